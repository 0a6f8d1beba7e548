package torbeto.com.mentor.utils;

import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import java.util.HashSet;
import java.util.Set;

import torbeto.com.mentor.R;

/**
 * The selection of the pick lists (学段, 学科, 群组, 区域, 学校: one each; 教师: several), kept by
 * row position; the adapters draw each row from it.
 */
public class SelectUtil {
    public static int singleXueDuanPosition = -1;
    public static int singleXueKePosition = -1;
    public static int singleGroupPosition = -1;
    public static int singleAreaPosition = -1;
    public static int singleSchoolPosition = -1;
    /** The chosen rows of the multi-select list. */
    public static Set<Integer> multSelected = new HashSet<>();

    private static int get(String key) {
        switch (key) {
            case "xueduan":
                return singleXueDuanPosition;
            case "xueke":
                return singleXueKePosition;
            case "group":
                return singleGroupPosition;
            case "area":
                return singleAreaPosition;
            default:
                return singleSchoolPosition;
        }
    }

    /** Makes this row the one chosen under key and redraws the list. */
    public static void setSingleSelected(RecyclerView.Adapter adapter, int position, String key) {
        switch (key) {
            case "xueduan":
                singleXueDuanPosition = position;
                break;
            case "xueke":
                singleXueKePosition = position;
                break;
            case "group":
                singleGroupPosition = position;
                break;
            case "area":
                singleAreaPosition = position;
                break;
            default:
                singleSchoolPosition = position;
        }
        adapter.notifyDataSetChanged();
    }

    /** Chooses the row, or unchooses it if it was chosen, and redraws it. */
    public static void setMultSelected(RecyclerView.Adapter adapter, int position) {
        if (!multSelected.remove(position)) {
            multSelected.add(position);
        }
        adapter.notifyItemChanged(position);
    }

    public static void showSingleSelected(int position, TextView textView, String key) {
        show(textView, position == get(key));
    }

    public static void showMultSelected(int position, TextView textView) {
        show(textView, multSelected.contains(position));
    }

    private static void show(TextView textView, boolean selected) {
        textView.setSelected(selected);
        textView.setBackgroundResource(selected ? R.drawable.shape_select_checked : R.drawable.shape_select_normal);
        textView.setTextColor(textView.getResources().getColor(selected ? R.color.white : R.color.balck));
    }
}
