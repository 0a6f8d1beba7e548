/*
 * Plays one resource's video and shows its details and a paged comment list, where the user can
 * post, reply to or delete comments and collect or share the resource. Startup reads ids from the
 * intent and stored preferences, then asks the presenter for the resource; its success callback
 * sets up the player and detail views and only then requests the first comment page. mPagerIndex
 * holds the paging offset, which moves in steps of 10 and decides whether a comment response
 * replaces or extends mComentsdatas. The bottom bar switches between a button row and an input
 * row, and the input row's button label chooses between posting and replying.
 */
package torbeto.com.mentor.u;

import android.content.res.Configuration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import cn.jzvd.JZVideoPlayer;
import cn.jzvd.JZVideoPlayerStandard;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TActionCommentAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.InputController;
import torbeto.com.mentor.p.VideoPlayerPrsenter;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.p.bean.VideoPalyerBean;
import torbeto.com.mentor.p.constract.VideoPlayerConstract;
import torbeto.com.mentor.pop.PopDialogWindow;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ShareUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives the presenter's results through the Ui callbacks and handles item clicks from both
 * comment adapters.
 */
public class VideoPlayerActivity extends BaseActivity<VideoPlayerPrsenter> implements VideoPlayerConstract.Ui,BGAOnRVItemClickListener{
    @BindView(R.id.jzplayer)
    JZVideoPlayerStandard mJzVideoPlayerStandard;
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
    @BindView(R.id.collect_image)
    ImageView collectImage;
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
    @BindView(R.id.video_bottom_edit_control)
    LinearLayout videoBottomEditControl;
    @BindView(R.id.video_player_BGARefreshLayout)
    BGARefreshLayout videoPlayerBGARefreshLayout;

    /**
     * Two adapters share the one RecyclerView: initData installs the first, and initDetailsData
     * later installs the second in its place.
     */
    TActionCommentAdapter mTActionCommentAdapter;
    TActionCommentAdapter mTActionInfoCommentAdapter;
    PopDialogWindow mPopDialogWindow;
    VideoPalyerBean.BodyBean.ContentBean mContentBean;
    CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData;
    /**
     * collected becomes true only after a collect succeeds on this screen, while coll comes from
     * the server's collect state in the resource response.
     */
    private boolean collected = false;
    Boolean coll = false;
    /**
     * Holds every loaded comment across pages and is the list handed to the adapter, so a click
     * position indexes into it directly.
     */
    List<Object> mComentsdatas;
    String mName, mId, mCollectId, mUserId;
    /**
     * Offset of the current comment page, sent as "num"; 0 makes the next response replace the
     * list instead of appending to it.
     */
    int mPagerIndex =0;
    private String mType;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_videoplayer;
    }

    /**
     * Views and the first adapter are set up before the resource request, so the callbacks find
     * them ready.
     */
    @Override
    protected void initEventAndData() {
        initData();
        initResRequest();
    }

    private void initDetailsData() {
        videoResourcesName.setText("资源名称:" + mContentBean.resourceInfo.result.title);
        videoAuthor.setText("作者:" + mContentBean.resourceInfo.result.createUser);
        videoTime.setText("上传时间:" + mContentBean.resourceInfo.result.createDate);
        // areaNames is split on "//", and the school is the fourth segment: "a//b//c//d" gives
        // "d", while fewer than four segments leave the school blank.
        String[] areaNames = mContentBean.resourceInfo.result.areaNames.split("//");
        videoSchool.setText("所属学校:" + (areaNames.length > 3 ? areaNames[3] : ""));
        // Resources uploaded by the current user get a separate icon; the coll check below runs
        // afterwards and overrides it when the resource is already collected.
        if (SPUtils.get(this, "realName", "").toString().equals(mContentBean.resourceInfo.result.createUser)) {
            collectImage.setBackgroundResource(R.drawable.shoucang2_w);
        }
        if (coll) {
            collectImage.setBackgroundResource(R.drawable.shoucang_w);
            collectText.setText("已收藏");
        }
        // This adapter replaces the one from initData on the list and becomes the one that
        // receives comment data and delete notifications.
        mTActionInfoCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionInfoCommentAdapter);
        mTActionInfoCommentAdapter.setOnRVItemClickListener(this);
    }

    private void initPlayer() {
        mJzVideoPlayerStandard.setUp(mContentBean.andrioPlay
                , 0, mContentBean.resourceInfo.result.title);
        L.e(mContentBean.andrioPlay);
    }

    @Override
    public void onBackPressedSupport() {
        // When the player consumes the back press, the activity stays open.
        if (JZVideoPlayer.backPress()) {
            return;
        }
        super.onBackPressedSupport();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Releases every player whenever the screen leaves the foreground, so playback stops
        // instead of continuing in the background.
        JZVideoPlayer.releaseAllVideos();
    }

    private void initData() {
        mComentsdatas = new ArrayList<>();
        mName = (String) SPUtils.get(mContext, "realName", "");
        mId = getIntent().getStringExtra("id");
        mUserId = getIntent().getStringExtra("userId");
        mCollectId = getIntent().getStringExtra("collectId");
        // mUid comes from preferences and is the user id sent in requests; the intent's userId is
        // stored separately.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        mType = getIntent().getStringExtra("type");
        videoRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTActionCommentAdapter = new TActionCommentAdapter(videoRecyclerView);
        videoRecyclerView.setAdapter(mTActionCommentAdapter);
        mTActionCommentAdapter.setOnRVItemClickListener(this);
        initRefreshLayout(videoPlayerBGARefreshLayout);
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        super.beginRefreshing(refreshLayout);
        // Pull-to-refresh restarts at offset 0, so the response replaces the list.
        mPagerIndex = 0;
        initCommentsRequest(mPagerIndex);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Each load-more moves the offset by the page size of 10, giving offsets 0, 10, 20 and so
        // on.
        mPagerIndex += 10;
        initCommentsRequest(mPagerIndex);
        return super.beginLoadingMore(refreshLayout);
    }

    private void initResRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("userId", mUid);
            if (mCollectId.equals("")) {
                js.put("collectId", "");
            } else {
                js.put("collectId", mCollectId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The result arrives in findByResIdRequestSuccess.
        mPresenter.findByResIdRequest("res_FindByResId",js.toString());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void findByResIdRequestSuccess(VideoPalyerBean.BodyBean.ContentBean content) {
        mContentBean = content;
        // When resourceInfo or its result is missing, the player, the details and the comments are
        // not loaded.
        if (content.resourceInfo != null && content.resourceInfo.result != null) {
            // The resource counts as collected only when status is 1 and collect is positive;
            // status 1 with collect 0 stays uncollected.
            if (content.collectCont.status == 1 && content.collectCont.collect > 0) {
                coll = true;
            }
            initPlayer();
            initDetailsData();
            // Comments are requested only after initDetailsData, so the second adapter exists when
            // they arrive.
            initCommentsRequest(0);

        }
    }

    private void initCommentsRequest(int num) {
        JSONObject js = new JSONObject();
        try {
            js.put("id", mId);
            js.put("num", num);
            // "row" is the page size and matches the step of 10 in beginLoadingMore.
            js.put("row", 10);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findUserCommentsRequest("res_findUserComments",js.toString());
    }

    @Override
    public void findUserCommentsRequestSuccess(CommentsBean.BodyBean.ContentBean content) {
        // An offset of 0 means a first page or a refresh, which replaces the list; any other
        // offset appends, so after one load-more 10 existing plus 10 new gives 20 items.
        if (mPagerIndex==0){
            mComentsdatas.clear();
            mComentsdatas.addAll(content.comments);
        }else{
            mComentsdatas.addAll(content.comments);
        }
        L.e("tag","==============获取评论成功====+"+mComentsdatas.size());
        (mTActionInfoCommentAdapter != null ? mTActionInfoCommentAdapter : mTActionCommentAdapter).setData(mComentsdatas);
        // The total shown comes from the shared Constants.pl_content, not from the size of the
        // loaded list.
        videoCommentCount.setText("全部评论:(" + Constants.pl_content + ")");
        // Both indicators are ended because either a refresh or a load-more may have started this
        // request.
        videoPlayerBGARefreshLayout.endRefreshing();
        videoPlayerBGARefreshLayout.endLoadingMore();
    }

    @Override
    public void findsaveCollectRequestSuccess() {
        collected = true;
        ToastUtil.shortShow("收藏成功");
        // Flags the public resources screen so it reloads its list.
        PublicResourcesActivity.shouldFragmentFresh = true;
        collectImage.setBackgroundResource(R.drawable.shoucang_w);
        collectText.setText("已收藏");
    }

    @Override
    public void findreplyCommentsRequestSuccess() {
        // The offset is reset so that the reloaded first page replaces the list and shows the new
        // reply.
        mPagerIndex=0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        videoBottomEdit.setText("");
        initCommentsRequest(0);
        InputController.hideInPutMethod(mContext, videoBottomEdit);
    }

    @Override
    public void findSaveCommentsRequestSuccess() {
        // The offset is reset so that the reloaded first page replaces the list and shows the new
        // comment.
        mPagerIndex=0;
        videoBottomEditControl.setVisibility(View.GONE);
        videoBottomControl.setVisibility(View.VISIBLE);
        videoBottomEdit.setText("");
        initCommentsRequest(0);
        InputController.hideInPutMethod(mContext, videoBottomEdit);
    }

    @Override
    public void findDeleteCommentsRequestSuccess(int postion) {
        // The position was captured when the item was clicked and must still match mComentsdatas
        // when this runs.
        mComentsdatas.remove(postion);
        mTActionInfoCommentAdapter.notifyItemRemoved(postion);
        videoCommentCount.setText("全部评论:(" + Constants.pl_content + ")");
        if (mPopDialogWindow!=null){
            mPopDialogWindow.dismiss();
        }
    }

    @Override
    public void onWindowAttributesChanged(WindowManager.LayoutParams params) {
        super.onWindowAttributesChanged(params);
        if (videoBottomEditControl != null) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
                videoBottomControl.setVisibility(View.VISIBLE);
            } else {
                videoBottomControl.setVisibility(View.GONE);
                videoBottomEditControl.setVisibility(View.GONE);
            }
        }
    }

    @OnClick({R.id.video_collect, R.id.video_huifu, R.id.video_share, R.id.video_bottom_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.video_collect:
                // A collect made on this screen blocks further clicks without a message; the
                // uploader and already-collected resources get a toast instead of a request.
                if (!collected && mContentBean != null) {
                    if (SPUtils.get(this, "realName", "").toString().equals(mContentBean.resourceInfo.result.createUser)) {
                        ToastUtil.shortShow("不能收藏自己上传的资源~");
                    } else {
                        if (coll) {
                            ToastUtil.shortShow("已收藏，不能重复收藏");
                        } else {
                            collectRequest();
                        }
                    }
                }
                break;
            case R.id.video_huifu:
                videoBottomEditControl.setVisibility(View.VISIBLE);
                videoBottomControl.setVisibility(View.GONE);
                // Setting the label to 发表 makes the submit button post a new comment.
                videoBottomTv.setText("发表");
                videoBottomEdit.requestFocus();
                InputController.showInPutMethod(this, videoBottomEdit);
                break;
            case R.id.video_share:
                // Share data is read from the shared Constants, and null means the resource cannot
                // be shared.
                if (Constants.share_resourcce==null){
                    ToastUtil.shortShow("此资源不可分享");
                }else{
                    ShareUtil.Share(Constants.share_resourcce, Constants.share_name,"");
                }
                break;
            case R.id.video_bottom_tv:
                // The label is the mode flag: 发表 posts a new comment, and any other label (回复, set
                // by an item click) replies to mCommentsBeanData.
                if (videoBottomTv.getText().toString().equals("发表")) {
                    CommentsRequest();
                } else {
                    replyCommentsRequest();
                }
                break;
        }
    }

    private void CommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        // Only empty text is rejected; text made only of spaces is still sent.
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
            mPresenter.findSaveCommentsRequest("res_saveComments",js.toString());
        }
    }

    private void replyCommentsRequest() {
        String content = videoBottomEdit.getText().toString();
        if (content.isEmpty()) {
            ToastUtil.shortShow("请输入回复评论的内容");
        } else {
            JSONObject js = new JSONObject();
            try {
                // resourceId, username and userId come from the clicked comment and reply_user_*
                // from the current user, so mCommentsBeanData must already be set by
                // onRVItemClick.
                js.put("resourceId", mCommentsBeanData.resource_id);
                js.put("username", mCommentsBeanData.user_name);
                js.put("userId", mCommentsBeanData.frontuser_id);
                js.put("content", content);
                js.put("reply_user_id", mUid);
                js.put("reply_user_name", mName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.findreplyCommentsRequest("res_replyComments",js.toString());
        }
    }

    private void collectRequest() {
        JSONObject js = new JSONObject();
        try {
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
        mPresenter.findsaveCollectRequest("res_saveCollect",js.toString());
    }

    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        L.e("tag","======================评论数量"+mComentsdatas.size());
        // Each element of mComentsdatas is cast to CommentsBeanData and kept for a later reply or
        // delete.
        mCommentsBeanData = (CommentsBean.BodyBean.ContentBean.CommentsBeanData) mComentsdatas.get(position);
        // Own comment: offer deletion; someone else's: open the reply input
        if (mName.equals(mCommentsBeanData.user_name)){
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismiss();
                }

                @Override
                public void clickSave() {
                    // The click position travels through the presenter and back to
                    // findDeleteCommentsRequestSuccess for the list removal.
                    deleteCommentRequest(mCommentsBeanData,position);
                    mPopDialogWindow.dismiss();
                }
            });
            mPopDialogWindow.setPopMessageText("确认要删除?");
            mPopDialogWindow.showPop();
        }else {
            videoBottomEditControl.setVisibility(View.VISIBLE);
            videoBottomControl.setVisibility(View.GONE);
            videoBottomTv.setText("回复");
            InputController.showInPutMethod(this, videoBottomEdit);
        }
    }

    private void deleteCommentRequest(CommentsBean.BodyBean.ContentBean.CommentsBeanData mCommentsBeanData,int postion) {
        JSONObject js = new JSONObject();
        try {
            // Only the comment id is sent; the position stays on the client for updating the list.
            js.put("commentId", mCommentsBeanData.id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.findDeleteCommentsRequest("res_delComments",js.toString(),postion);

    }
}
