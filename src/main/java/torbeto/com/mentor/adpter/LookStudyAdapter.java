/*
 * Binds each student record to a round badge and a name label: state "1" gives a blue circle and
 * blue initial, any other state a red circle and red initial. The badge shows the first character
 * of studentName and the label the full name; the three views are looked up again on every bind.
 */
package torbeto.com.mentor.adpter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SendRecordStudentBean;

public class LookStudyAdapter extends BaseQuickAdapter<SendRecordStudentBean.BodyBean.ContentBean.ListBean> {
    public LookStudyAdapter(List<SendRecordStudentBean.BodyBean.ContentBean.ListBean> data) {
        super(R.layout.lookstudy_item,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SendRecordStudentBean.BodyBean.ContentBean.ListBean listBean) {
        TextView   lookstudy_circle_family_TextView= (TextView)baseViewHolder.itemView.findViewById(R.id.lookstudy_circle_family_TextView);
        TextView   lookstudy_circle_name_TextView= (TextView)baseViewHolder.itemView.findViewById(R.id.lookstudy_circle_name_TextView);
        RelativeLayout lookstudy_item_circle_RelativeLayout=(RelativeLayout)baseViewHolder.itemView.findViewById(R.id.lookstudy_item_circle_RelativeLayout);
        // state is compared as a string, so it must be non-null; values such as "0" or "2" all
        // fall to the red branch.
        if (listBean.state.equals("1")){
            lookstudy_item_circle_RelativeLayout.setBackgroundResource(R.drawable.yua_bule);
            lookstudy_circle_family_TextView.setTextColor(mContext.getResources().getColor(R.color.c539cff));
        }else {
            lookstudy_item_circle_RelativeLayout.setBackgroundResource(R.drawable.yuan_red);
            lookstudy_circle_family_TextView.setTextColor(mContext.getResources().getColor(R.color.cF52d2d));
        }
        // Takes the first character, e.g. "Li Wei" shows "L"; an empty name makes substring throw
        // StringIndexOutOfBoundsException.
        lookstudy_circle_family_TextView.setText(listBean.studentName.substring(0,1));
        lookstudy_circle_name_TextView.setText(listBean.studentName);
    }
}
