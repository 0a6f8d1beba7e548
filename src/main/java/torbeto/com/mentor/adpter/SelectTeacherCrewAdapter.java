/*
 * Draws each group member's teacherName in a bordered cell: blue border and head_backgorund text
 * when clickedList marks its position true, gray otherwise. Clicks only pass the row's position to
 * the listener. The owning screen flips clickedList and asks for a redraw; this adapter never
 * changes a flag itself.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectTeacherCrewBean;

/**
 * The members of a teaching group, ticked or not by position in clickedList (true = ticked).
 */
public class SelectTeacherCrewAdapter extends BaseQuickAdapter<SelectTeacherCrewBean.DataBean> {

    private OnItemClickListener mOnItemClickListener;
    /**
     * Keyed by layout position and public, so the screen can read and flip which rows are ticked.
     */
    public SparseArray<Boolean> clickedList = new SparseArray<Boolean>();

    public SelectTeacherCrewAdapter(List<SelectTeacherCrewBean.DataBean> data) {
        super(R.layout.send_select_student_item, data);
        // One false entry per initial row, so convert can unbox the flag for every starting
        // position.
        for (int i = 0; i < data.size(); i++) {
            clickedList.put(i, false);
        }
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SelectTeacherCrewBean.DataBean dataBean) {
        TextView tv = (TextView) baseViewHolder.itemView.findViewById(R.id.select_class_TextView);
        // Both branches set the background and the text color, so a recycled cell never keeps the
        // previous row's look.
        if (!clickedList.get(baseViewHolder.getLayoutPosition())) {
            tv.setBackgroundResource(R.drawable.shape_gray_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_application_title));
        } else {
            tv.setBackgroundResource(R.drawable.shape_bule_border);
            tv.setTextColor(mContext.getResources().getColor(R.color.head_backgorund));
        }
        baseViewHolder.setText(R.id.select_class_TextView, dataBean.teacherName);
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemclick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }

    public interface OnItemClickListener {
        void onItemclick(int position);
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.mOnItemClickListener = l;
    }
}
