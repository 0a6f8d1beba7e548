/*
 * Shows the detail page for one shared resource: its title, author, upload time and school, a
 * four-column image grid, and a paged list of comments underneath. initEventAndData reads the
 * intent extras, then asks the presenter for the resource details and the first page of comments.
 * Results come back through the VideoPlayerConstract.Ui callbacks, which fill the views and the
 * shared comment list. The bottom bar toggles between the action buttons and a text editor whose
 * button label decides whether sending posts a new comment or replies to the last tapped one.
 * Tapping your own comment instead offers to delete it.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TActionCommentAdapter;
import torbeto.com.mentor.adpter.VideoImgDetailAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.InputController;
import torbeto.com.mentor.p.VideoPlayerPrsenter;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.p.bean.VideoPalyerBean;
import torbeto.com.mentor.p.constract.VideoPlayerConstract;
import torbeto.com.mentor.pop.PopDialogWindow;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ShareUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives presenter results as VideoPlayerConstract.Ui and taps on comment rows as
 * BGAOnRVItemClickListener.
 */
public class ImagsDeatilActivity extends BaseActivity<VideoPlayerPrsenter> implements
        VideoPlayerConstract.Ui, BGAOnRVItemClickListener {

    @BindView(R.id.video_img_RecyclerView)
    RecyclerView videoImgRecyclerView;
    @BindView(R.id.video_img_FrameLayout)
    FrameLayout videoImgFrameLayout;
    @BindView(R.id.video_resources_name)
    TextView videoResourcesName;
    @BindView(R.id.video_author)
    TextView videoAuthor;
    @BindView(R.id.video_time)
    TextView videoTime;
    @BindView(R.id.video_school)
    TextView videoSchool;
    @BindView(R.id.video_comment_count)
    TextView videoCommentCount;
    @BindView(R.id.video_RecyclerView)
    RecyclerView videoRecyclerView;
    @BindView(R.id.video_collect)
    LinearLayout videoCollect;
    @BindView(R.id.video_huifu)
    LinearLayout videoHuifu;
    @BindView(R.id.video_share)
    LinearLayout videoShare;
    @BindView(R.id.video_bottom_control)
    LinearLayout videoBottomControl;
    @BindView(R.id.video_bottom_edit)
    EditText videoBottomEdit;
    @BindView(R.id.video_bottom_tv)
    TextView videoBottomTv;
    @BindView(R.id.collect_text)
    TextView collectText;
    @BindView(R.id.collect_image)
    ImageView collectImage;
    @BindView(R.id.video_bottom_edit_control)
    LinearLayout videoBottomEditControl;
    @BindView(R.id.video_player_BGARefreshLayout)
    BGARefreshLayout videoPlayerBGARefreshLayout;

    TActionCommentAdapter mTActionInfoCommentAdapter;
    /**
     * Comment rows from every page loaded so far, handed to the comment adapter; row positions
     * from clicks and deletes index into this list.
     */
    List<Object> mComentsdatas;

    VideoImgDetailAdapter mVideoImgDetailAdapter;

    String mName;
    /**
     * Resource id from the intent, sent with the detail, comment, save and collect requests.
     */
    String mId;
    private String mType;
    String mCollectId;
    String mUserId;

    /**
     * The comment most recently tapped in the list; replyCommentsRequest reads its resource,
     * author and user id as the reply target.
     */
    CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData;
    /**
     * Stays null until findByResIdRequestSuccess; the collect click handler reads its creator
     * name.
     */
    VideoPalyerBean.BodyBean.ContentBean mContentBean;

    PopDialogWindow mPopDialogWindow;
    /**
     * Set only after a collect request succeeds on this screen; once true, further taps on the
     * collect button do nothing.
     */
    private boolean collected = false;
    /**
     * Row offset sent as "num" with each comment request; it is 0 for the first page and grows by
     * 10 per load-more.
     */
    private int mPagerIndex = 0;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_img_deatil;
    }

    @Override
    protected void initEventAndData() {
        // initData must run first: it reads the intent extras and preferences the two requests
        // send, and creates the list and adapter that the comment callback fills.
        initData();
        initResRequest();
        initCommentsRequest(0);
    }

    /**
     * Called only after the detail response arrives, so mContentBean is set here.
     */
    private void initDetailsData() {
        videoResourcesName.setText("资源名称:" + mContentBean.resourceInfo.result.title);
        videoAuthor.setText("作者:" + mContentBean.resourceInfo.result.createUser);
        videoTime.setText("上传时间:" + mContentBean.resourceInfo.result.createDate);
        // Uses a different collect icon when the logged-in user's real name matches the resource
        // creator.
        if (SPUtils.get(this, "realName", "").toString().equals(mContentBean.resourceInfo.result.createUser)) {
            collectImage.setBackgroundResource(R.drawable.shoucang2_w);
        }
        // The collected state is checked after the creator check, so its icon wins if both hold.
        if (coll) {
            collectImage.setBackgroundResource(R.drawable.shoucang_w);
            collectText.setText("已收藏");
        }
        // Example: areaNames "a//b//c//d" splits into four parts and shows "d"; with three or
        // fewer parts the school text is left unchanged.
        String[] schollName = mContentBean.resourceInfo.result.areaNames.split("//");
        if (schollName.length > 3) {
            videoSchool.setText("所属学校:" + mContentBean.resourceInfo.result.areaNames.split("//")[3]);
        }
        // Pull-to-refresh and load-more are set up only here, so they stay inactive until the
        // details have loaded.
        initRefreshLayout(videoPlayerBGARefreshLayout);
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // Returning to offset 0 makes findUserCommentsRequestSuccess replace the list rather than
        // append to it.
        mPagerIndex = 0;
        initCommentsRequest(mPagerIndex);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Example: after two load-mores the offset goes 0, 10, 20, matching the page size of 10
        // sent in initCommentsRequest.
        mPagerIndex = mPagerIndex + 10;
        initCommentsRequest(mPagerIndex);
        return super.beginLoadingMore(refreshLayout);
    }

    private void initData() {
        mComentsdatas = new ArrayList<>();
        mName = (String) SPUtils.get(mContext, "realName", "");
        mId = getIntent().getStringExtra("id");
        mUserId = getIntent().getStringExtra("userId");
        mCollectId = getIntent().getStringExtra("collectId");
        // The user id from preferences; when it is empty, initCommentsRequest sends nothing.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        mType = getIntent().getStringExtra("type");
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTActionInfoCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionInfoCommentAdapter);
        mTActionInfoCommentAdapter.setOnRVItemClickListener(this);
    }

    private void initResRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("userId", mUid);
            // The collectId taken from the intent is sent with the detail request.
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findByResIdRequest("res_FindByResId", js.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {
    }

    /**
     * Collected state as reported by the server: true when collectCont has status 1 and a collect
     * count above 0.
     */
    Boolean coll = false;

    @Override
    public void findByResIdRequestSuccess(VideoPalyerBean.BodyBean.ContentBean content) {
        mContentBean = content;
        if (content.collectCont.status == 1 && content.collectCont.collect > 0) {
            coll = true;
        }
        // Any failure while building the image grid is swallowed so the text details still render.
        try {
            initImageData(content.imgList.readfileList);
        } catch (Exception e) {

        }
        initDetailsData();
    }

    private void initImageData(final List<String> readfileList) {
        // Four columns; a tap opens BigImagDeatilActivty with the whole URL list and the tapped
        // position, so it can page through every image.
        videoImgRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mVideoImgDetailAdapter = new VideoImgDetailAdapter(readfileList);
        videoImgRecyclerView.setAdapter(mVideoImgDetailAdapter);
        videoImgRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(mContext, BigImagDeatilActivty.class);
                intent.putExtra("readfileList", (Serializable) readfileList);
                intent.putExtra("postion", position);
                startActivity(intent);
            }
        });
    }

    private void initCommentsRequest(int num) {
        // With no logged-in user id no request is made, and the list and refresh states are left
        // as they were.
        if (!TextUtils.isEmpty(mUid)) {
            JSONObject js = new JSONObject();
            try {
                js.put("id", mId);
                // "num" is the row offset and "row" the page size.
                js.put("num", num);
                js.put("row", 10);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findUserCommentsRequest("res_findUserComments", js.toString());
        }
    }

    @Override
    public void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean content) {
        // A page at offset 0 replaces the list, for example after a refresh or a new comment; any
        // other offset appends the returned rows.
        if (mPagerIndex == 0) {
            mComentsdatas.clear();
            mComentsdatas.addAll(content.comments);
        } else {
            mComentsdatas.addAll(content.comments);
        }
        mTActionInfoCommentAdapter.setData(mComentsdatas);
        // The count shown comes from the value held in Constants, not from this response.
        videoCommentCount.setText("全部评论:(" + Constants.pl_content + ")");
        // Both refresh and load-more are ended because this callback serves both paths.
        videoPlayerBGARefreshLayout.endRefreshing();
        videoPlayerBGARefreshLayout.endLoadingMore();
    }


    @OnClick({R.id.video_collect, R.id.video_huifu, R.id.video_share, R.id.video_bottom_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_collect:
                // Posting is refused for your own upload and for a resource the server already
                // reports as collected.
                if (!collected) {
                    if (SPUtils.get(this, "realName", "").toString().equals(mContentBean.resourceInfo.result.createUser)) {
                        ToastUtil.shortShow("不能收藏自己上传的资源~");
                        return;
                    }
                    if (coll) {
                        ToastUtil.shortShow("已收藏，不能重复收藏");
                    } else {
                        collectRequest();
                    }
                }
                break;
            case R.id.video_huifu:
                videoBottomEditControl.setVisibility(View.VISIBLE);
                videoBottomControl.setVisibility(View.GONE);
                videoBottomTv.setText("发表");
                videoBottomEdit.requestFocus();
                InputController.showInPutMethod(this, videoBottomEdit);
                break;
            case R.id.video_share:
                if (Constants.share_resourcce == null) {
                    ToastUtil.shortShow("此资源不可分享");
                    return;
                }
                ShareUtil.Share(Constants.share_resourcce, Constants.share_name, "");
                break;
            case R.id.video_bottom_tv:
                // The button label picks the mode: "发表" is set by the reply button for a new
                // comment, and "回复" is set when another user's comment is tapped.
                if (videoBottomTv.getText().toString().equals("发表")) {
                    CommentsRequest();
                } else {
                    replyCommentsRequest();
                }
                break;
            default:
                break;
        }
    }

    private void CommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        // Only a fully empty string is rejected; text of spaces alone is still sent.
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入评论内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                js.put("resourceId", mId);
                js.put("username", mName);
                js.put("userId", mUid);
                js.put("content", content);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findSaveCommentsRequest("res_saveComments", js.toString());
        }
    }

    @Override
    public void findSaveCommentsRequestSuccess() {
        // After posting, the list reloads from offset 0 and the editor is hidden and cleared.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        initCommentsRequest(0);
        InputController.hideInPutMethod(this, videoBottomEdit);
        videoBottomEdit.setText("");
    }

    private void replyCommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入回复评论的内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                // The reply carries the tapped comment's resource, author name and author id, and
                // the current user as the replier.
                js.put("resourceId", mCommentsBeanData.resource_id);
                js.put("username", mCommentsBeanData.user_name);
                js.put("userId", mCommentsBeanData.frontuser_id);
                js.put("content", content);

                js.put("reply_user_id", mUid);
                js.put("reply_user_name", mName);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findreplyCommentsRequest("res_replyComments", js.toString());
        }
    }

    @Override
    public void findreplyCommentsRequestSuccess() {
        // Same reset as after a new comment: reload from the first page and hide the editor.
        mPagerIndex = 0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        initCommentsRequest(0);
        InputController.hideInPutMethod(this, videoBottomEdit);
        videoBottomEdit.setText("");
    }

    private void collectRequest() {
        JSONObject js = new JSONObject();
        try {
            // The current user id is sent as teacherId.
            js.put("teacherId", mUid);
            js.put("resourceId", mId);
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findsaveCollectRequest("res_saveCollect", js.toString());
    }

    @Override
    public void findsaveCollectRequestSuccess() {
        collected = true;
        ToastUtil.shortShow("收藏成功");
        // Static flag that tells PublicResourcesActivity to reload its list.
        PublicResourcesActivity.shouldFragmentFresh = true;
        collectImage.setBackgroundResource(R.drawable.shoucang_w);
        collectText.setText("已收藏");
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, final int position) {
        // The cast assumes every entry in mComentsdatas is a comment bean, which holds because the
        // list is filled only from content.comments.
        mCommentsBeanData = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) mComentsdatas.get(position);
        // Matches on display name: your own comment brings up a delete confirmation, and anyone
        // else's opens the editor in reply mode.
        if (mName.equals(mCommentsBeanData.user_name)) {
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismiss();
                }

                @Override
                public void clickSave() {
                    // Passes the row position along so that the success callback can remove that
                    // row.
                    deleteCommentRequest(mCommentsBeanData, position);
                }
            });
            mPopDialogWindow.setPopSaveText("删除");
            mPopDialogWindow.setPopMessageText("确认要删除?");
            mPopDialogWindow.showPop();
        } else {
            videoBottomEditControl.setVisibility(View.VISIBLE);
            videoBottomControl.setVisibility(View.GONE);
            videoBottomTv.setText("回复");
            videoBottomEdit.requestFocus();
            InputController.showInPutMethod(this, videoBottomEdit);
        }
    }

    private void deleteCommentRequest(CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData, int postion) {
        JSONObject js = new JSONObject();
        try {
            js.put("commentId", mCommentsBeanData.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The position travels through the presenter and comes back in
        // findDeleteCommentsRequestSuccess.
        mPresenter.findDeleteCommentsRequest("res_delComments", js.toString(), postion);
    }

    @Override
    public void findDeleteCommentsRequestSuccess(int position) {
        // Removes only the deleted row from the backing list and notifies the adapter of that one
        // removal, without reloading.
        mComentsdatas.remove(position);
        mTActionInfoCommentAdapter.notifyItemRemoved(position);
        if (mPopDialogWindow != null) {
            mPopDialogWindow.dismiss();
        }
    }

}
