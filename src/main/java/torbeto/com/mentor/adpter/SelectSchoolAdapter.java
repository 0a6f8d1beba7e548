/*
 * Lists strings as rows whose text turns the primary color when sa marks their position true. A
 * click only reports the row's position to the listener, and the screen flips the flags in sa and
 * redraws. Flags are keyed by layout position, so they follow rows, not strings.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;

/**
 * The left column of the library's panels: study levels, or volumes. sa holds one selected flag
 * per row; the selected row is drawn blue.
 */
public class SelectSchoolAdapter extends BaseQuickAdapter<String> {

    public SparseArray<Boolean> sa = new SparseArray<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SelectSchoolAdapter(List<String> data) {
        super(R.layout.item_teachplanlib_school, data);
        // Seeds one false flag per initial row; a row added later has no key and reads as
        // unselected in convert.
        for (int i = 0; i < data.size(); i++) {
            sa.put(i, false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    protected void convert(final BaseViewHolder helper, String item) {
        // Boolean.TRUE.equals treats a missing key (null) as unselected instead of unboxing it.
        boolean selected = Boolean.TRUE.equals(sa.get(helper.getLayoutPosition()));
        helper.setText(R.id.tv_item_school, item)
                .setTextColor(R.id.tv_item_school, mContext.getResources().getColor(selected ? R.color.colorPrimary : R.color.balck));
        // The listener is set again on every bind, so it reads the holder's position at click
        // time.
        helper.getConvertView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(helper.getLayoutPosition());
                }
            }
        });
    }
}
