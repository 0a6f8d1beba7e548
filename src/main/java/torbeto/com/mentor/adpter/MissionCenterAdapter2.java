/*
 * Renders homework tasks with the same fields as the grouped mission list, but grouping only hides
 * the repeated name and there is no divider. Clicks hand the bound bean itself to the listener
 * instead of a position. mData is the list reference given to the base adapter, read to compare
 * with the previous item.
 */
package torbeto.com.mentor.adpter;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MissionCenterBean;

public class MissionCenterAdapter2 extends BaseQuickAdapter<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> {

    private OnItemClickListener mOnItemClickListener;
    public List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mData;

    public MissionCenterAdapter2(int layoutResId, List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> data) {

        super(layoutResId, data);
        mData = data;
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, final MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean) {
        // Position 0 always shows the name; later rows compare against mData at position - 1.
        int position = baseViewHolder.getAdapterPosition();

        if (position > 0) {
            // Example: names X, X, Y hide the name on row 1 and show "Y" on row 2; two null names
            // count as equal.
            boolean equals = TextUtils.equals(listHDBean.getHomeworkName(), mData.get(position - 1).getHomeworkName());
            baseViewHolder.setVisible(R.id.item_mission_center_name, !equals);
            if (!equals)
                baseViewHolder.setText(R.id.item_mission_center_name, listHDBean.getHomeworkName());
        } else {
            baseViewHolder.setVisible(R.id.item_mission_center_name, true);
            baseViewHolder.setText(R.id.item_mission_center_name, listHDBean.getHomeworkName());
        }

        baseViewHolder.setText(R.id.item_mission_center_times, listHDBean.getName());

        // Text before the last space is kept as the date; a deadline with no space makes substring
        // throw.
        String t = listHDBean.getDeadlineTime().substring(0, listHDBean.getDeadlineTime().lastIndexOf(" "));
        baseViewHolder.setText(R.id.item_mission_center_time, "完成时间：" + t);

        // hmtype values other than 0 and 1 write nothing, leaving any text from a recycled row.
        if (listHDBean.getHmtype() == 0)
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_cs);
        else if (listHDBean.getHmtype() == 1)
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_rw);

        RatingBar rating = (RatingBar) baseViewHolder.itemView.findViewById(R.id.item_mission_center_level);
        rating.setStar(listHDBean.getDifficultyLevel());

        String t1 = "";
        int color = 0;

        // States 1 to 4 map to fixed label and color pairs; others give an empty label and
        // transparent color 0.
        switch (listHDBean.getState()) {
            case 1:
                t1 = "未下发";
                color = Color.parseColor("#f44545");
                break;
            case 2:
                t1 = "已下发";
                color = Color.parseColor("#539cff");
                break;
            case 3:
                t1 = "未批改";
                color = Color.parseColor("#666666");
                break;
            case 4:
                t1 = "已批改";
                color = Color.parseColor("#5fcd5f");
                break;
        }

        baseViewHolder.setText(R.id.item_mission_center_state, t1);
        baseViewHolder.setTextColor(R.id.item_mission_center_state, color);

        // The bean captured at bind time is passed, so the callback gets the item this row last
        // displayed.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(listHDBean);
                }
            }
        });
    }


    /**
     * A null argument is ignored, so the listener can be replaced but not removed.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null)
            mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean);
    }
}
