/*
 * Binds a mixed list in which each item is a leader-group bean or a member-group bean. Each row
 * shows the group's name, a tag for the kind of group, its leader and its member count. The two
 * beans have the same fields but no common type, so each branch casts and reads them separately.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectGroupBean;

/**
 * 我的群组: the groups one leads, then the ones one belongs to (leader and member beans in one list).
 */
public class TeachGroupAdapter extends BaseQuickAdapter<Object> {

    public TeachGroupAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        String name;
        String leader;
        int count;
        // Any item that is not a leader bean is cast as a member bean, so the list must hold only
        // these two types.
        boolean isLeader = o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea;
        if (isLeader) {
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea bean = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) o;
            name = bean.group.groupName;
            leader = bean.group.leaderName;
            // A null min list counts as 0; a list of 3 entries shows "3人".
            count = bean.min == null ? 0 : bean.min.size();
        } else {
            SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea bean = (SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) o;
            name = bean.group.groupName;
            leader = bean.group.leaderName;
            count = bean.min == null ? 0 : bean.min.size();
        }
        baseViewHolder.setText(R.id.tv_teach_group_name, name)
                .setText(R.id.tv_teach_group_type, isLeader ? "我创建的" : "我加入的")
                .setText(R.id.tv_teach_group_leader, "组长：" + leader)
                .setText(R.id.tv_teach_group_count, count + "人");
    }
}
