/*
 * Shows one teaching activity, chosen by the actionId extra: its description and attachments, the
 * teaching group, their feedback, and a paged comment thread. Each request body comes from
 * params(), which always carries teacherId (mUid) and activityId. The detail reply refills the
 * members and the shared feedback list. Tapping a member swaps the feedback list for that member's
 * own replies until the member is tapped again. Comments load from index 0 on refresh and after
 * each post, reply or delete, and from the current item count on load-more; the loadingMore flag
 * tells the reply handler whether to append or replace. Submitting feedback refetches the whole
 * detail.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dinuscxj.progressbar.CircleProgressBar;

import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemLongClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TActionCommentAdapter;
import torbeto.com.mentor.adpter.TActionFujianAdapter;
import torbeto.com.mentor.adpter.TActionInfoFeedbackAdapter;
import torbeto.com.mentor.adpter.TActionInfoMemberAdapter;
import torbeto.com.mentor.adpter.TAMemberFeedbackAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TeachActionContentPresenter;
import torbeto.com.mentor.p.bean.TACommentBean;
import torbeto.com.mentor.p.bean.TActionDetailInfoBean;
import torbeto.com.mentor.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentor.p.constract.TeachActionConetntConstract;
import torbeto.com.mentor.pop.ActionPopupWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 活动内容 ("actionId"): the action, its members (green: gave feedback; tap one for only their
 * feedback), everyone's feedback with attachments, one's own feedback (提交), and the comments: 发表,
 * tap one to reply, long-press one's own to delete; pull up for more.
 */
public class TeachActionContentActivity extends BaseActivity<TeachActionContentPresenter> implements TeachActionConetntConstract.Ui, View.OnClickListener {

    /** The open action screen, from which the attachment lists open images and videos. */
    public static Activity activity;

    @BindView(R.id.rl_action_content)
    RelativeLayout rl_action_content;
    @BindView(R.id.rl_sousuowu)
    RelativeLayout rl_sousuowu;
    @BindView(R.id.ll_sousuoyou)
    LinearLayout ll_sousuoyou;
    @BindView(R.id.ll_group_member)
    LinearLayout ll_group_member;
    @BindView(R.id.sv_content)
    ScrollView sv_content;
    @BindView(R.id.uplod_stop)
    RadioButton uplodStop;
    @BindView(R.id.ll_input)
    LinearLayout ll_input;
    @BindView(R.id.rv_action_content_member)
    RecyclerView rv_action_content_member;
    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;
    @BindView(R.id.tv_release_sure)
    TextView tv_release_sure;
    @BindView(R.id.tv_action_info_name)
    TextView tv_action_info_name;
    @BindView(R.id.tv_action_info_name_detail)
    TextView tv_action_info_name_detail;
    @BindView(R.id.tv_action_fujian_no)
    TextView tv_action_fujian_no;
    @BindView(R.id.tv_action_info_content_detail)
    HtmlTextView tv_action_info_content_detail;
    @BindView(R.id.rv_action_info_feedback)
    RecyclerView rv_action_info_feedback;
    @BindView(R.id.incl_feedback_edit)
    View incl_feedback_edit;
    @BindView(R.id.incl_no_feedback)
    View incl_no_feedback;
    @BindView(R.id.incl_ten_line)
    View incl_ten_line;
    @BindView(R.id.line_edit)
    View line_edit;
    @BindView(R.id.bga_recycler_comment)
    BGARefreshLayout bga_recycler_comment;
    @BindView(R.id.rv_action_content_comment)
    RecyclerView rv_action_content_comment;
    @BindView(R.id.rv_content_file_name)
    RecyclerView rv_content_file_name;
    @BindView(R.id.tv_action_content_comment_title)
    TextView tv_action_content_comment_title;
    @BindView(R.id.bt_comment_push)
    Button bt_comment_push;
    @BindView(R.id.et_comment_edit)
    EditText et_comment_edit;
    @BindView(R.id.incl_no_resource)
    View incl_no_resource;
    @BindView(R.id.incl_head_comment_edit)
    View incl_head_comment_edit;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;

    private String actionId;
    private TActionInfoMemberAdapter mMemberAdapter;
    private TActionCommentAdapter mCommentAdapter;
    /**
     * Everyone's feedback from the last detail reply; showFeedbacks shows it again when the member
     * filter is cleared.
     */
    private List<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean> mFeedbacks = new ArrayList<>();
    /**
     * Position of the member whose feedback is shown, or -1 when everyone's feedback is shown.
     */
    private int selectedMember = -1;
    /** The comment being answered, or null for a new comment. */
    private TACommentBean.BodyBean.ContentBean.ListBean replyTo;
    /**
     * True while the pending comment request came from load-more, so that its reply appends
     * instead of replacing the list.
     */
    private boolean loadingMore;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_action_content;
    }

    @Override
    protected void initEventAndData() {
        activity = this;
        actionId = getIntent().getStringExtra("actionId");
        tv_action_head_title.setText("活动内容");
        tv_release_sure.setOnClickListener(this);
        rv_content_file_name.setLayoutManager(new LinearLayoutManager(this));
        rv_action_info_feedback.setLayoutManager(new LinearLayoutManager(this));
        // Members are shown four per row.
        rv_action_content_member.setLayoutManager(new GridLayoutManager(this, 4));
        mMemberAdapter = new TActionInfoMemberAdapter(rv_action_content_member, R.layout.item_action_content_member);
        rv_action_content_member.setAdapter(mMemberAdapter);
        mMemberAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                showMember(position);
            }
        });
        rv_action_content_comment.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new TActionCommentAdapter(rv_action_content_comment);
        rv_action_content_comment.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnRVItemClickListener(new BGAOnRVItemClickListener() {
            @Override
            public void onRVItemClick(ViewGroup parent, View itemView, int position) {
                // Tapping a comment only arms a reply: the hint names its author, and the next
                // send goes out as a reply to that comment's id.
                replyTo = (TACommentBean.BodyBean.ContentBean.ListBean) mCommentAdapter.getData().get(position);
                et_comment_edit.setHint("回复 " + replyTo.createbyName + ":");
                et_comment_edit.requestFocus();
            }
        });
        mCommentAdapter.setOnRVItemLongClickListener(new BGAOnRVItemLongClickListener() {
            @Override
            public boolean onRVItemLongClick(ViewGroup parent, View itemView, int position) {
                final TACommentBean.BodyBean.ContentBean.ListBean comment = (TACommentBean.BodyBean.ContentBean.ListBean) mCommentAdapter.getData().get(position);
                // Only the author of a comment can delete it; returning false leaves the
                // long-press unconsumed for anyone else's comment.
                if (!mUid.equals(comment.createBy)) {
                    return false;
                }
                ActionPopupWindow pop = new ActionPopupWindow(TeachActionContentActivity.this, "确定删除该评论?", "", 2);
                pop.showSureCancle(true);
                pop.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The delete request is sent only from the popup's confirm button; success
                        // reloads the comments from index 0.
                        mPresenter.commentDelRequest("pl_delComment", params("commentId", comment.id));
                    }
                });
                pop.showPop(rl_action_content);
                return true;
            }
        });
        initRefreshLayout(bga_recycler_comment);
        // The detail and the first comment page are requested together at start; params(null,
        // null) sends only the teacher and activity ids.
        mPresenter.fetchActionDetailInfoRequest("pl_getActivityInfo", params(null, null));
        fetchComments(0);
    }

    /** The call's params: the teacher, the action, and one more pair when key is given. */
    private String params(String key, String value) {
        // Only teacherId and activityId are always present; on JSONException the trace is printed
        // and the object built so far is still returned.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("activityId", actionId);
            if (key != null) {
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    private void fetchComments(int fromIndex) {
        // Any index above 0 means paging, e.g. fetchComments(20) appends to the list, while 0
        // replaces the whole list.
        loadingMore = fromIndex > 0;
        mPresenter.fetchMoreCommentRequest("pl_getComments", params("fromIndex", String.valueOf(fromIndex)));
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        fetchComments(0);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // The next page starts at the number of comments already shown, e.g. 20 loaded gives
        // fromIndex 20; returning true tells the refresh layout that loading has begun, and the
        // reply handler ends it.
        fetchComments(mCommentAdapter.getItemCount());
        return true;
    }

    /** Tapping a member shows only their feedback; tapping them again shows everyone's. */
    private void showMember(int position) {
        List<TActionDetailInfoBean.BodyBean.ContentBean.TeachingGroupBean> members = mMemberAdapter.getData();
        for (int i = 0; i < members.size(); i++) {
            // Marks only the tapped member, unless that member was already selected, in which case
            // all are cleared: with selectedMember 2, tapping 2 leaves no selection and tapping 3
            // selects 3.
            members.get(i).selected = i == position && position != selectedMember;
        }
        selectedMember = position == selectedMember ? -1 : position;
        mMemberAdapter.notifyDataSetChanged();
        if (selectedMember == -1) {
            showFeedbacks();
        } else {
            // The filtered list replaces the adapter only when the member reply arrives; until
            // then the previous list stays on screen.
            mPresenter.fetchMemberFeedbackRequest("pl_getMemberReturn", params("memberId", members.get(position).teacherId));
        }
    }

    private void showFeedbacks() {
        // A new adapter is built on each call, so switching back from one member's view restores
        // everyone's feedback.
        rv_action_info_feedback.setAdapter(new TActionInfoFeedbackAdapter(R.layout.item_action_info_feedback, mFeedbacks, false));
        incl_no_feedback.setVisibility(mFeedbacks.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fetchADetailInfoRequestSuccess(String data) {
        TActionDetailInfoBean bean = GsonUtils.json2Bean(data, TActionDetailInfoBean.class);
        // If any level of the reply is missing, the nothing-found panel is shown and both the
        // content and the comment input are hidden.
        if (bean == null || bean.body == null || bean.body.content == null || bean.body.content.teachingActivity == null) {
            rl_sousuowu.setVisibility(View.VISIBLE);
            sv_content.setVisibility(View.GONE);
            ll_input.setVisibility(View.GONE);
            return;
        }
        TActionDetailInfoBean.BodyBean.ContentBean content = bean.body.content;
        TActionDetailInfoBean.BodyBean.ContentBean.TeachingActivityBean info = content.teachingActivity;
        // Three lines: the activity name; then the group and stage plus subject; then the author
        // and creation date.
        tv_action_info_name_detail.setText(info.activityName + "\n" + info.groupName + "  " + info.xueduanName + info.xuekeName
                + "\n" + info.createbyName + "  " + info.createDate);
        tv_action_info_content_detail.setHtml(info.content, new HtmlHttpImageGetter(tv_action_info_content_detail));
        // Attachments are copied into a fresh list, so null becomes empty and the no-attachment
        // label can be shown.
        List<Object> files = new ArrayList<>();
        if (content.teachingFileList != null) {
            files.addAll(content.teachingFileList);
        }
        rv_content_file_name.setAdapter(new TActionFujianAdapter(R.layout.item_action_fujian, files));
        tv_action_fujian_no.setVisibility(files.isEmpty() ? View.VISIBLE : View.GONE);
        // New member objects arrive with the reply, so the filter is reset and everyone's feedback
        // is shown again.
        selectedMember = -1;
        mMemberAdapter.setData(content.teachingGroup);
        mFeedbacks = content.mapList == null ? new ArrayList<TActionDetailInfoBean.BodyBean.ContentBean.MapListBean>() : content.mapList;
        showFeedbacks();
    }

    @Override
    public void fetchMemberFeedbackRequestSuccess(TAFeedbackDetailBean.BodyBean.ContentBean data) {
        // Replaces everyone's feedback with this member's; the empty label shows when the member's
        // list is null or empty.
        rv_action_info_feedback.setAdapter(new TAMemberFeedbackAdapter(R.layout.item_action_info_feedback, data.mapList, false));
        incl_no_feedback.setVisibility(data.mapList == null || data.mapList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void fetchCommentSuccess(TACommentBean.BodyBean.ContentBean data) {
        // Both indicators are stopped, whichever kind of load this was.
        bga_recycler_comment.endRefreshing();
        bga_recycler_comment.endLoadingMore();
        List<Object> list = new ArrayList<>();
        if (data.list != null) {
            list.addAll(data.list);
        }
        if (loadingMore) {
            mCommentAdapter.addMoreData(list);
        } else {
            mCommentAdapter.setData(list);
        }
        // The title shows the total from the reply, not the number loaded, e.g. 45 comments with
        // 20 shown reads "评论(45)".
        tv_action_content_comment_title.setText("评论(" + data.count + ")");
    }

    @Override
    public void fetchCommentFail() {
        bga_recycler_comment.endRefreshing();
        bga_recycler_comment.endLoadingMore();
    }

    /**
     * tv_release_sure reaches this method through setOnClickListener(this) in initEventAndData,
     * not through this annotation.
     */
    @OnClick({R.id.bt_comment_push, R.id.tv_action_release_back, R.id.uplod_cancel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_action_release_back:
                finish();
                break;
            case R.id.uplod_cancel:
                uplodRelayout.setVisibility(View.GONE);
                break;
            case R.id.tv_release_sure:
                // Feedback is trimmed first; blank input only shows a toast and sends nothing.
                String feedback = ((EditText) incl_feedback_edit.findViewById(R.id.et_action_feedback_edit)).getText().toString().trim();
                if (TextUtils.isEmpty(feedback)) {
                    ToastUtil.shortShow("请输入反馈内容");
                    return;
                }
                mPresenter.submitFeedbackRequest("pl_submitReturn", params("returnContent", feedback));
                break;
            case R.id.bt_comment_push:
                String comment = et_comment_edit.getText().toString().trim();
                if (TextUtils.isEmpty(comment)) {
                    ToastUtil.shortShow("请输入评论内容");
                    return;
                }
                try {
                    // Starts from the standard params plus the comment text; a reply adds returnBy
                    // with the answered comment's id and is sent as a different request.
                    JSONObject jsonObject = new JSONObject(params("commentContent", comment));
                    if (replyTo != null) {
                        jsonObject.put("returnBy", replyTo.id);
                        mPresenter.commentReplyRequest("pl_replyComment", jsonObject.toString());
                    } else {
                        mPresenter.commentPushRequest("pl_saveComment", jsonObject.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * After a post or reply, clears the reply target and restores the hint so the next send is a
     * new comment, then reloads the list from index 0.
     */
    private void commented() {
        replyTo = null;
        et_comment_edit.setText("");
        et_comment_edit.setHint("发表评论");
        fetchComments(0);
    }

    @Override
    public void requestFail() {
        ToastUtil.shortShow("网络连接失败");
    }

    @Override
    public void submitFeedbackRequestSuccess() {
        ToastUtil.shortShow("提交成功");
        ((EditText) incl_feedback_edit.findViewById(R.id.et_action_feedback_edit)).setText("");
        // Refetching the detail refreshes members and feedback and resets any member filter.
        mPresenter.fetchActionDetailInfoRequest("pl_getActivityInfo", params(null, null));
    }

    @Override
    public void commentPushRequestSuccess() {
        commented();
    }

    @Override
    public void commentDelRequestSuccess() {
        ToastUtil.shortShow("删除成功");
        // Reloads from index 0 so the list and its paging offset match the server after the
        // removal.
        fetchComments(0);
    }

    @Override
    public void commentReplyRequestSuccess() {
        commented();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    protected void onDestroy() {
        // A newer instance may already have replaced the static reference, so it is cleared only
        // if it still points to this one.
        if (activity == this) {
            activity = null;
        }
        super.onDestroy();
    }
}
