/*
 * Lists feedback entries for a teaching activity. Each entry has a heading built from createBy
 * with one of two string templates, and a body rendered from HTML. It also has either a nested
 * list of attached files or a placeholder text when there are none. Every row except the first
 * shows a divider.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentor.utils.ConvertDataUtil;

public class TAMemberFeedbackAdapter extends BaseQuickAdapter<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean> {
    private boolean isActionEnd;

    public TAMemberFeedbackAdapter(int layoutResId, List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean> data, boolean isActionEnd) {
        super(layoutResId, data);
        this.isActionEnd = isActionEnd;
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean mapListBean) {
        // Layout position 0 hides the divider, so only the rows after the first show it.
        baseViewHolder.setVisible(R.id.divider,baseViewHolder.getLayoutPosition()!=0);
        if (mapListBean!=null) {
            View convertView = baseViewHolder.getConvertView();
            TextView tv_action_fujian_no= (TextView) convertView.findViewById(R.id.tv_action_fujian_no);
            RecyclerView rv_action_info_fujian= (RecyclerView) convertView.findViewById(R.id.rv_action_info_fujian);
            // groupLeader equal to "1" passes createBy to ConvertDataUtil with the
            // action_head_comment template. Any other value, including null, uses
            // action_info_feedback.
            if ( mapListBean.groupLeader!=null&&mapListBean.groupLeader.equals("1")){
                String feedbackPerson = ConvertDataUtil.convertData(mContext, R.string.action_head_comment,mapListBean.createBy);
                baseViewHolder.setText(R.id.tv_action_info_feedback,feedbackPerson);
            }else{
                String feedbackPerson = ConvertDataUtil.convertData(mContext, R.string.action_info_feedback, mapListBean.createBy);
                baseViewHolder.setText(R.id.tv_action_info_feedback, feedbackPerson);
            }
            // returnContent is parsed as HTML, so tags in the stored feedback show as styled text.
            // teachingActivityReturn must be non-null here.
            baseViewHolder.setText(R.id.tv_action_info_feedback_content, Html.fromHtml(mapListBean.teachingActivityReturn.returnContent));
            List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> teachingFiles = mapListBean.teachingFile;
            // A null or empty file list shows the placeholder and hides the nested list. Otherwise
            // a new LinearLayoutManager and a new TActionMemberFujianAdapter are attached on every
            // bind.
            if (teachingFiles==null||teachingFiles.size()==0){
                tv_action_fujian_no.setVisibility(View.VISIBLE);
                rv_action_info_fujian.setVisibility(View.GONE);
            }else{
                tv_action_fujian_no.setVisibility(View.GONE);
                rv_action_info_fujian.setVisibility(View.VISIBLE);
                rv_action_info_fujian.setLayoutManager(new LinearLayoutManager(mContext));
                rv_action_info_fujian.setAdapter(new TActionMemberFujianAdapter(R.layout.item_action_fujian,teachingFiles));
            }
        }
    }
}
