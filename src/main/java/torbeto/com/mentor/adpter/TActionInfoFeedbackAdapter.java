/*
 * Binds one feedback entry per MapListBean: who wrote it, its HTML content, and its attachments.
 * The heading comes from one of two string resources, chosen by whether the author is a group
 * leader. Content is rendered by HtmlTextView with an HtmlHttpImageGetter, so images inside the
 * HTML are fetched over HTTP. Attachments appear in a nested RecyclerView backed by a new
 * TActionFujianAdapter on each bind. When there are no attachments, a no-attachment label takes
 * the list's place.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TActionDetailInfoBean;
import torbeto.com.mentor.utils.ConvertDataUtil;

import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

/**
 * 任务执行情况adapter
 */
public class TActionInfoFeedbackAdapter extends BaseQuickAdapter<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> {

    /**
     * Layout and list go to BaseQuickAdapter, which calls convert for each entry it binds.
     */
    public TActionInfoFeedbackAdapter(int layoutResId, List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> data, boolean isActionEnd) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TActionDetailInfoBean.BodyBean.ContentBean.MapListBean mapListBean) {
        if (mapListBean != null) {
            View convertView = baseViewHolder.getConvertView();
            TextView tv_action_fujian_no = (TextView) convertView.findViewById(R.id.tv_action_fujian_no);
            RecyclerView rv_action_info_fujian = (RecyclerView) convertView.findViewById(R.id.rv_action_info_fujian);
            String feedbackPerson;
            // groupLeader is compared as the string "1". Null or any other value uses the ordinary
            // feedback heading. Both headings are filled with createBy.
            if (mapListBean.groupLeader != null && mapListBean.groupLeader.equals("1")) {
                feedbackPerson = ConvertDataUtil.convertData(mContext, R.string.action_head_comment, mapListBean.createBy);
                baseViewHolder.setText(R.id.tv_action_info_feedback, feedbackPerson);
            } else {
                feedbackPerson = ConvertDataUtil.convertData(mContext, R.string.action_info_feedback, mapListBean.createBy);
                baseViewHolder.setText(R.id.tv_action_info_feedback, feedbackPerson);
            }

            TActionDetailInfoBean.BodyBean.ContentBean.MapListBean.TeachingActivityReturnBean feedbackContent = mapListBean.teachingActivityReturn;
            // A missing feedback object or empty returnContent shows placeholder text instead of
            // HTML.
            if (feedbackContent != null && !TextUtils.isEmpty(feedbackContent.returnContent)) {
                HtmlTextView tv_action_info_feedback_content = (HtmlTextView) baseViewHolder.itemView.findViewById(R.id.tv_action_info_feedback_content);
                String content = feedbackContent.returnContent;
                tv_action_info_feedback_content.setHtml(content, new HtmlHttpImageGetter(tv_action_info_feedback_content));
            } else {
                baseViewHolder
                        .setText(R.id.tv_action_info_feedback_content, "没有反馈内容...");
            }

            //附件 适配器

            List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> teachingFiles = mapListBean.teachingFile;
            // A null or empty list shows the no-attachment label and hides the nested list.
            if (teachingFiles == null || teachingFiles.size() == 0) {
                tv_action_fujian_no.setVisibility(View.VISIBLE);
                rv_action_info_fujian.setVisibility(View.GONE);
            } else {
                // 复用的条目可能被隐藏过，需恢复显示
                tv_action_fujian_no.setVisibility(View.GONE);
                rv_action_info_fujian.setVisibility(View.VISIBLE);
                // A new layout manager and adapter are set on every bind, so a reused row never
                // shows the previous entry's files.
                rv_action_info_fujian.setLayoutManager(new LinearLayoutManager(mContext));
                // The files are copied into a List<Object> because TActionFujianAdapter is typed
                // on Object, where each one takes the TeachingFileBean branch.
                List<Object> feedbackFileList = new ArrayList<>();
                feedbackFileList.addAll(teachingFiles);
                TActionFujianAdapter tActionFujianAdapter = new TActionFujianAdapter(R.layout.item_action_fujian, feedbackFileList);
                rv_action_info_fujian.setAdapter(tActionFujianAdapter);
            }
        }
    }
}
