/*
 * Shows leader and member groups in one grid, taking each item's group name from whichever of the
 * two bean types it is. sa maps a position to its chosen flag. convert reads that flag for the
 * layout position and styles the cell as checked or normal, so a caller that flips a flag must
 * redraw the item to see it.
 */
package torbeto.com.mentor.adpter;

import android.util.SparseBooleanArray;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectGroupBean;

/**
 * 选择群组: leader and member groups in one grid; sa holds each row's chosen flag, keyed (and
 * indexed) by position.
 */
public class SelectGroupAdapter extends BaseQuickAdapter<Object> {
    public SparseBooleanArray sa = new SparseBooleanArray();

    public SelectGroupAdapter(List<Object> data) {
        super(R.layout.item_select_group, data);
        for (int i = 0; i < data.size(); i++) {
            // Every starting position gets false; positions added later have no key and read as
            // false from SparseBooleanArray.
            sa.put(i, false);
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        String name;
        if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) {
            name = ((SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) o).group.groupName;
        } else {
            // Any item that is not a leader group is cast as a member group.
            name = ((SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) o).group.groupName;
        }
        TextView tvGroup = baseViewHolder.getView(R.id.tv_select_group_name);
        tvGroup.setText(name);
        boolean selected = sa.get(baseViewHolder.getLayoutPosition());
        tvGroup.setSelected(selected);
        tvGroup.setBackgroundResource(selected ? R.drawable.shape_select_checked : R.drawable.shape_select_normal);
        tvGroup.setTextColor(tvGroup.getResources().getColor(selected ? R.color.white : R.color.balck));
    }
}
