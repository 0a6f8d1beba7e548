/*
 * Renders homework tasks grouped by homework name: a row shows the name header only when it
 * differs from the previous item's, otherwise a divider. Each row also shows the task name, the
 * deadline's date part, a type label, difficulty stars and a colored state text. Row clicks report
 * the current layout position to an OnItemClickListener. mData is the same list reference passed
 * to the base adapter and is read to find the previous item.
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

public class MissionCenterAdapter extends BaseQuickAdapter<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> {

    private OnItemClickListener mOnItemClickListener;
    public List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mData;

    public MissionCenterAdapter(int layoutResId, List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> data) {

        super(layoutResId, data);
        mData = data;
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean listHDBean) {
        // The previous item is found by this adapter position in mData; position 0 always gets the
        // header.
        int position = baseViewHolder.getAdapterPosition();

        if (position > 0) {

            // Example: names A, A, B give row 1 a hidden name and visible divider, row 2 the
            // header "B". TextUtils.equals counts two null names as equal.
            boolean equals = TextUtils.equals(listHDBean.getHomeworkName(), mData.get(position - 1).getHomeworkName());
            baseViewHolder.setVisible(R.id.item_mission_center_name, !equals);
            baseViewHolder.setVisible(R.id.item_mission_center_divider, equals);

            if (!equals)
                baseViewHolder.setText(R.id.item_mission_center_name, listHDBean.getHomeworkName());

        } else {
            baseViewHolder.setVisible(R.id.item_mission_center_divider, false);
            baseViewHolder.setVisible(R.id.item_mission_center_name, true);
            baseViewHolder.setText(R.id.item_mission_center_name, listHDBean.getHomeworkName());
        }

        baseViewHolder.setText(R.id.item_mission_center_times, listHDBean.getName());

        // Keeps everything before the last space, e.g. "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd";
        // with no space lastIndexOf is -1 and substring throws.
        String t = listHDBean.getDeadlineTime().substring(0, listHDBean.getDeadlineTime().lastIndexOf(" "));

        baseViewHolder.setText(R.id.item_mission_center_time, "完成时间：" + t);

        // An hmtype other than 0 or 1 sets no text, so a recycled row keeps the previous item's
        // type label.
        if (listHDBean.getHmtype() == 0)

            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_cs);
        else if (listHDBean.getHmtype() == 1)
            baseViewHolder.setText(R.id.item_mission_center_type, R.string.type_rw);

        RatingBar rating = (RatingBar) baseViewHolder.itemView.findViewById(R.id.item_mission_center_level);
        rating.setStar(listHDBean.getDifficultyLevel());

        String t1 = "";
        int color = 0;

        // A state outside 1 to 4 leaves empty text and color 0, which is fully transparent.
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

        // A new listener on every bind; getLayoutPosition is read at click time, so it is the
        // row's position then.
        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(baseViewHolder.getLayoutPosition());
                }
            }
        });
    }


    /**
     * A null argument is ignored, so once set the listener cannot be cleared through this method.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        if (onItemClickListener != null)
            mOnItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
