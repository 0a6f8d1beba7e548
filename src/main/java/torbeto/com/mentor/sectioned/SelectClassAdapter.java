/*
 * Shows each class as a tappable chip and keeps the selected adapter positions in mBooleanMap.
 * convert sets up the click toggle and paints the chip from the stored flag, so a recycled row
 * shows its own position's state.
 */
package torbeto.com.mentor.sectioned;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectClassBean;

public class SelectClassAdapter extends BaseQuickAdapter<SelectClassBean.DataBean> {

    private OnItemClickListener onItemClickListener;
    /**
     * Holds the selection for each adapter position. A position that was never stored reads as
     * false, so every chip starts unselected.
     */
    public SparseBooleanArray mBooleanMap = new SparseBooleanArray();


    public SelectClassAdapter(List<SelectClassBean.DataBean> list) {
        super(R.layout.hotel_desc_item, list);
    }

    public interface OnItemClickListener {
        /**
         * Receives the class id, the clicked position and whether the chip is now selected.
         */
        void OnItemClickListener(String dataBean, int position, boolean isselected);
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SelectClassBean.DataBean dataBean) {

        final int position = baseViewHolder.getPosition();
        final TextView textView= baseViewHolder.getView(R.id.tv_desc);
        // Drops the first three characters of the name, so className needs at least three
        // characters or substring throws.
        textView.setText(dataBean.className.substring(3,dataBean.className.length()));

        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // For example, position 2 with no entry reads false: the chip turns blue with
                // white text, the map stores true and the listener gets true.
                boolean isOpen = mBooleanMap.get(position);

                int res = isOpen ?  R.drawable.classstatus_gray1: R.drawable.btn_bg_blue_five;
                int color = isOpen ? R.color.main_bottom_black : R.color.white;
                mBooleanMap.put(position, !isOpen);
                textView.setBackgroundResource(res);
                textView.setTextColor(mContext.getResources().getColor(color));
                dataBean.setSelect(!isOpen);
                // setOnItemClickListener must be called before any chip is clicked.
                onItemClickListener.OnItemClickListener(dataBean.getClassId(),position,!isOpen);
            }
        });

        textView.setBackgroundResource(!mBooleanMap.get(position) ? R.drawable.classstatus_gray1: R.drawable.btn_bg_blue_five);
        textView.setTextColor(mBooleanMap.get(position) ?  mContext.getResources().getColor(R.color.white): mContext.getResources().getColor(R.color.main_bottom_black) );

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
