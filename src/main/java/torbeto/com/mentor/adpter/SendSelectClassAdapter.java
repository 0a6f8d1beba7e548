/*
 * Binds class entries into the same selection item layout used for teacher groups and writes each
 * class name into the row. The row is colored by the 0 or non-zero value stored for its position
 * in the public clickedList, and callers change that map and refresh to toggle a row.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectClassBean;

public class SendSelectClassAdapter extends BaseQuickAdapter<SelectClassBean.DataBean>{

    public SparseArray<Integer> clickedList = new SparseArray<Integer>();
    public int clickTemp = -1;

    public SendSelectClassAdapter(List<SelectClassBean.DataBean> data) {
        super(R.layout.send_select_student_item, data);
        // Starts every initial position unselected, with the value 0.
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, 0);
        }
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SelectClassBean.DataBean dataBean) {
        TextView tv = (TextView) baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // 0 gives the gray border and any other value the blue one. Keyed by layout position, so
        // the map must follow the current row order.
        if (clickedList.get(baseViewHolder.getLayoutPosition()) == 0) {
            tv.setBackgroundResource(R.drawable.shape_gray_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            tv.setBackgroundResource(R.drawable.shape_bule_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }
        baseViewHolder.setText(R.id.select_class_TextView,dataBean.className);
    }
}
