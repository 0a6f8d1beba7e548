/*
 * Single-choice resource list: the selected item shows its check image and blue text. Each bean's
 * select flag drives that look, and selectedPosition records which bean holds the flag so that a
 * new tap can clear it.
 */
package torbeto.com.mentor.adpter;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ResB;

public class InsertResAdapter extends BaseQuickAdapter<ResB.BodyBean.ContentBean.ResultBean.ListBean> {
    /**
     * -1 means nothing has been selected yet.
     */
    public int selectedPosition=-1;
    public List<ResB.BodyBean.ContentBean.ResultBean.ListBean> mData;

    public InsertResAdapter(int layoutResId, List<ResB.BodyBean.ContentBean.ResultBean.ListBean> data) {
        super(layoutResId, data);
        mData = data;
    }

    @Override
    protected void convert(BaseViewHolder holder, ResB.BodyBean.ContentBean.ResultBean.ListBean bean) {
        int position = holder.getAdapterPosition();
        ImageView iv = (ImageView) holder.itemView.findViewById(R.id.iv);
        if (bean.select){
            iv.setVisibility(View.VISIBLE);
            holder.setTextColor(R.id.tv, Color.parseColor("#539cff"));
        }else {
            iv.setVisibility(View.INVISIBLE);
            holder.setTextColor(R.id.tv, Color.parseColor("#333333"));
        }

        holder.setText(R.id.tv,bean.title);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the already selected item does nothing. Otherwise the old bean is
                // cleared, the new one is marked, and every row is redrawn. For example, with 2
                // selected, tapping 5 clears item 2 and sets selectedPosition to 5.
                if (position != selectedPosition) {
                    if (selectedPosition != -1) mData.get(selectedPosition).select=false;
                    selectedPosition = position;
                    bean.select=true;
                    notifyDataSetChanged();
                }
            }
        });
    }
}
