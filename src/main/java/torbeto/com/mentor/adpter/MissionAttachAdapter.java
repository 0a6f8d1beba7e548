/*
 * Shows each attachment's newfilename in tv_item_file_name, so the caller's layout must contain
 * that view.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MissionAttachBean;

public class MissionAttachAdapter extends BaseQuickAdapter<MissionAttachBean> {

    public MissionAttachAdapter(int layoutResId, List<MissionAttachBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, MissionAttachBean bean) {
        holder.setText(R.id.tv_item_file_name, bean.newfilename);
    }
}
