/*
 * Binds one comment row from any of three comment bean types. Each row gets a name line, a short
 * timestamp, a floor number and the comment text in the same item layout. fillData picks a branch
 * by the item's runtime type, and each branch reads that bean's own fields. An item of any other
 * type leaves the row's views as they were. Names are HTML-escaped by encodeName before they are
 * joined with a colored reply label and passed to Html.fromHtml, so markup in a user name shows as
 * plain text while the label keeps its color.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.p.bean.TACommentBean;
import torbeto.com.mentor.p.bean.TActionDetailInfoBean;
import torbeto.com.mentor.utils.ConvertDataUtil;
import torbeto.com.mentor.utils.L;

/**
 * 用于活动评论adapter
 */
public class TActionCommentAdapter extends BGARecyclerViewAdapter<Object> {
    /**
     * Every row uses the item_action_content_comment layout, and the RecyclerView is handed to the
     * base adapter.
     */
    public TActionCommentAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_action_content_comment);
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, Object o) {
        // Floor numbers count down from the list size: with 5 items, position 0 shows floor 5 and
        // position 4 shows floor 1. A missing data list gives 0.
        int num = getData() == null ? 0 : getData().size();
        if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) {
            TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean contentlistBean = (TActionDetailInfoBean.BodyBean.ContentBean.ContentlistBean) o;
            if (contentlistBean != null) {
                String createDate = convertDatestyle(contentlistBean.createDate);
                String createbyName = encodeName(contentlistBean.createbyName);
                String returnbyName = encodeName(contentlistBean.returnbyName);
                String commentName;
                // With no reply target, the line is just the author. Otherwise it reads author,
                // the colored reply label, then the target, separated by tabs.
                if (TextUtils.isEmpty(returnbyName)) {
                    commentName = createbyName;
                } else {
                    commentName = createbyName + "\t" + ConvertDataUtil.convertTextColor(mContext, "回复", R.color.balck) + "\t" + returnbyName;
                }
                viewHolderHelper
                        .setText(R.id.tv_action_comment_name, Html.fromHtml(commentName))
                        .setText(R.id.tv_action_comment_time, createDate)
                        .setText(R.id.tv_action_comment_floor, num - position + "楼")
                        .setText(R.id.tv_action_comment_content, contentlistBean.commentContent);
            }
        }else if(o instanceof CommentsBean.BodyBean.ContentBean.CommentsBeanData){
            L.e("2");
            CommentsBean.BodyBean.ContentBean.CommentsBeanData commentsBeanData = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) o;
            String createbyName = encodeName(commentsBeanData.user_name);
            String returnbyName = encodeName(commentsBeanData.reply_user_name);
            String commentName;
            if (TextUtils.isEmpty(returnbyName)) {
                commentName = createbyName;
            } else {
                // In this branch reply_user_name comes first, then the label, then user_name,
                // which is the reverse of the order in the other two branches.
                commentName = returnbyName + "\t" + ConvertDataUtil.convertTextColor(mContext, "回复", R.color.balck) + "\t" + createbyName;
            }
            String createDate = convertDatestyle(commentsBeanData.createtime);

            viewHolderHelper
                    .setText(R.id.tv_action_comment_name, Html.fromHtml(commentName))
                    .setText(R.id.tv_action_comment_time, createDate)
                    .setText(R.id.tv_action_comment_floor, num - position + "楼")
                    .setText(R.id.tv_action_comment_content, commentsBeanData.content);
        }else if (o instanceof TACommentBean.BodyBean.ContentBean.ListBean){
            L.e("3");
            // The same fields as the first branch, read from the TACommentBean list item.
            TACommentBean.BodyBean.ContentBean.ListBean contentlistBean=(TACommentBean.BodyBean.ContentBean.ListBean) o;
            if (contentlistBean != null) {
                String createDate = convertDatestyle(contentlistBean.createDate);
                String createbyName = encodeName(contentlistBean.createbyName);
                String returnbyName = encodeName(contentlistBean.returnbyName);
                String commentName;
                if (TextUtils.isEmpty(returnbyName)) {
                    commentName = createbyName;
                } else {
                    commentName = createbyName + "\t" + ConvertDataUtil.convertTextColor(mContext, "回复", R.color.balck) + "\t" + returnbyName;
                }
                viewHolderHelper
                        .setText(R.id.tv_action_comment_name, Html.fromHtml(commentName))
                        .setText(R.id.tv_action_comment_time, createDate)
                        .setText(R.id.tv_action_comment_floor, num - position + "楼")
                        .setText(R.id.tv_action_comment_content, contentlistBean.commentContent);
            }
        }
    }

    /**
     * Null stays null, so TextUtils.isEmpty still treats a missing reply name as empty. Other
     * names have characters like < and & escaped, so "a<b" becomes "a&lt;b" and comes out of
     * Html.fromHtml as literal text.
     */
    private static String encodeName(String name) {
        return name == null ? null : TextUtils.htmlEncode(name);
    }

    /**
     * Expects the form "yyyy-MM-dd HH:mm:ss". For "YYYY-03-07 14:05:09", the dash split gives
     * month "03" and "07 14:05:09", the space split gives day "07", and the colon split gives hour
     * "14" and minute "05".
     */
    private String convertDatestyle(String data) {
        String[] splitStr1 = data.split("-");   //yyyy-MM-dd HH:mm:ss
        String[] splitStr2 = splitStr1[2].split(" ");
        // The limit of 3 keeps the seconds in their own piece, and only hour and minute are read
        // from it.
        String[] splitStr3 = splitStr2[1].split(":", 3);
        String month = splitStr1[1];
        String day = splitStr2[0];
        String hour = splitStr3[0];
        String min = splitStr3[1];
        // Year and seconds are dropped. The four parts fill the placeholders of
        // action_content_comment_time.
        return ConvertDataUtil.convertData(mContext, R.string.action_content_comment_time, month, day, hour, min);
    }
}
