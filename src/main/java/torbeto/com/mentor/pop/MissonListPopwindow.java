/*
 * Shows the names of the given missions as a multiple-choice ListView in a full-width popup
 * centred on the parent. Pressing misson_ok writes each checked list position to SharedPreferences
 * under "Status_0", "Status_1" and so on, in ascending position order. It then writes the count
 * under "Status_size" and true under "hasselect", and dismisses. A null mission list gives an
 * empty list.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseBooleanArray;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MissonListpopbean;
import torbeto.com.mentor.utils.SPUtils;

/**
 * Lists the assignments an evaluation item can be linked to. Confirming stores the checked
 * positions under "Status_size"/"Status_0".. and sets "hasselect", which the caller reads when the
 * popup is dismissed.
 */
public class MissonListPopwindow extends PopupWindow {

    public MissonListPopwindow(final Activity context, List<MissonListpopbean.BodyEntity.ContentEntity.ResultEntity> missions) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_misson_list, null);
        final ListView list = (ListView) view.findViewById(R.id.misson_list);
        List<String> names = new ArrayList<>();
        if (missions != null) {
            for (MissonListpopbean.BodyEntity.ContentEntity.ResultEntity m : missions) {
                names.add(m.getZuoyeName());
            }
        }
        list.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_multiple_choice, names));
        view.findViewById(R.id.misson_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getCheckedItemPositions can keep rows that were checked and then unchecked, with
                // the value false, so only true entries are written, and n numbers them so the
                // keys stay contiguous. Example: checking rows 0, 2 and 5, then unchecking 2,
                // stores Status_0=0, Status_1=5, Status_size=2.
                SparseBooleanArray checked = list.getCheckedItemPositions();
                int n = 0;
                for (int i = 0; i < checked.size(); i++) {
                    if (checked.valueAt(i)) {
                        SPUtils.put(context, "Status_" + n++, checked.keyAt(i));
                    }
                }
                // Keys left from an earlier, larger selection are not removed, so only the first
                // Status_size keys describe the current choice.
                SPUtils.put(context, "Status_size", n);
                SPUtils.put(context, "hasselect", true);
                dismiss();
            }
        });
        setContentView(view);
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showPopupWindow(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
