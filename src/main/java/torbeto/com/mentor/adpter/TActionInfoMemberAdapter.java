/*
 * Shows the members taking part in an activity as name chips. Each chip is colored by whether the
 * member submitted, filled when selected, and given a mark when the member is a group leader.
 * fillData sets the name through the helper, then looks up the name and leader views and styles
 * them on every bind. The two TextView fields only hold the views of the row bound most recently
 * and are overwritten each time.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TActionDetailInfoBean;

/**
 * 活动内容 中的参与成员
 */
public class TActionInfoMemberAdapter extends BGARecyclerViewAdapter<TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean> {
    /**
     * Name view of the last bound row, not tied to any one position.
     */
    TextView tv_teach_group_name_member_n;
    //组长
    TextView tv_teach_group_name_member_cap;

    /**
     * The caller supplies the layout, which must contain tv_teach_group_name_member_n and
     * tv_teach_group_name_member_cap.
     */
    public TActionInfoMemberAdapter(RecyclerView recyclerView, int itemLayoutId) {
        super(recyclerView, itemLayoutId);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean teachingGroupBean) {
        if (teachingGroupBean != null) {
            viewHolderHelper
                    .setText(R.id.tv_teach_group_name_member_n, teachingGroupBean.teacherName);
            tv_teach_group_name_member_n = (TextView) viewHolderHelper.getConvertView().findViewById(R.id.tv_teach_group_name_member_n);
            tv_teach_group_name_member_cap = (TextView) viewHolderHelper.getConvertView().findViewById(R.id.tv_teach_group_name_member_cap);

            //提交任务谁
            // A submitFlag of "1" uses green styles; any other value, null included, uses brown.
            // Selected members get a filled background with white text, unselected ones an
            // outline with colored text. The style is set on every bind because rows are
            // reused.
            if ("1".equals(teachingGroupBean.submitFlag)) {
                //绿色
                if (teachingGroupBean.selected) {
                    tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_green);
                    tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_green);
                    tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.c5fcd5f));
                }
            } else {
                if (teachingGroupBean.selected) {
                    tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_brown);
                    tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.white));
                } else {
                    //没提交
                    tv_teach_group_name_member_n.setBackgroundResource(R.drawable.shape_t_c_r_stroke_brown);
                    tv_teach_group_name_member_n.setTextColor(mContext.getResources().getColor(R.color.cfca800));
                }
            }

            //是否是组长
            if (teachingGroupBean.leaderFlag == 1) {
                tv_teach_group_name_member_cap.setVisibility(View.VISIBLE);
            } else {
                tv_teach_group_name_member_cap.setVisibility(View.GONE);
            }
        }
    }
}
