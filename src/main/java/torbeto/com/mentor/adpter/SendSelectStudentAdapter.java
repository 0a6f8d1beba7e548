/*
 * Binds students into the shared selection item layout, keeps a true/false chosen flag per
 * position, and reports row taps through its own callback. A tap only reports the position. This
 * adapter writes clickedList only in its constructor, so restyling a row needs the listener owner
 * to change the map and refresh.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectStudentBean;

public class SendSelectStudentAdapter extends BaseQuickAdapter<SelectStudentBean.DataBean>{

    private OnItemClickListener mOnItemClickListener;
    public SparseArray<Boolean> clickedList = new SparseArray<Boolean>();

    public SendSelectStudentAdapter(List<SelectStudentBean.DataBean> data) {
        super(R.layout.send_select_student_item, data);
        // Every initial position starts as false, so the unboxing in convert finds a value for
        // each starting row.
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, false);
        }
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SelectStudentBean.DataBean dataBean) {
        TextView tv = (TextView) baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // false gives the gray style and true the blue one.
        if (!clickedList.get(baseViewHolder.getLayoutPosition())) {
            tv.setBackgroundResource(R.drawable.shape_gray_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            tv.setBackgroundResource(R.drawable.shape_bule_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }
        baseViewHolder.setText(R.id.select_class_TextView,dataBean.stuName);
        // The handler is set again on every bind, replacing the one left from the holder's
        // previous row.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null){
                    // The position is read when the tap happens, so it matches the row's current
                    // place even after rows move.
                    mOnItemClickListener.onItemClick(baseViewHolder.getLayoutPosition());
                }

            }
        });
    }

    

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        // A null argument is ignored, so an existing listener cannot be cleared through this
        // method.
        if (l != null)
            this.mOnItemClickListener = l;
    }
}
