/*
 * Lists classes for picking a grade in task details. Each row shows the class name from
 * getSendClass() and reports taps through a position callback.
 */
package torbeto.com.mentor.adpter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TaskDetailsBean;

public class TaskDetailsGradeListAdapter extends BaseQuickAdapter<TaskDetailsBean.DataBean> {

    private OnItemClickListener mListener;

    public TaskDetailsGradeListAdapter(List<TaskDetailsBean.DataBean> data) {
        // The row layout is fixed to taskdetails_selectgrade_list_item.
        super(R.layout.taskdetails_selectgrade_list_item, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final TaskDetailsBean.DataBean dataBean) {

        baseViewHolder.setText(R.id.taskdetails_selsetgrade_list_item_grade,
                dataBean.getSendClass().getClassName());

        // The listener is checked at tap time, so one set after binding still gets clicks. The
        // position is read from the holder at that moment, so it matches the row's current place.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public void setOnItemClickListener(TaskDetailsGradeListAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
