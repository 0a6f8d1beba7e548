/*
 * ListView adapter listing the subjects of one level of a Xueduan_bean, chosen by i (0, 1 or 2 for
 * levels 1 to 3). Each row shows the subject name and an embedded GridView of "label/name/id"
 * strings built from that subject and its versions. A tap on a grid cell highlights that cell,
 * resets the cell stored in the shared Constants.t_gridview_check, and hands the cell's tag to
 * SearchResourceActivity.set_bottom_text1. Rows whose positions are in Constants.check_close_list
 * are drawn with their grid hidden.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.u.SearchResourceActivity;

public class ListViewAdapter extends BaseAdapter {
    private Xueduan_bean xueduan_bean;
    private Context mContext;
    /**
     * Chooses the level: 0, 1 and 2 map to getLevel_1 to getLevel_3. Any other value makes
     * getCount return 0.
     */
    private int i;
    private ArrayList<String> list_grid;
    private ArrayList<ArrayList<HashMap<String, Object>>> mList;

    public ListViewAdapter(Xueduan_bean xue_d_b, int i, Context mContext) {
        super();
        this.xueduan_bean = xue_d_b;
        this.mContext = mContext;
        this.i = i;
    }

    @Override
    public int getCount() {
        // A null bean yields an empty list, so getView is never asked for a row.
        if (xueduan_bean == null)
            return 0;
        int count = 0;
        switch (i) {
            case 0:
                count = xueduan_bean.getLevel_1().getChildren().size();
                break;
            case 1:
                count = xueduan_bean.getLevel_2().getChildren().size();
                break;
            case 2:
                count = xueduan_bean.getLevel_3().getChildren().size();
                break;
        }

        return count;
    }

    /**
     * getItem always returns null; row data is read straight from xueduan_bean in getView.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call and convertView is not reused, so each row rebuilds
        // its grid adapter from scratch.
        ViewHolder holder = new ViewHolder();
        view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, null, false);
        holder.imageView = (ImageView) view.findViewById(R.id.listview_item_imageview);
        holder.gridView = (GridView) view.findViewById(R.id.listview_item_gridview);
        holder.textview = (TextView) view.findViewById(R.id.text_sub);


        // Each entry of check_close_list that equals this row's position hides the row's grid and
        // swaps in the collapsed arrow drawable.
        for (int num = 0; num < Constants.check_close_list.size(); num++) {
            if (Constants.check_close_list.get(num) == i) {
                holder.gridView.setVisibility(View.GONE);
                holder.imageView.setBackgroundResource(R.drawable.xialashang1_w);

            }
        }
        if (xueduan_bean != null) {
            if (holder.imageView != null && holder.gridView != null) {
                // list_grid is a field, but it gets a new list for every row before it is handed
                // to that row's GridViewAdapter.
                list_grid = new ArrayList<>();
                switch (this.i) {
                    case 0:

                        // The first cell is "全部/subjectName/subjectId", followed by one
                        // "subjectName/versionName/versionId" cell per version. A subject with two
                        // versions gives three cells.
                        list_grid.add("全部" + "/" + xueduan_bean.getLevel_1().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_1().getChildren().get(i).getSubjectId());

                        for (int j = 0; j < xueduan_bean.getLevel_1().getChildren().get(i).getChildren().size(); j++) {
                            list_grid.add(xueduan_bean.getLevel_1().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_1().getChildren().get(i).getChildren().get(j).getVersionName() + "/" + xueduan_bean.getLevel_1().getChildren().get(i).getChildren().get(j).getVersionId());
                        }

                        holder.textview.setText(xueduan_bean.getLevel_1().getChildren().get(i).getSubjectName());

                        break;
                    case 1:
                        list_grid.add("全部" + "/" + xueduan_bean.getLevel_2().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_2().getChildren().get(i).getSubjectId());

                        for (int j = 0; j < xueduan_bean.getLevel_2().getChildren().get(i).getChildren().size(); j++)
                            list_grid.add(xueduan_bean.getLevel_2().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_2().getChildren().get(i).getChildren().get(j).getVersionName() + "/" + xueduan_bean.getLevel_2().getChildren().get(i).getChildren().get(j).getVersionId());

                        holder.textview.setText(xueduan_bean.getLevel_2().getChildren().get(i).getSubjectName());
                        break;
                    case 2:

                        list_grid.add("全部" + "/" + xueduan_bean.getLevel_3().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_3().getChildren().get(i).getSubjectId());
                        for (int j = 0; j < xueduan_bean.getLevel_3().getChildren().get(i).getChildren().size(); j++) {
                            list_grid.add(xueduan_bean.getLevel_3().getChildren().get(i).getSubjectName() + "/" + xueduan_bean.getLevel_3().getChildren().get(i).getChildren().get(j).getVersionName() + "/" + xueduan_bean.getLevel_3().getChildren().get(i).getChildren().get(j).getVersionId());
                        }
                        holder.textview.setText(xueduan_bean.getLevel_3().getChildren().get(i).getSubjectName());
                        break;
                }
            }
            // When i is outside 0 to 2, the switch adds nothing and the grid gets an empty list.
            GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext, list_grid);
            holder.gridView.setAdapter(gridViewAdapter);

            holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    TextView t = (TextView) view.findViewById(R.id.gridview_item_button);

                    // The cell highlighted last, in any row, is reset to the default color first,
                    // so at most one cell at a time is tracked as selected.
                    if (Constants.t_gridview_check != null) {
                        Constants.t_gridview_check.setTextColor(t.getResources().getColor(R.color.balck));
                    }
                    t.setTextColor(t.getResources().getColor(R.color.head_backgorund));
                    // The stored cell becomes the one to reset on the next tap. The cast below
                    // requires mContext to be a SearchResourceActivity, and the cell's tag must be
                    // non-null before toString.
                    Constants.t_gridview_check = t;
                    ((SearchResourceActivity) mContext).set_bottom_text1(t.getTag().toString());

                }
            });

        }

        return view;
    }


    /**
     * A holder is created for each getView call and is not stored on the view, so it only groups
     * the lookups for that call.
     */
    private class ViewHolder {
        ImageView imageView;
        GridView gridView;
        TextView textview;

    }
}
