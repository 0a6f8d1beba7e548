/*
 * Binds group invitations: the timestamp shortened to its first 16 characters and a sentence built
 * from the leader and group names. Agree and ignore are registered as child clicks, so the owner's
 * child-click listener decides what each does.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MessageCountBean;

public class MessageCountAdapter extends BaseQuickAdapter<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> {
    public MessageCountAdapter(ArrayList<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> mlist) {
        super(R.layout.item_messageocount, mlist);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea bea) {

        // For a "yyyy-MM-dd HH:mm:ss" value this keeps "yyyy-MM-dd HH:mm"; a create_date under 16
        // characters makes substring throw.
        baseViewHolder.setText(R.id.tv_item_time, bea.create_date.substring(0, 16))
                .setText(R.id.tv_item_nameandgroup, bea.leader_name + "邀请您加入群组--" + bea.group_name)
                .addOnClickListener(R.id.tv_agree)
                .addOnClickListener(R.id.tv_ignore)
        ;
    }
}
