/*
 * Shows the teacher's missions page by page, with pull-to-refresh and load-more, filtered by a
 * state tab and optional popup filters. A tab click, a refresh or a filter confirmation calls
 * getMissionList, which stores the page in mCPage and sends the state, a page size of 10 and the
 * filters to the presenter. afterGetMission clears the list for page 1, appends every group's
 * missions and updates the empty views. beginLoadingMore asks for another page only while mCPage
 * is below the page count from the last good reply. Header buttons open the question library in
 * two modes, and another opens the create screen.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MissionCenterAdapter2;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.MissionCenterPresenter;
import torbeto.com.mentor.p.bean.MissionCenterBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.MissionCenterConstract;
import torbeto.com.mentor.pop.TaskCenterSrceenPop;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * The mission center by state: tabs for all, not sent, sent, not graded and graded missions, and a
 * filter popup (type and chapter). A mission not graded yet opens CheckMissionActivity to check
 * and send it, an answered one ReadMissionActivity to grade it; "创建" creates a homework mission, whose
 * success (MissionCenterActivity.fresh) reloads the list when this screen shows again.
 */
public class MissionCenterActivity2 extends BaseActivity<MissionCenterPresenter> implements MissionCenterConstract.Ui {

    /**
     * These view fields are not assigned in this class; they come from the view binding the
     * ViewBinder creates. initEventAndData uses them without null checks, so binding must happen
     * before it runs.
     */
    RelativeLayout head_title_RelativeLayout_s;
    RelativeLayout head_title_RelativeLayout;
    TextView head_title_TextView;
    TextView head_right_title_TextView;
    TextView head_right_title_TextView_s;
    ImageView head_right_ImageView;
    ImageView head_right_ImageView_s;
    RecyclerView misson_center_RecyclerView;
    BGARefreshLayout mission_center_bgafreshlayout;
    ImageView mission_center_nodata;
    TextView mission_center_nomission;
    TextView tvCreateMission;
    TextView mTv_All, mTv_line1, mTv_Weixiafa, mTv_line2, mTv_Yixiafa, mTv_line3, mTv_Weipigai, mTv_line4, mTv_Yipigai, mTv_line5;
    RelativeLayout mRL_All, mRl_Weixiafa, mRl_Yixiafa, mRl_Weipigai, mRv_Yipigai;
    ImageView mImg_More;

    /**
     * State code of the selected tab: empty for all, or 1 to 4 for the other tabs, as set in
     * onClick.
     */
    private String mState = "";
    /**
     * Page of the last request, starting at 1. It is set before the request is sent, because
     * afterGetMission reads it to choose between replacing and appending rows.
     */
    private int mCPage = 1;
    /**
     * Page count from the last successful reply. It stays 0 until such a reply arrives, so
     * load-more does nothing before then.
     */
    private int mPageCount;
    /**
     * Backing list of the adapter; it is final and changed in place.
     */
    private final List<MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean> mHDBeans = new ArrayList<>();
    private MissionCenterAdapter2 mAdapter;
    /**
     * Created on the first press of the filter button and reused after that, so choices persist
     * between openings. While it is null, no type or chapter filter is sent.
     */
    private TaskCenterSrceenPop mPop;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_mission_center2;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText(R.string.renwuzhongxin);
        head_title_RelativeLayout_s.setVisibility(View.VISIBLE);
        head_right_ImageView.setBackgroundResource(R.drawable.wentiku_y);
        head_right_ImageView_s.setBackgroundResource(R.drawable.wodetiku_y);
        mAdapter = new MissionCenterAdapter2(R.layout.item_mission_center, mHDBeans);
        misson_center_RecyclerView.setLayoutManager(new LinearLayoutManager(this));
        misson_center_RecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new MissionCenterAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(MissionCenterBean.BodyBean.ContentBean.DataListBean.ListHDBean bean) {
                Intent intent = new Intent(MissionCenterActivity2.this,
                        bean.getState() <= 2 ? CheckMissionActivity.class : ReadMissionActivity.class);
                intent.putExtra("hid", bean.getId());
                intent.putExtra("hmtype", bean.getHmtype());
                intent.putExtra("htype", bean.getHmtype());
                startActivity(intent);
            }
        });
        initRefreshLayout(mission_center_bgafreshlayout);
        // Starts on the all tab, which also sends the request for the first page.
        tab(mTv_All, mTv_line1, "");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // While the flag is raised, every start of this screen triggers a pull refresh of the
        // list.
        if (MissionCenterActivity.fresh) {
            mission_center_bgafreshlayout.beginRefreshing();
        }
    }

    private void tab(TextView tv, TextView line, String state) {
        for (TextView l : new TextView[]{mTv_line1, mTv_line2, mTv_line3, mTv_line4, mTv_line5}) {
            // INVISIBLE, not GONE, keeps each underline's space, so the tab row does not shift.
            l.setVisibility(l == line ? View.VISIBLE : View.INVISIBLE);
        }
        for (TextView t : new TextView[]{mTv_All, mTv_Weixiafa, mTv_Yixiafa, mTv_Weipigai, mTv_Yipigai}) {
            t.setSelected(t == tv);
        }
        mState = state;
        getMissionList(1);
    }

    private void getMissionList(int page) {
        mCPage = page;
        JSONObject j = new JSONObject();
        try {
            j.put("teacherId", mUid);
            j.put("cpage", String.valueOf(page));
            j.put("pageSize", "10");
            j.put("state", mState);
            // Filters are sent only after the popup exists. The tree ids and treeNum are added
            // only when a tree id is chosen.
            if (mPop != null) {
                j.put("hmtype", mPop.getHmType());
                if (!TextUtils.isEmpty(mPop.getmTreeId())) {
                    j.put("treeIds", mPop.getmTreeId());
                    j.put("treeNum", mPop.getmTreeNum());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.getMission(j.toString());
    }

    /**
     * Handles the header, tab, create and filter clicks. Cases that open a screen only set intent,
     * which is started once after the switch.
     */
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                intent = new Intent(this, QuestionLibraryActivity.class).putExtra("tk", getString(R.string.ggtk));
                break;
            case R.id.head_title_RelativeLayout_s:
                intent = new Intent(this, QuestionLibraryActivity.class).putExtra("tk", getString(R.string.wdtk));
                break;
            case R.id.tv_create_mission:
                intent = new Intent(this, CreateMissionActivity.class);
                break;
            case R.id.mission_center_title_all:
                tab(mTv_All, mTv_line1, "");
                break;
            case R.id.mission_center_title_weixiafa:
                tab(mTv_Weixiafa, mTv_line2, "1");
                break;
            case R.id.mission_center_title_yixiafa:
                tab(mTv_Yixiafa, mTv_line3, "2");
                break;
            case R.id.mission_center_title_weipigai:
                tab(mTv_Weipigai, mTv_line4, "3");
                break;
            case R.id.mission_center_title_yipigai:
                tab(mTv_Yipigai, mTv_line5, "4");
                break;
            case R.id.mission_center_titile_more:
                if (mPop == null) {
                    mPop = new TaskCenterSrceenPop(this);
                    // The OK listener is set once, when the popup is created. Confirming closes
                    // the popup and reloads from page 1 with the current tab and the popup's
                    // filters.
                    mPop.okTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPop.dismiss();
                            getMissionList(1);
                        }
                    });
                }
                mPop.showAtLocation(misson_center_RecyclerView, Gravity.RIGHT | Gravity.TOP, 0, 0);
                mPop.lightOff();
                break;
        }
        if (intent != null) {
            startActivity(intent);
        }
    }

    @Override
    public void afterGetMission(String s) {
        // Both indicators are stopped because this reply may answer either a refresh or a
        // load-more.
        mission_center_bgafreshlayout.endRefreshing();
        mission_center_bgafreshlayout.endLoadingMore();
        mission_center_nodata.setVisibility(View.GONE);
        MissionCenterBean bean = GsonUtils.json2Bean(s, MissionCenterBean.class);
        // Page 1 replaces the list and later pages append to it. The clear happens before the
        // status check, so a page-1 reply that fails the check leaves the list empty.
        if (mCPage == 1) {
            mHDBeans.clear();
        }
        if (bean != null && bean.getBody() != null && bean.getBody().getContent() != null
                && "200".equals(bean.getBody().getContent().getStatus())) {
            mPageCount = bean.getBody().getContent().getPageData().get_APP_P_COUNT();
            if (bean.getBody().getContent().getDataList() != null) {
                for (MissionCenterBean.BodyBean.ContentBean.DataListBean d : bean.getBody().getContent().getDataList()) {
                    mHDBeans.addAll(d.getListHD());
                }
            }
        }
        // This view reflects the whole list; for example, an empty page 3 keeps it hidden because
        // rows from earlier pages remain.
        mission_center_nomission.setVisibility(mHDBeans.isEmpty() ? View.VISIBLE : View.GONE);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void linkFailed() {
        mission_center_bgafreshlayout.endRefreshing();
        mission_center_bgafreshlayout.endLoadingMore();
        // A failure shows the no-data view but keeps the rows already loaded.
        mission_center_nodata.setVisibility(View.VISIBLE);
        ToastUtil.netError();
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        getMissionList(1);
    }

    /**
     * Returns whether another page was requested. For example, with mCPage 3 and mPageCount 3 it
     * returns false and requests nothing.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        if (mCPage < mPageCount) {
            getMissionList(mCPage + 1);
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
}
