/*
 * Loads a paged list of questions for the current user. The list can be narrowed by question type
 * and, optionally, by a chapter. initEventAndData wires the adapter, the refresh layout, the
 * chapter selector and an RxBus listener, then asks the presenter for the type titles. showTitle
 * builds one radio tab per type and checks the first, and that tab's listener loads page 1. Every
 * load goes through getQues, which records mPageNo so that showQues can replace or append to mList
 * and getQuesFailed can step back. Collect, publish and delete replies go through afterHandle,
 * which reloads page 1 on success.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import rx.Subscription;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.QuestionLibAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.BottomController;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.QuestionLibraryPresenter;
import torbeto.com.mentor.p.bean.ControlerBean;
import torbeto.com.mentor.p.bean.QuestionBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.QuestionLibraryContract;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * The public or the teacher's own question bank (extra "tk"): a tab per question type, the
 * questions of the chosen type and chapter (the selectors below), paged; public questions can be
 * collected, own ones published or unpublished and deleted, collected ones uncollected.
 */
public class QuestionLibraryActivity extends BaseActivity<QuestionLibraryPresenter> implements QuestionLibraryContract.Ui {

    /**
     * These view fields are only read in this class and never assigned, so they must be set before
     * initEventAndData runs.
     */
    RecyclerView questionsLib_RecyclerView;
    RadioGroup pagersLidingTab_RadioGroup;
    TextView head_title_TextView;
    RelativeLayout head_title_RelativeLayout;
    BGARefreshLayout questionslib_bgafreshlayout;
    TextView resourcesActivityClassTv;
    TextView resourcesActivitySubjectTv;
    TextView resourcesActivityUnitTv;
    TextView resourcesActivityDeatilTv;
    TextView ques_lib_noque;
    ImageView ques_lib_nodata;

    /**
     * True when the "tk" extra equals the ggtk string. It is sent as source "1", otherwise "0", in
     * both the title and the question requests.
     */
    private boolean mPublic;
    /**
     * Id of the checked type tab, read from the tab's tag. It stays empty until showTitle checks a
     * tab.
     */
    private String mQtypeId = "";
    /**
     * Chapter node set by an RxBus ControlerBean. It is only sent when mTreeNum is also non-empty.
     */
    private String mTreeId = "";
    /**
     * Selector level "1" to "4" that select last opened. An "all" event over RxBus clears it
     * together with mTreeId.
     */
    private String mTreeNum = "";
    /**
     * Page of the request in flight or of the last one loaded. Page 1 makes the reply replace
     * mList instead of appending to it.
     */
    private int mPageNo = 1;
    /**
     * Total count from the last valid reply. beginLoadingMore stops once mList holds this many.
     */
    private int mCount;
    /**
     * The adapter reads this same list, so it is changed in place and each change is followed by
     * notifyDataSetChanged.
     */
    private final List<QuestionBean.ResultBean.ListBean> mList = new ArrayList<>();
    private QuestionLibAdapter mAdapter;
    /**
     * Created together with mBottomController in selectClassRequestSuccess, and null until then.
     */
    PopSelelctWindow mPopSelelctWindow;
    private BottomController mBottomController;
    private Subscription mRxbus;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_question_library;
    }

    @Override
    protected void initEventAndData() {
        String tk = getIntent().getStringExtra("tk");
        mPublic = getString(R.string.ggtk).equals(tk);
        head_title_TextView.setText(tk);
        head_title_RelativeLayout.setVisibility(View.GONE);
        // Adapter positions index mList directly, which the three handlers below rely on.
        mAdapter = new QuestionLibAdapter(mList, this, mUid);
        questionsLib_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        questionsLib_RecyclerView.setAdapter(mAdapter);
        mAdapter.setOnHandleQuesListener(new QuestionLibAdapter.OnHandleQuesListener() {
            @Override
            public void onPubCollQues(int position) {
                mPresenter.updatePubColl(params("id", mList.get(position).getId()));
            }

            @Override
            public void onPubQues(int position) {
                Map<String, String> map = params("id", mList.get(position).getId());
                // Toggles publication: state "3" is sent as "1", and any other state as "3". For
                // example, a question in state "1" is sent with state "3".
                map.put("state", "3".equals(mList.get(position).getState()) ? "1" : "3");
                mPresenter.updateState(map);
            }

            @Override
            public void onDeleteQues(int position) {
                // The delete request takes an "ids" key, here carrying a single id.
                mPresenter.delQues(params("ids", mList.get(position).getId()));
            }
        });
        pagersLidingTab_RadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                View tab = group.findViewById(checkedId);
                // The null and isChecked tests skip ids that don't resolve to a checked tab, so
                // only a newly checked tab triggers a load.
                if (tab != null && ((RadioButton) tab).isChecked()) {
                    // The tag holds the type id string that showTitle set.
                    mQtypeId = (String) tab.getTag();
                    getQues(1);
                }
            }
        });
        initRefreshLayout(questionslib_bgafreshlayout);
        // The class tree is cached in shared preferences. When nothing is stored it is fetched
        // instead, and the reply reaches selectClassRequestSuccess just as the cached copy does.
        String tree = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (tree.isEmpty()) {
            mPresenter.selectClassRequest(mUid);
        } else {
            selectClassRequestSuccess(GsonUtils.json2Bean(tree, SelectStuGradeBean.class));
        }
        // Listens on the same tag that selectClassRequestSuccess gives the bottom controller. A
        // ControlerBean sets the chapter, "all" clears it, and any event reloads page 1.
        mRxbus = RxBus.getDefault().toObservableMainThread("QuestionLibraryActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                if (o instanceof ControlerBean) {
                    mTreeId = ((ControlerBean) o).tree;
                } else if ("all".equals(o)) {
                    mTreeId = "";
                    mTreeNum = "";
                }
                getQues(1);
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("QuestionLibraryActivity");
            }
        });
        // The reply lands in showTitle, whose first checked tab triggers the first question load.
        mPresenter.getTitle(params("source", mPublic ? "1" : "0"));
    }

    /**
     * Every request map starts with userId. For example, params("id", "42") gives {userId: mUid,
     * id: "42"}.
     */
    private Map<String, String> params(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", mUid);
        map.put(key, value);
        return map;
    }

    /**
     * Stores pageNo before sending so the reply handlers know whether to replace or append and
     * which page to roll back. Page size is fixed at 10; with mCount 23, pages 1 to 3 are needed
     * to hold all 23.
     */
    private void getQues(int pageNo) {
        mPageNo = pageNo;
        Map<String, String> map = params("source", mPublic ? "1" : "0");
        map.put("qtypeId", mQtypeId);
        map.put("pageNo", String.valueOf(pageNo));
        map.put("pageSize", "10");
        // treeId is only sent once a selector level is chosen and a chapter is set. After "all"
        // both values are empty and the filter is dropped.
        if (!TextUtils.isEmpty(mTreeId) && !TextUtils.isEmpty(mTreeNum)) {
            map.put("treeId", mTreeId);
        }
        mPresenter.getQues(map);
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.resourcesActivity_class_Tv:
                // Each selector passes its level and the matching list from the controller, or
                // null before the controller exists.
                select("1", mBottomController == null ? null : mBottomController.getmClasseslis());
                break;
            case R.id.resourcesActivity_subject_Tv:
                select("2", mBottomController == null ? null : mBottomController.getmSubjects());
                break;
            case R.id.resourcesActivity_unit_Tv:
                select("3", mBottomController == null ? null : mBottomController.getmUnitls());
                break;
            case R.id.resourcesActivity_deatil_Tv:
                select("4", mBottomController == null ? null : mBottomController.getmDeatlis());
                break;
        }
    }

    /**
     * Returns early until selectClassRequestSuccess has built the controller. Otherwise it records
     * the level so later loads may filter by tree, tells the controller the level and shows datas
     * in the popup.
     */
    private void select(String level, List<Object> datas) {
        if (mBottomController == null) {
            return;
        }
        mTreeNum = level;
        mBottomController.controller(Integer.parseInt(level));
        mPopSelelctWindow.setmDatas(datas);
        mBottomController.initPopwindClick(datas);
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        // Each call replaces both the popup and the controller, so any earlier selection state is
        // lost.
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv,
                resourcesActivityDeatilTv, this, mPopSelelctWindow);
        List<Object> classes = new ArrayList<>();
        classes.addAll(bean.children);
        mBottomController.setmClasseslis(classes);
        // Ties the controller's events to the RxBus tag that initEventAndData listens on.
        mBottomController.setRxBusTag("QuestionLibraryActivity");
    }

    @Override
    public void showTitle(String data) {
        JSONArray types = null;
        // If parsing fails, types stays null, the loop adds nothing and the group is left empty.
        try {
            types = new JSONObject(data).optJSONArray("result");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Removing the old tabs first keeps a repeated reply from duplicating them.
        pagersLidingTab_RadioGroup.removeAllViews();
        for (int i = 0; types != null && i < types.length(); i++) {
            RadioButton tab = (RadioButton) getLayoutInflater().inflate(R.layout.item_ques_type_tab, pagersLidingTab_RadioGroup, false);
            // Each tab needs its own id so the RadioGroup can track the checked button and
            // onCheckedChanged can find the tab again.
            tab.setId(View.generateViewId());
            tab.setTag(types.optJSONObject(i).optString("id"));
            tab.setText(types.optJSONObject(i).optString("name"));
            pagersLidingTab_RadioGroup.addView(tab);
        }
        // Checking the first tab fires the listener, which loads page 1 of that type. With no
        // tabs, nothing is loaded.
        if (pagersLidingTab_RadioGroup.getChildCount() > 0) {
            ((RadioButton) pagersLidingTab_RadioGroup.getChildAt(0)).setChecked(true);
        }
    }

    @Override
    public void showQues(String data) {
        // Both indicators are stopped because either a refresh or a load-more may have started
        // this request.
        questionslib_bgafreshlayout.endRefreshing();
        questionslib_bgafreshlayout.endLoadingMore();
        QuestionBean bean = GsonUtils.json2Bean(data, QuestionBean.class);
        // Page 1 clears the list even when the reply fails to parse, so an unparsable first page
        // shows as empty.
        if (mPageNo == 1) {
            mList.clear();
        }
        if (bean != null && bean.result != null && bean.result.list != null) {
            mCount = bean.result.count;
            mList.addAll(bean.result.list);
        }
        // The nodata image marks a failed load and is cleared here. The no-question text shows
        // whenever the list ends up empty.
        ques_lib_nodata.setVisibility(View.GONE);
        ques_lib_noque.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getQuesFailed() {
        // A failed later page steps back so the next load-more asks for the same page again. For
        // example, a failed page 3 leaves mPageNo at 2, and the retry asks for page 3.
        if (mPageNo > 1) {
            mPageNo--;
        }
        questionslib_bgafreshlayout.endRefreshing();
        questionslib_bgafreshlayout.endLoadingMore();
        ques_lib_nodata.setVisibility(View.VISIBLE);
        ToastUtil.netError();
    }

    /**
     * Shared by the delete, publish and collect replies. A reply containing "success" reloads from
     * page 1 so the list shows the change; null or any other reply only shows a failure toast.
     */
    private void afterHandle(String data) {
        if (data != null && data.contains("success")) {
            ToastUtil.shortShow("操作成功");
            getQues(1);
        } else {
            ToastUtil.shortShow("操作失败");
        }
    }

    @Override
    public void afterDelQues(String data) {
        afterHandle(data);
    }

    @Override
    public void afterUpdateState(String data) {
        afterHandle(data);
    }

    @Override
    public void afterUpdatePubColl(String data) {
        afterHandle(data);
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull-to-refresh always restarts at page 1.
        getQues(1);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // Returning true keeps the load-more indicator while rows remain; for example, 10 loaded
        // of 23 requests page mPageNo + 1. It returns false once mList reaches mCount, which
        // includes mCount 0 before any reply.
        if (mList.size() < mCount) {
            getQues(mPageNo + 1);
            return true;
        }
        return false;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    protected void onDestroy() {
        // Unsubscribing here stops RxBus events from triggering loads after the screen is
        // destroyed.
        if (mRxbus != null && !mRxbus.isUnsubscribed()) {
            mRxbus.unsubscribe();
        }
        super.onDestroy();
    }
}
