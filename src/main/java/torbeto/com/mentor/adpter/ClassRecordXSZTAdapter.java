/*
 * Lists students by name, colouring each name's text and setting its background according to the
 * student's eval_flag, using a row layout supplied by the caller.
 */
package torbeto.com.mentor.adpter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StuListBean;

public class ClassRecordXSZTAdapter extends BaseQuickAdapter<StuListBean.BodyBean.ContentBean> {
    public ClassRecordXSZTAdapter(int layoutResId, List<StuListBean.BodyBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StuListBean.BodyBean.ContentBean item) {
        TextView tv= (TextView) baseViewHolder.convertView.findViewById(R.id.item_xszt_TextView);
        tv.setText(item.getStu_name());
        // Flags 0, 1 and 2 each set a text color and a background drawable; any other value
        // changes neither, so the view keeps whatever it last showed.
        switch (item.getEval_flag()){
            case 0://优秀
                tv.setTextColor(Color.parseColor("#539cfe"));
                tv.setBackgroundResource(R.drawable.classstatus_excellent);
                break;
            case 1://正常
                tv.setTextColor(Color.parseColor("#ffa300"));
                tv.setBackgroundResource(R.drawable.classstatus_normal);
                break;
            case 2://注意
                tv.setTextColor(Color.parseColor("#f44545"));
                tv.setBackgroundResource(R.drawable.classstatus_bad);
                break;
        }
    }
}
