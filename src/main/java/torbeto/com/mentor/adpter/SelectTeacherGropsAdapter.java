/*
 * Binds teacher-group entries into rows of the shared selection item layout, showing each entry's
 * name and styling the row as chosen or not. The chosen state lives in the public clickedList,
 * keyed by row position. The screen that uses this adapter changes a value and refreshes to
 * restyle a row.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectTeacherGroupsBean;

public class SelectTeacherGropsAdapter extends BaseQuickAdapter<SelectTeacherGroupsBean.DataBean>{

    public SparseArray<Integer> clickedList = new SparseArray<Integer>();
    public int clickTemp = -1;

    public SelectTeacherGropsAdapter(List<SelectTeacherGroupsBean.DataBean> data) {
        super(R.layout.send_select_student_item, data);
        // Seeds positions 0 to size-1 with 0, the unselected value, so every starting row has an
        // entry.
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, 0);
        }
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SelectTeacherGroupsBean.DataBean dataBean) {
        TextView tv = (TextView) baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // A value of 0 gives the gray border; any other number, such as 1, gives the blue one.
        // Lookup is by layout position, so keys must follow row order.
        if (clickedList.get(baseViewHolder.getLayoutPosition()) == 0) {
            tv.setBackgroundResource(R.drawable.shape_gray_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            tv.setBackgroundResource(R.drawable.shape_bule_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }
        baseViewHolder.setText(R.id.select_class_TextView,dataBean.name);
    }
}
