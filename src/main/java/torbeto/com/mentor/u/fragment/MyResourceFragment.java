/*
 * Fetches the teacher's resources for one tab from the res_findMyResources service, page by page,
 * and turns taps on a row's buttons into server calls or hand-offs to other screens.
 * initEventAndData builds the adapter and RecyclerView, subscribes the first tab to the host's
 * RxBus tag for the class tree filter, and loads page 1. initRequest fills or extends the
 * adapter's list, while update sends one row change and then replaces or removes that row in
 * place. The filters live partly in static state in Constants and partly in the search host's
 * mCatalogDetialIds, so the host must set them before asking for a reload. Subclasses choose the
 * tab through getTab, which every list request sends.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ControlerBean;
import torbeto.com.mentor.p.bean.MyResourceBean;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.rxbusbean.ShareTeacherOptionsBean;
import torbeto.com.mentor.u.ModificationActivity;
import torbeto.com.mentor.u.ResourcesActivity;
import torbeto.com.mentor.u.SearchActivity;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.u.ShareTeacherActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * One tab of the teacher's own resources, in ResourcesActivity or in the search screen (argument
 * "SearchActivity" names the host's RxBus tag, "search" the words searched). It lists what the
 * server holds under the type filter, the class tree filter and the search; each row can be
 * edited, deleted, published, liked, synced to the cloud classroom, sent to students and shared.
 */
public abstract class MyResourceFragment extends SimpleFragment implements BaseQuickAdapter.OnRecyclerViewItemChildClickListener {

    /**
     * Labels indexed by the numeric type code in each row; index 0 is empty, so type "1" shows 视频
     * and type "3" shows 图片.
     */
    private static final String[] TYPES = {"", "视频", "音频", "图片", "PDF", "PPT", "WORD", "EXCEL", "微课", "微课大赛", "其他"};
    /**
     * Title words sent with every list request; empty means no title filter, and searchRequest
     * replaces them.
     */
    private String mSearch;
    /**
     * RxBus tag read from the "SearchActivity" argument; the first tab listens on it and removes
     * it from the bus when the subscription ends.
     */
    private String mHostTag;
    /**
     * Set only on tab 1; onDestroy cancels it.
     */
    private Subscription mRxBus;
    /**
     * Holds the rows shown; initRequest and update change its list directly and then notify it.
     */
    private BaseQuickAdapter<MyResourceBean.ListBean> mAdapter;

    /** 1 my uploads, 2 collected and shared, 3 synced to the cloud classroom, 4 student uploads. */
    protected abstract int getTab();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_resource;
    }

    @Override
    protected void initEventAndData() {
        // The search words default to empty, which sends no title filter and, on the search
        // screen, keeps the first load from running.
        mSearch = getArguments().getString("search", "");
        mHostTag = getArguments().getString("SearchActivity");
        // The adapter starts with an empty list that initRequest fills.
        mAdapter = new BaseQuickAdapter<MyResourceBean.ListBean>(R.layout.item_my_resource, new ArrayList<MyResourceBean.ListBean>()) {
            @Override
            protected void convert(BaseViewHolder holder, MyResourceBean.ListBean bean) {
                // Each row shows the title, the text before the first space of createDate, the
                // type label and the published state; the three toggle buttons read as the action
                // that flips the current value, so state "1" shows 取消发布 and any other value shows
                // 发布.
                holder.setText(R.id.myResource_title_TextView, bean.title)
                        .setText(R.id.myResource_info_TextView, bean.createDate.split(" ")[0] + "  " + TYPES[Integer.parseInt(bean.type)]
                                + "  " + ("1".equals(bean.state) ? "已发布" : "未发布"))
                        .setText(R.id.myResource_state_TextView, "1".equals(bean.state) ? "取消发布" : "发布")
                        .setText(R.id.myResource_like_TextView, "1".equals(bean.likeStatus) ? "取消点赞" : "点赞")
                        .setText(R.id.myResource_sync_TextView, "1".equals(bean.syncStatus) ? "取消同步" : "同步")
                        .addOnClickListener(R.id.myResource_edit_TextView).addOnClickListener(R.id.myResource_delete_TextView)
                        .addOnClickListener(R.id.myResource_state_TextView).addOnClickListener(R.id.myResource_like_TextView)
                        .addOnClickListener(R.id.myResource_sync_TextView).addOnClickListener(R.id.myResource_send_TextView)
                        .addOnClickListener(R.id.myResource_share_TextView);
            }
        };
        // All seven buttons registered in convert report to onItemChildClick.
        mAdapter.setOnRecyclerViewItemChildClickListener(this);
        RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.myResource_RecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(mAdapter);
        // The class tree filter of the host reaches the first tab, which is always made.
        if (getTab() == 1) {
            // Messages on the host's tag carry the chosen class tree node; anything that is not a
            // ControlerBean clears the filter by giving a tree of one empty id.
            mRxBus = RxBus.getDefault().toObservableMainThread(mHostTag, new RxBusResult() {
                @Override
                public void onRxBusResult(Object o) {
                    // A ControlerBean's tree is a comma-separated list of ids from the top level
                    // down, so "a,b" gives two levels.
                    String[] tree = o instanceof ControlerBean ? ((ControlerBean) o).tree.split(",") : new String[]{""};
                    if (mActivity instanceof ResourcesActivity) {
                        // The shared array is reset to four empties before the copy, so levels
                        // deeper than the new path are cleared; a tree of "a,b" leaves
                        // {"a","b","",""}, and bottom_click then applies it.
                        Constants.bottom_checked_myresource = new String[]{"", "", "", ""};
                        System.arraycopy(tree, 0, Constants.bottom_checked_myresource, 0, tree.length);
                        ((ResourcesActivity) mActivity).bottom_click();
                    } else {
                        ((SearchActivity) mActivity).mCatalogDetialIds = tree[tree.length - 1];
                        // On the search screen only the deepest id of the path is kept as the
                        // filter, and each visible resource tab reloads its first page; hidden
                        // tabs are not reloaded here.
                        for (Fragment f : getFragmentManager().getFragments()) {
                            if (f instanceof MyResourceFragment && !f.isHidden()) ((MyResourceFragment) f).initRequest(1);
                        }
                    }
                }

                @Override
                public void unsubscribe(Subscription s) {
                    // Ending the subscription also removes the tag's observable from the bus.
                    RxBus.getDefault().removeObserverable(mHostTag);
                }
            });
        }
        // The search screen lists nothing before its first search.
        if (mActivity instanceof ResourcesActivity || !mSearch.isEmpty()) initRequest(1);
    }

    /** Loads page pageNo of this tab; page 1 replaces the list and, in ResourcesActivity, the tab counts. */
    public void initRequest(final int pageNo) {
        // The body carries the tab, the page, a fixed page size of 50, the type filter, the class
        // node filter and the title words.
        JSONObject js = new JSONObject();
        try {
            js.put("userId", mUid);
            js.put("tab", String.valueOf(getTab()));
            js.put("pageNo", String.valueOf(pageNo));
            js.put("pageSize", "50");
            js.put("type", Constants.my_resource_type.trim());
            // The class node filter comes from Constants in ResourcesActivity and from the search
            // host's own field otherwise.
            js.put("catalogDetialIds", mActivity instanceof ResourcesActivity ? Constants.mCatalogDetialIds : ((SearchActivity) mActivity).mCatalogDetialIds);
            js.put("title", mSearch);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new RetrofitHelper().fetchMyUploadRequestStr("res_findMyResources", js.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        MyResourceBean bean = GsonUtils.json2Bean(s, MyResourceBean.class);
                        // A reply that cannot be parsed, or whose content state is not "200", is
                        // dropped without a message and leaves the list as it was.
                        if (bean == null || bean.body == null || bean.body.content == null || !"200".equals(bean.body.content.state)) return;
                        // Page 1 replaces the list; any later page is appended to it.
                        if (pageNo == 1) mAdapter.getData().clear();
                        mAdapter.getData().addAll(bean.body.content.list);
                        mAdapter.notifyDataSetChanged();
                        // The host's tab counts are refreshed only with page 1, so appending later
                        // pages leaves them alone.
                        if (pageNo == 1 && mActivity instanceof ResourcesActivity) {
                            ((ResourcesActivity) mActivity).setNum(bean.body.content.counts);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network failures only show a toast; the list is not changed.
                        ToastUtil.netError();
                    }
                });
    }

    /**
     * New search words apply to every later request, starting with a reload of page 1.
     */
    public void searchRequest(String search) {
        mSearch = search;
        initRequest(1);
    }

    /** After an upload the list is loaded again. */
    public void upload_back_refresh() {
        // Page 1 replaces the whole list, so the new upload shows with the rest.
        initRequest(1);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes the adapter's current list, so the row is read before any request can
        // change it.
        MyResourceBean.ListBean bean = mAdapter.getData().get(position);
        switch (view.getId()) {
            case R.id.myResource_edit_TextView:
                // The row goes to ModificationActivity through App's store; request code 1 brings
                // the result back to onActivityResult, which reloads on RESULT_OK.
                App.put("ModificationActivity", bean);
                startActivityForResult(new Intent(mContext, ModificationActivity.class), 1);
                break;
            case R.id.myResource_delete_TextView:
                // Delete sends the token, the row id and the user; update removes the row when the
                // reply has no data object.
                Map<String, String> options = new HashMap<>();
                options.put("token", Constants.token);
                options.put("ids", bean.id);
                options.put("userId", mUid);
                update(new RetrofitHelper().fetchDeleteByIds(options), position);
                break;
            case R.id.myResource_state_TextView:
                // Publish, like and sync each send the opposite of the row's current flag: "1"
                // sends "0", and any other value sends "1".
                update(new RetrofitHelper().fetchUpdateState(Constants.token, bean.id, "1".equals(bean.state) ? "0" : "1"), position);
                break;
            case R.id.myResource_like_TextView:
                update(new RetrofitHelper().fetchUpdateLikeStatus(Constants.token, bean.id, "1".equals(bean.likeStatus) ? "0" : "1"), position);
                break;
            case R.id.myResource_sync_TextView:
                update(new RetrofitHelper().fetchUpdateSyncStatus(Constants.token, bean.id, "1".equals(bean.syncStatus) ? "0" : "1"), position);
                break;
            case R.id.myResource_send_TextView:
                // The user's school and names from SPUtils and the row's fields go into a bean
                // stored in App before SendStudentActivity starts.
                RxSendStudentOpstionBean send = new RxSendStudentOpstionBean();
                send.setSchoolname((String) SPUtils.get(mContext, "schoolName", ""));
                send.setUsername((String) SPUtils.get(mContext, "username", ""));
                send.setRealname((String) SPUtils.get(mContext, "realName", ""));
                send.setUserId(mUid);
                send.setRids(bean.id);
                send.setrNames(bean.title);
                send.setrFileSize(bean.fileSize);
                send.setRformat(bean.format);
                send.setTypes(bean.type);
                send.setrSubjectIds(bean.volumeId);
                send.setrSubJectNames(bean.volumeName);
                App.setSendStudentOpstionBean(send);
                startActivity(new Intent(mContext, SendStudentActivity.class));
                break;
            case R.id.myResource_share_TextView:
                // The row's fields and the user id are stored in App before ShareTeacherActivity
                // starts; the row's type fills both resType and type.
                ShareTeacherOptionsBean share = new ShareTeacherOptionsBean();
                share.setResourceId(bean.id);
                share.setResourceName(bean.title);
                share.setFileSize(bean.fileSize);
                share.setResType(bean.type);
                share.setType(bean.type);
                share.setFormat(bean.format);
                share.setDescription(bean.description);
                share.setCatalogDetialIds(bean.nodeId);
                share.setSubjNames(bean.volumeName);
                share.setAuthorId(bean.authorId);
                share.setAuthorName(bean.authorName);
                share.setAreaCode(bean.areaCode);
                share.setAreaName(bean.areaName);
                share.setUserId(mUid);
                App.setShareTeacherOptionsBean(share);
                startActivity(new Intent(mContext, ShareTeacherActivity.class));
                break;
        }
    }

    /** Sends one change of a row; the row then shows the resource as the server now holds it, or goes when deleted. */
    private void update(Observable<String> call, final int position) {
        // The row object is kept instead of the position, because a reload may replace or shorten
        // the list while the request runs; indexOf later finds where the row is now.
        final MyResourceBean.ListBean old = mAdapter.getData().get(position);
        call.compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                try {
                    JSONObject js = new JSONObject(s);
                    // A status other than "200" shows the server's message and leaves the row as
                    // it is.
                    if (!"200".equals(js.optString("status"))) {
                        ToastUtil.shortShow(js.optString("message"));
                        return;
                    }
                    int index = mAdapter.getData().indexOf(old);
                    // If the row is no longer in the list, for example after a reload replaced it,
                    // the reply is ignored.
                    if (index < 0) return;
                    JSONObject data = js.optJSONObject("data");
                    boolean isResources = mActivity instanceof ResourcesActivity;
                    // A successful reply with no data object is taken as a deletion: the row goes,
                    // and the host gets code 2 times the tab, e.g. 2 on tab 1 and 4 on tab 2.
                    if (data == null) {
                        mAdapter.getData().remove(index);
                        mAdapter.notifyDataSetChanged();
                        if (isResources) ((ResourcesActivity) mActivity).ChangeNum_new(2 * getTab());
                        return;
                    }
                    // Otherwise data holds the resource as the server now has it, and it replaces
                    // the old row object at the same index.
                    MyResourceBean.ListBean now = GsonUtils.json2Bean(data.toString(), MyResourceBean.ListBean.class);
                    mAdapter.getData().set(index, now);
                    mAdapter.notifyItemChanged(index);
                    // When the sync flag changed, the host's counts are adjusted with code 5 after
                    // syncing and code 6 after unsyncing.
                    if (isResources && !now.syncStatus.equals(old.syncStatus)) {
                        ((ResourcesActivity) mActivity).ChangeNum_new("1".equals(now.syncStatus) ? 5 : 6);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Failures leave the row unchanged.
                ToastUtil.netError();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any RESULT_OK result, including the edit started with request code 1, reloads page 1;
        // other results change nothing.
        if (resultCode == android.app.Activity.RESULT_OK) initRequest(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only tab 1 subscribed, so the other tabs have nothing to cancel.
        if (mRxBus != null && !mRxBus.isUnsubscribed()) mRxBus.unsubscribe();
    }
}
