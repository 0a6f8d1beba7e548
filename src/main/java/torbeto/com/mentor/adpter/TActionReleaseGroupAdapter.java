/*
 * Shows leader group names in the group picker used when writing a task. Each bind sets groupName,
 * then hands the row's layout position and label to SelectUtil.showSingleSelected with the key
 * "group".
 */
package torbeto.com.mentor.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TAGroupManagerBean;
import torbeto.com.mentor.utils.SelectUtil;

/**
 * 写任务中的选择分组 listview 展示名称
 */
public class TActionReleaseGroupAdapter extends BaseQuickAdapter<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> {

    public TActionReleaseGroupAdapter(int layoutResId, List<TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, TAGroupManagerBean.BodyBean.ContentBean.LeaderGroupListBean leaderGroupListBean) {
        baseViewHolder.setText(R.id.tv_action_release_select,leaderGroupListBean.group.groupName);
        TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_action_release_select);
        // The layout position ties the selection check to the row's current place in the list.
        SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(),tv_item_group,"group");
    }
}
