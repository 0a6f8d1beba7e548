/*
 * Binds message titles in one of two styles chosen by the constructor's swi value. With 1 each row
 * is fixed at 50dp high and shows the icon and divider; with 0 only the blue marker shows; any
 * other value hides all three.
 */
package torbeto.com.mentor.adpter;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MessageB;
import torbeto.com.mentor.utils.SystemUtil;

public class MessageAdapter extends BaseQuickAdapter<MessageB.MsglistBean> {
    private int swi = -1;
    public MessageAdapter(List<MessageB.MsglistBean> data,int i) {
        super(R.layout.item_message, data);
        swi=i;
    }

    @Override
    protected void convert(BaseViewHolder holder, MessageB.MsglistBean bean) {

        if (swi==1){
            // Width MATCH_PARENT and 50dp converted to pixels through SystemUtil.dp2px with the
            // application context.
            LinearLayout ll = (LinearLayout) holder.getConvertView().findViewById(R.id.linearlayout);
            ll.setLayoutParams ( new ViewGroup.LayoutParams ( ViewGroup.LayoutParams.MATCH_PARENT, SystemUtil.dp2px ( App.getInstance (),50.0F ) ) );
        }
        holder.setText(R.id.tv,bean.msTitle);
        holder.setVisible(R.id.iv,swi == 1);
        holder.setVisible(R.id.blue,swi==0);
        holder.setVisible(R.id.divider,swi == 1);

    }
}
