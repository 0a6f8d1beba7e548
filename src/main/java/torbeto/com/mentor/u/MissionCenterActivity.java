/*
 * Shows a teacher's task list with pull-to-refresh and paged loading, filtered through a
 * four-level selector. Start-up loads the selector tree from shared preferences or from the
 * presenter, builds the popup selector, subscribes to RxBus and starts a refresh. Every refresh,
 * load-more or selector event goes through getMissionList to the presenter, whose afterGetMission
 * or linkFailed callback updates the rows and the paging state. mCPage, mPageCount and isLoadMore
 * are shared between the paging callbacks and the response handlers. mTreeId and mTreeNum are
 * shared between the tab clicks, the RxBus callback and the request builder.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MissionCenterAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.BottomController;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.MissionCenterPresenter;
import torbeto.com.mentor.p.bean.ControlerBean;
import torbeto.com.mentor.p.bean.MissionCenterBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.MissionCenterConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.SystemUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class MissionCenterActivity extends BaseActivity<MissionCenterPresenter> implements MissionCenterConstract.Ui {
    /**
     * This static flag is read on each start, and when true it reloads the list. onStop sets it
     * back to false, so only the first start after it is set causes a reload.
     */
    public static boolean fresh = false;
    @BindView(R.id.mission_center_bgafreshlayout)
    BGARefreshLayout mission_center_bgafreshlayout;
    @BindView(R.id.mission_center_nomission)
    TextView mission_center_nomission;
    @BindView(R.id.misson_center_RecyclerView)
    RecyclerView misson_center_RecyclerView;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout head_title_RelativeLayout_s;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.head_right_ImageView_s)
    ImageView head_right_ImageView_s;
    @BindView(R.id.head_right_title_TextView_s)
    TextView head_right_title_TextView_s;
    @BindView(R.id.mission_center_nodata)
    ImageView mission_center_nodata;
    @BindView(R.id.tv_create_mission)
    TextView tvCreateMission;
    private MissionCenterAdapter mMissionCenterAdapter;
    /**
     * On the first successful response this same list instance is handed to the adapter. Later
     * refreshes and page appends change it in place, so the adapter sees the new rows.
     */
    private List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mHDBeans;

    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    PopSelelctWindow mPopSelelctWindow;
    BottomController mBottomController;
    SelectStuGradeBean mSelectStuGradeBean;
    List<Object> mClasses;
    Subscription mRxbus;
    /**
     * mTreeId holds the node id chosen in the selector. mTreeNum holds the level ("1" to "4") of
     * the tab opened last. The request carries them only when both are non-empty.
     */
    private String mTreeId;
    private String mTreeNum;
    /**
     * mCPage is the 1-based page requested next. mPageCount is the total page count reported by
     * the server, which bounds load-more.
     */
    private int mCPage = 1;
    private int mCPageSize = 10;
    private int mPageCount;

    /**
     * True while a load-more request is pending. It makes the response append rows instead of
     * replacing them, and it makes a failure roll the page back.
     */
    private boolean isLoadMore = false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mission_center;
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (fresh == true) {
            mission_center_bgafreshlayout.beginRefreshing();
        }
    }

    @Override
    protected void onStop() {
        fresh = false;
        super.onStop();
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText(R.string.renwuzhongxin);
        head_title_RelativeLayout_s.setVisibility(View.VISIBLE);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setTextSize(12);
        head_right_title_TextView_s.setTextSize(12);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, SystemUtil.dp2px(mContext, 15), 0, 0);
        head_right_title_TextView.setLayoutParams(params);
        head_right_title_TextView_s.setLayoutParams(params);
        head_right_title_TextView.setText(R.string.ggtk);
        head_right_title_TextView_s.setText(R.string.wdtk);
        head_right_ImageView.setBackgroundResource(R.drawable.wentiku_y);
        head_right_ImageView_s.setBackgroundResource(R.drawable.wodetiku_y);
        // The last call starts the first page load through the refresh layout. initRefreshLayout
        // and initRxBus have already run by then.
        initData();
        initRefreshLayout(mission_center_bgafreshlayout);
        initRxBus();
        mission_center_bgafreshlayout.beginRefreshing();
    }

    /**
     * Holds the chosen tree id per selector position (po), written by each ControlerBean event.
     */
    private Map<Integer, String> mMap = new ArrayMap<>();

    private void initRxBus() {
        // This subscription tag is the same string passed to BottomController.setRxBusTag. Any
        // event, even one of an unrecognised type, reloads the list with the current mCPage. The
        // tab clicks in onClick have already reset mCPage to 1.
        mRxbus = RxBus.getDefault().toObservableMainThread("MissionCenterActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                if (o instanceof ControlerBean) {
                    ControlerBean controlerBean = (ControlerBean) o;
                    mMap.put(controlerBean.po, controlerBean.tree);
                    mTreeId = controlerBean.tree;
                } else if (o instanceof String) {
                    String s = (String) o;
                    // "all" clears both filters, so getMissionList leaves out treeIds and treeNum.
                    if (TextUtils.equals(s, "all")) {
                        mTreeId = "";
                        mTreeNum = "";
                    }
                }
                getMissionList();
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("MissionCenterActivity");
            }
        });
    }

    private void initData() {
        // The selector tree is cached under the key "SelectStuGradeBean". If it is absent, it is
        // requested and selectClassRequestSuccess builds the popup later. Until then
        // mPopSelelctWindow is null and onClick ignores the filter tabs.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv
                , resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mClasses = new ArrayList<>();
        // The tree's top-level children become the options of the class tab.
        mClasses.addAll(mSelectStuGradeBean.children);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("MissionCenterActivity");
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean str) {
        mSelectStuGradeBean = str;
        initPopSelectWindow();
    }

    @Override
    public void linkFailed() {
        // On failure both loading animations are stopped and the no-data image replaces the empty
        // message.
        if (mission_center_bgafreshlayout.isLoadingMore()) {
            mission_center_bgafreshlayout.endLoadingMore();
        }
        mission_center_bgafreshlayout.endRefreshing();
        ToastUtil.netError();
        mission_center_nomission.setVisibility(View.GONE);
        mission_center_nodata.setVisibility(View.VISIBLE);
        // Undoes the increment made in beginLoadingMore, so the next pull-up asks for the same
        // page again. For example, a failed page 3 puts mCPage back to 2, and the next pull-up
        // moves it back to 3.
        if (isLoadMore) {
            mCPage--;
        }
        isLoadMore = false;
    }

    private void getMissionList() {
        JSONObject jsonObject = new JSONObject();
        try {
            // Filters are sent only as a pair. For example, mTreeId "abc" with an empty mTreeNum
            // sends neither, so the request is unfiltered.
            if (!(TextUtils.isEmpty(mTreeId) || TextUtils.isEmpty(mTreeNum))) {
                jsonObject.put("treeIds", mTreeId);
                jsonObject.put("treeNum", mTreeNum);
            }
            jsonObject.put("teacherId", mUid);
            // Paging values are sent as strings, for example cpage "2" and pageSize "10".
            jsonObject.put("cpage", String.valueOf(mCPage));
            jsonObject.put("pageSize", String.valueOf(mCPageSize));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        if (!TextUtils.isEmpty(param)) {
            mPresenter.getMission(param);
            // The load-more animation is ended right after the request is handed to the presenter,
            // not when its response arrives.
            if (mission_center_bgafreshlayout.isLoadingMore()) {
                mission_center_bgafreshlayout.endLoadingMore();
            }
        }
    }

    @Override
    public void afterGetMission(String s) {
        mission_center_nodata.setVisibility(View.GONE);
        mission_center_bgafreshlayout.endRefreshing();
        MissionCenterBean missionCenterBean = null;
        try {
            missionCenterBean = GsonUtils.json2Bean(s, MissionCenterBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A response counts as a success only when it parses and its status string is "200". A
        // parse failure or any other status shows the empty message and clears the rows.
        if (missionCenterBean != null && "200".equals(missionCenterBean.getBody().getContent().getStatus())) {
            mission_center_nomission.setVisibility(View.GONE);
            // If pageData is absent, mPageCount keeps its previous value.
            if (missionCenterBean.getBody().getContent().getPageData() != null)
                mPageCount = missionCenterBean.getBody().getContent().getPageData().get_APP_P_COUNT();
            List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> list = new ArrayList<>();
            List<MissionCenterBean.BodyBean.ContentBean.DataListBean> dataList = missionCenterBean.getBody().getContent().getDataList();
            // A null dataList means no tasks. The empty message is shown and any rows already
            // displayed are cleared.
            if (dataList == null) {
                mission_center_nomission.setVisibility(View.VISIBLE);
                mission_center_nodata.setVisibility(View.GONE);
                if (mHDBeans != null && mMissionCenterAdapter != null) {
                    mHDBeans.clear();
                    mMissionCenterAdapter.notifyDataSetChanged();
                }
                if (mission_center_bgafreshlayout.isLoadingMore()) {
                    mission_center_bgafreshlayout.endLoadingMore();
                }
                isLoadMore = false;
                return;
            }
            // Flattens the groups in order. For example, groups with 3 and 2 ListHD entries give 5
            // rows.
            for (int i = 0; i < dataList.size(); i++) {
                List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> listHD = dataList.get(i).getListHD();
                for (int j = 0; j < listHD.size(); j++) {
                    list.add(listHD.get(j));
                }
            }
            // The first successful response creates the adapter and its click listener, and
            // mHDBeans becomes this very list.
            if (mMissionCenterAdapter == null) {
                mHDBeans = list;
                mMissionCenterAdapter = new MissionCenterAdapter(R.layout.item_mission_center, mHDBeans);
                misson_center_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
                misson_center_RecyclerView.setAdapter(mMissionCenterAdapter);
                mMissionCenterAdapter.setOnItemClickListener(new MissionCenterAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Taps are ignored while the empty message is visible. The task id goes
                        // through the static Constants.hwid, and hmtype goes as an intent extra.
                        if (mission_center_nomission.getVisibility() != View.VISIBLE) {
                            Intent intent = new Intent(MissionCenterActivity.this, TaskDetailsActivity.class);
                            Constants.hwid = mHDBeans.get(position).getId();
                            intent.putExtra("hmtype", mHDBeans.get(position).getHmtype());
                            startActivity(intent);
                        }
                    }
                });
            } else {
                // Load-more appends the new page to the current rows. A refresh or a selector
                // reload replaces them.
                if (isLoadMore) {
                    if (mission_center_bgafreshlayout.isLoadingMore()) {
                        mission_center_bgafreshlayout.endLoadingMore();
                    }
                    mHDBeans.addAll(list);
                    mMissionCenterAdapter.mData = mHDBeans;
                    mMissionCenterAdapter.notifyDataSetChanged();
                    isLoadMore = false;
                } else {
                    // The list is cleared and refilled rather than replaced, so the list the
                    // adapter was built with keeps being used.
                    mHDBeans.clear();
                    mHDBeans.addAll(list);
                    // After this, mData points at mHDBeans.
                    mMissionCenterAdapter.mData = mHDBeans;
                    mMissionCenterAdapter.notifyDataSetChanged();
                }
            }
        } else {
            mission_center_nomission.setVisibility(View.VISIBLE);
            if (mHDBeans != null && mMissionCenterAdapter != null) {
                mHDBeans.clear();
                mMissionCenterAdapter.notifyDataSetChanged();
            }
            isLoadMore = false;
        }
    }

    /**
     * The navigation cases build an intent that is started at the end. Each filter tab records its
     * level "1" to "4", resets to page 1 and loads its options into the popup. If the popup does
     * not exist yet, the tab click returns without doing anything.
     */
    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout, R.id.head_title_RelativeLayout_s, R.id.tv_create_mission
            , R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                intent = new Intent(this, QuestionLibraryActivity.class);
                intent.putExtra("tk", getResources().getString(R.string.ggtk));
                break;
            case R.id.head_title_RelativeLayout_s:
                intent = new Intent(this, QuestionLibraryActivity.class);
                intent.putExtra("tk", getResources().getString(R.string.wdtk));
                break;
            case R.id.tv_create_mission:
                intent = new Intent(this, CreateTestSubjectActivity.class);
                break;
            case R.id.resourcesActivity_class_Tv:
                if (mPopSelelctWindow != null) {
                    // No request is sent here. getMissionList runs only from a refresh, a
                    // load-more or the RxBus callback.
                    mTreeNum = "1";
                    mCPage = 1;
                    mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                    mBottomController.controller(1);
                    mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                } else {
                    return;
                }
                break;
            case R.id.resourcesActivity_subject_Tv:
                if (mPopSelelctWindow != null) {
                    mTreeNum = "2";
                    mCPage = 1;
                    mBottomController.controller(2);
                    mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                    mBottomController.initPopwindClick(mBottomController.getmSubjects());
                } else {
                    return;
                }
                break;
            case R.id.resourcesActivity_unit_Tv:
                if (mPopSelelctWindow != null) {
                    mTreeNum = "3";
                    mCPage = 1;
                    mBottomController.controller(3);
                    mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                    mBottomController.initPopwindClick(mBottomController.getmUnitls());
                } else {
                    return;
                }
                break;
            case R.id.resourcesActivity_deatil_Tv:
                if (mPopSelelctWindow != null) {
                    mTreeNum = "4";
                    mCPage = 1;
                    mBottomController.controller(4);
                    mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                    mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                } else {
                    return;
                }
                break;
            default:
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showLoading() {
        // One shared loading popup is used, and hidLoading dismisses it only if it was created.
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();

    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        // A pull-down always starts again at page 1. Because isLoadMore is false, afterGetMission
        // replaces the rows instead of appending.
        mCPage = 1;
        getMissionList();
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // The page is incremented before the bound check. With mPageCount 3, mCPage 2 becomes 3
        // and loads. With mCPage 3 it becomes 4, which is more than 3, so the toast shows and
        // false is returned. True is returned even when a load is already running and no new
        // request is made.
        mCPage++;
        if (mCPage <= mPageCount) {
            if (!mission_center_bgafreshlayout.isLoadingMore()) {
                isLoadMore = true;
                getMissionList();
            }
            return true;
        } else {
            ToastUtil.shortShow("没有更多数据");
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing stops RxBus events from reaching this activity after it is destroyed.
        if (mRxbus != null) {
            if (!mRxbus.isUnsubscribed()) {
                mRxbus.unsubscribe();
                mRxbus = null;
            }
        }
        super.onDestroy();
    }
}
