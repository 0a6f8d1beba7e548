/*
 * Shows a paged list of public teaching plans and lets the user narrow it with two drop-down
 * panels: one picks school level, subject and version, the other picks volume, element and
 * chapter. The presenter feeds the school tree to set_xueduan, the volume tree to setchapter, list
 * pages to updateUi or loadFail, and collect results to updateCollectUi. Choices made inside the
 * expandable lists come back as RxBus events on "closeSubjectShowChapter" and "closeChapter". The
 * first event asks for the chosen version's chapters, and the second reloads the list. The filter
 * ids held in the TV* fields and allId are reused by pull-to-refresh and load-more. Swiping a row
 * can collect a plan, and tapping a row opens it in TeachPlanCheckActivity.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.graphics.Color;
import android.support.v4.util.ArrayMap;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;
import cn.bingoogolapple.androidcommon.adapter.BGAOnRVItemClickListener;
import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectSchoolAdapter;
import torbeto.com.mentor.adpter.TeachPlanGradeExpandableAdapter;
import torbeto.com.mentor.adpter.TeachPlanLibAdapter;
import torbeto.com.mentor.adpter.TeachPlanSchoolExpandableAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.TeachPlanLibPresenter;
import torbeto.com.mentor.p.bean.ChapterBean;
import torbeto.com.mentor.p.bean.ElementandChapterBean;
import torbeto.com.mentor.p.bean.GradeElementChapterBean;
import torbeto.com.mentor.p.bean.Subject_banben_bean;
import torbeto.com.mentor.p.bean.SubjectandVersionBean;
import torbeto.com.mentor.p.bean.TeachPlanLibBean;
import torbeto.com.mentor.p.bean.TempBean;
import torbeto.com.mentor.p.bean.TempBean1;
import torbeto.com.mentor.p.bean.VersionBean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.p.constract.TeachPlanLibConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.SystemUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Acts as the UI side of the TeachPlanLib contract, as the refresh delegate of the list, and as
 * the row-click and row-child-click listener of the plan adapter.
 */
public class TeachPlanLibActivity extends BaseActivity<TeachPlanLibPresenter> implements TeachPlanLibConstract.Ui, BGAOnRVItemClickListener, BGAOnItemChildClickListener {


    /**
     * Pull-to-refresh and load-more container around rvTeachplanlib; initRecycleView sets this
     * activity as its delegate.
     */
    @BindView(R.id.bga_teachplanlib)
    BGARefreshLayout bgaTeachplanlib;
    @BindView(R.id.rv_teachplanlib)
    RecyclerView rvTeachplanlib;
    @BindView(R.id.tv_teachplan_num)
    TextView tv_teachplan_num;
    @BindView(R.id.image_pop_1)
    TextView imagePop1;
    @BindView(R.id.image_pop_2)
    TextView imagePop2;
    @BindView(R.id.tv_all_version)
    TextView tvAllVersion;
    @BindView(R.id.tv_all_chapter)
    TextView tvAllChapter;
    /**
     * School level rows; set_xueduan fills them with "全部" at index 0 and the three levels at 1..3,
     * which the click handler's switch depends on.
     */
    @BindView(R.id.rv_school)
    RecyclerView rvSchool;
    /**
     * Volume rows bound to gradeNameList; row 0 is "全部" and row i shows volume i-1.
     */
    @BindView(R.id.rv_grade)
    RecyclerView rvGrade;
    /**
     * School/subject/version panel; it is sized to the same height as llselectchapter in
     * initEventAndData.
     */
    @BindView(R.id.ll_selectschool)
    LinearLayout ll_selectschool;
    @BindView(R.id.ll_selectchapter)
    LinearLayout llselectchapter;
    @BindView(R.id.exlv_subject_version)
    ExpandableListView exlv_subject_version;
    @BindView(R.id.exlv_elemnt_chapter)
    ExpandableListView exlv_elemnt_chapter;
    /**
     * Dim overlay shown while either panel is open; tapping it closes both panels.
     */
    @BindView(R.id.back_black)
    TextView backBlack;
    /**
     * Id of the plan most recently opened or sent for collecting.
     */
    private String planId;
    /**
     * Fixed to "pl_findPublicPlan" in initEventAndData and used for every list request.
     */
    private String serviceId;
    /**
     * TVGradeId, TVsubjectId, TVelementId and TVchapterId are passed to initLibData in that order,
     * so they go out as grage_Id, subject_Id, chapter_id and node_id respectively.
     */
    private String TV_version, TV_school, TVsubjectId, TVelementId, TVelementName, TVchapterId, TVchapterName, TVsubjectName, TVGradeName, TVGradeId;
    /**
     * Page number for the next list request. It is 1 except between beginLoadingMore and the
     * matching updateUi/loadFail, which set it back to 1, so a value above 1 marks a pending
     * load-more.
     */
    private int firstPage = 1;
    /**
     * Guard that keeps refresh and load-more from overlapping; updateUi and loadFail clear it, and
     * beginLoadingMore clears it at once when there is no next page.
     */
    private boolean isRefreshing;
    TeachPlanLibAdapter madpater;
    /**
     * Row to scroll to after a load-more append, four rows before the old end of the list.
     */
    private int tempPosition;
    /**
     * Set to true when image_pop_1 opens the school panel and false when it closes it; setchapter
     * opens the chapter panel by itself only while this is true.
     */
    private boolean canshowchapter;
    /**
     * Subscriptions to the two RxBus keys; onDestroy unsubscribes them.
     */
    private Subscription subjectSubscription1, subjectSubscription2;

    /**
     * Last highlighted school row, starting at 0, so updateSchoolRecycleViewColor can clear it on
     * the next click.
     */
    private int prePosition;
    /**
     * preGradePosition is the last handled volume row; -1 means none, so the first click on a
     * freshly built list is always handled, and setchapter resets it to -1. preGradeColorPosition
     * is the highlighted volume row.
     */
    private int preGradePosition = -1, preGradeColorPosition;
    /**
     * Subject trees for school levels 1, 2 and 3, built by set_xueduan and shown when school rows
     * 1..3 are clicked.
     */
    private List<SubjectandVersionBean> subjectandVersionBeanList1, subjectandVersionBeanList2, subjectandVersionBeanList3;
    /**
     * Runs parallel to gradeNameList. Index 0 holds null for the "全部" row, and index i holds the
     * element/chapter tree of volume i-1.
     */
    private ArrayList<GradeElementChapterBean> gradeelementchapterList;
    private ArrayList gradeNameList;
    /**
     * Name of the highlighted volume row, used as the first part of imagePop2's label.
     */
    private String gName;
    /**
     * Last successful page response; beginLoadingMore reads and advances its currentPage, and
     * loadFail rolls it back.
     */
    private TeachPlanLibBean teachPlanLibBean;
    private SelectSchoolAdapter selectSchoolAdapter;
    private SelectSchoolAdapter selectGradeAdapter;
    private TeachPlanSchoolExpandableAdapter teachPlanSchoolExpandableAdapter;
    private TeachPlanGradeExpandableAdapter teachPlanGradeExpandableAdapter;
    /**
     * Row view and position whose collect request is in flight; updateCollectUi updates that view
     * and that entry in mList.
     */
    private View collectchildView;
    private int collectPosition;
    /**
     * Rows of all pages loaded so far, handed to madpater; onItemChildClick and onRVItemClick
     * index it by adapter position.
     */
    private List<TeachPlanLibBean.BodyTeachClassBea.ContentTeachClassBea.PageTeachClassBea.ListTeachClassBea> mList = new ArrayList<>();
    /**
     * Gate for opening the chapter panel from image_pop_2. Only setchapter sets it to true, at the
     * moment it opens the panel itself, and a school row click sets it back to false.
     */
    private boolean canSelectChapter;
    /**
     * Starts at -1 so the first school click is handled; a repeated click on the same row only
     * re-highlights it.
     */
    private int preSchoolPosition = -1;

    /**
     * Injects this activity's dependencies through the activity component; the steps that follow
     * rely on mPresenter.
     */
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachplanlib;
    }

    /**
     * Order matters here: madpater must exist before reset() sends the first list request that
     * updateUi fills, and teachPlanGradeExpandableAdapter must exist before a
     * "closeSubjectShowChapter" event clears it.
     */
    @Override
    protected void initEventAndData() {

        subjectandVersionBeanList1 = new ArrayList<>();
        subjectandVersionBeanList2 = new ArrayList<>();
        subjectandVersionBeanList3 = new ArrayList<>();
        initRecycleView();
        initRefreshLayout(bgaTeachplanlib);
        serviceId = "pl_findPublicPlan";
        // 接收 RxBus 传送的数据，在主线程显示
        initRxBus();
        // 初始化展示数据
        reset();

        //初始化选择学段recycle
        initSchoolRecycleView();
        //初始化选择学科recycle
        initSubjectRecycleView();

        initGradeRecycleView();
        //初始化选择章节recycle
        initChapterRecycleView();
        // Requests the school/subject/version tree, which set_xueduan turns into the three level
        // lists and the school rows.
        mPresenter.selectSchool();

        // Each panel is half the screen height minus 90 dp. For example, if dp2px gives 270 px for
        // 90 dp on a 1920 px screen, each panel is 960 - 270 = 690 px tall.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                App.SCREEN_HEIGHT / 2 - SystemUtil.dp2px(mContext, 90.0F));
        ll_selectschool.setLayoutParams(params);
        llselectchapter.setLayoutParams(params);


    }

    /**
     * Puts both filter buttons back to their default labels and colors, clears every filter id
     * including allId, and requests page firstPage with all filters empty.
     */
    private void reset() {
        String grage_id = "";
        String subject_id = "";
        String chapter_id = "";
        String node_id = "";
        imagePop1.setText("选择学段、学科、版本");
        imagePop1.setBackgroundResource(R.drawable.white_l);
        imagePop1.setTextColor(Color.parseColor("#6c6c6c"));
        imagePop2.setText("选择册别、章、节");
        imagePop2.setBackgroundResource(R.drawable.white_r);
        imagePop2.setTextColor(Color.parseColor("#6c6c6c"));
        // allId is cleared too; otherwise refresh and load-more, which use allId whenever
        // TVsubjectId is empty, would keep filtering by the old volume.
        TVGradeId = TVsubjectId = TVelementId = TVchapterId = allId = "";
        initLibData(serviceId, mUid, firstPage, grage_id, subject_id, chapter_id, node_id);
    }

    private void initRxBus() {
        // The event map carries versionId, versionName, subjectId and subjectName. Both panels are
        // closed, imagePop1 shows level》subject》version, and the chapters of that version are
        // requested. The list itself is not reloaded here.
        subjectSubscription1 = RxBus.getDefault().toObservableMainThread("closeSubjectShowChapter", new RxBusResult() {
            @Override
            public void onRxBusResult(Object result) {
                ArrayMap<String, String> maps = (ArrayMap<String, String>) result;
                String versionId = maps.get("versionId");
                TV_version = maps.get("versionName");
                TVsubjectId = maps.get("subjectId");
                TVsubjectName = maps.get("subjectName");
                ll_selectschool.setVisibility(View.GONE);
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                imagePop1.setText(TV_school + "》" + TVsubjectName + "》" + TV_version);
                mPresenter.selectChapter(versionId);
                // Empties the old volume tree and resets its selected indices, so the volume click
                // handler never clears a selection at positions from the previous version.
                if (teachPlanGradeExpandableAdapter != null && teachPlanGradeExpandableAdapter.mlist != null) {
                    teachPlanGradeExpandableAdapter.mlist.clear();
                    teachPlanGradeExpandableAdapter.preitemPosition = -1;
                    teachPlanGradeExpandableAdapter.preParentPosition = -1;
                    teachPlanGradeExpandableAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void unsubscribe(Subscription rxSubscription) {
                RxBus.getDefault().removeObserverable("closeSubjectShowChapter");
            }
        });

        // The map reuses the keys of the other event: "versionName" is kept as TVelementName,
        // "subjectName" is the chapter label, and "subjectId" becomes one of the filter ids.
        subjectSubscription2 = RxBus.getDefault().toObservableMainThread("closeChapter", new RxBusResult() {
            @Override
            public void onRxBusResult(Object result) {
                ArrayMap<String, String> maps = (ArrayMap<String, String>) result;
                TVelementName = maps.get("versionName");
                String chaptername = maps.get("subjectName");
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);

                // When TVchapterName equals "-1", the map's subjectId is sent as subject_Id.
                // Otherwise it is sent as TVelementId, which goes out as chapter_id. In both
                // branches every other filter id is empty.
                if (TextUtils.equals(TVchapterName, "-1")) {
                    imagePop2.setText(gName);
                    TVGradeId = "";
                    TVchapterId = "";
                    TVelementId = "";
                    TVsubjectId = maps.get("subjectId");
                    imagePop2.setText(gName + "》" + chaptername);
                    {
                        initLibData(serviceId, mUid, firstPage, TVGradeId, TVsubjectId, TVelementId, TVchapterId);
                    }
                } else {
                    TVGradeId = "";
                    TVelementId = maps.get("subjectId");
                    TVsubjectId = "";
                    TVchapterId = "";
                    TVsubjectId = "";
                    imagePop2.setText(gName + "》" + chaptername + "》" + TVelementName);
                    {
                        initLibData(serviceId, mUid, firstPage, TVGradeId, TVsubjectId, TVelementId, TVchapterId);
                    }
                }

            }

            @Override
            public void unsubscribe(Subscription rxSubscription) {
                RxBus.getDefault().removeObserverable("closeChapter");
            }
        });

    }

    //初始化选择学校recycle
    private void initSchoolRecycleView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvSchool.setLayoutManager(linearLayoutManager);
        teachPlanSchoolExpandableAdapter = new TeachPlanSchoolExpandableAdapter(mContext, null);

        // BaseQuickAdapter's touch-based item listener is attached to the RecyclerView rather than
        // to an adapter, so it still works after set_xueduan installs a new SelectSchoolAdapter.
        rvSchool.addOnItemTouchListener(new OnItemClickListener() {

            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // The highlight moves even on a repeated click. canSelectChapter is cleared so the
                // chapter panel stays shut until setchapter runs for a newly chosen version.
                updateSchoolRecycleViewColor(baseQuickAdapter, position);
                canSelectChapter = false;
                if (preSchoolPosition != position) {
                    // preSchoolPosition still names the level shown before, so the stale version
                    // selection is cleared in that level's tree. Each subject holds exactly one
                    // TempBean, hence get(0).
                    if (teachPlanSchoolExpandableAdapter.preParentPosition != -1
                            && teachPlanSchoolExpandableAdapter.preitemPosition != -1) {
                        switch (preSchoolPosition) {
                            case 1:
                                subjectandVersionBeanList1
                                        .get(teachPlanSchoolExpandableAdapter.preParentPosition)
                                        .TempBeanList
                                        .get(0)
                                        .versionList
                                        .get(teachPlanSchoolExpandableAdapter.preitemPosition)
                                        .isSelected = false;
                                break;
                            case 2:
                                subjectandVersionBeanList2
                                        .get(teachPlanSchoolExpandableAdapter.preParentPosition)
                                        .TempBeanList
                                        .get(0)
                                        .versionList
                                        .get(teachPlanSchoolExpandableAdapter.preitemPosition)
                                        .isSelected = false;
                                break;
                            case 3:
                                subjectandVersionBeanList3
                                        .get(teachPlanSchoolExpandableAdapter.preParentPosition)
                                        .TempBeanList
                                        .get(0)
                                        .versionList
                                        .get(teachPlanSchoolExpandableAdapter.preitemPosition)
                                        .isSelected = false;
                                break;
                            default:
                                break;
                        }
                        teachPlanSchoolExpandableAdapter.preParentPosition = -1;
                        teachPlanSchoolExpandableAdapter.preitemPosition = -1;
                    }
                    preSchoolPosition = position;
                    // Row 0 ("全部") only empties the tree and restores the label, and leaves
                    // tvAllVersion as it was. Rows 1..3 set TV_school, show tvAllVersion only if
                    // the level has subjects, and load that level's tree.
                    switch (position) {
                        case 0:
                            teachPlanSchoolExpandableAdapter.mlist.clear();
                            imagePop1.setText("选择学段、学科、版本");
                            break;
                        case 1:
                            TV_school = "小学";
                            if (subjectandVersionBeanList1.size() > 0) {
                                tvAllVersion.setVisibility(View.VISIBLE);
                            } else {
                                tvAllVersion.setVisibility(View.GONE);
                            }
                            teachPlanSchoolExpandableAdapter.mlist.clear();
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList1);
                            break;
                        case 2:
                            TV_school = "初中";
                            if (subjectandVersionBeanList2.size() > 0) {
                                tvAllVersion.setVisibility(View.VISIBLE);
                            } else {
                                tvAllVersion.setVisibility(View.GONE);
                            }
                            teachPlanSchoolExpandableAdapter.mlist.clear();
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList2);
                            break;
                        case 3:

                            TV_school = "高中";
                            if (subjectandVersionBeanList3.size() > 0) {
                                tvAllVersion.setVisibility(View.VISIBLE);
                            } else {
                                tvAllVersion.setVisibility(View.GONE);
                            }
                            teachPlanSchoolExpandableAdapter.mlist.clear();
                            teachPlanSchoolExpandableAdapter.mlist.addAll(subjectandVersionBeanList3);
                            break;
                        default:
                            break;
                    }
                    // Setting the adapter again makes the expandable list redraw from the refilled
                    // mlist.
                    exlv_subject_version.setAdapter(teachPlanSchoolExpandableAdapter);
                }
            }
        });
    }

    /**
     * selectGradeAdapter wraps gradeNameList itself, and setchapter refills that list in place
     * before binding the adapter to rvGrade.
     */
    private void initGradeRecycleView() {
        gradeelementchapterList = new ArrayList<>();
        gradeNameList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvGrade.setLayoutManager(linearLayoutManager);
        selectGradeAdapter = new SelectSchoolAdapter(gradeNameList);
        teachPlanGradeExpandableAdapter = new TeachPlanGradeExpandableAdapter(this, null);
        selectGradeAdapter.setOnItemClickListener(new SelectSchoolAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                if (preGradePosition != position) {
                    preGradePosition = position;
                    // The stored chapter selection is cleared and its indices reset to -1
                    // before the new volume's tree (or none, for 全部) is shown.
                    if (teachPlanGradeExpandableAdapter.preParentPosition != -1
                            && teachPlanGradeExpandableAdapter.preitemPosition != -1) {
                        teachPlanGradeExpandableAdapter.mlist
                                .get(teachPlanGradeExpandableAdapter.preParentPosition)
                                .TempBean1List
                                .get(0)
                                .chapterBeanList
                                .get(teachPlanGradeExpandableAdapter.preitemPosition)
                                .isSelected = false;
                        teachPlanGradeExpandableAdapter.preParentPosition = -1;
                        teachPlanGradeExpandableAdapter.preitemPosition = -1;
                    }
                    // Choosing "全部" only clears the subject filter, the volume tree and the label;
                    // no list request is sent.
                    if (position == 0) {
                        TVsubjectId = "";
                        tvAllChapter.setVisibility(View.GONE);
                        teachPlanGradeExpandableAdapter.mlist.clear();
                        imagePop2.setText("选择册别、章、节");
                        updateGradeRecycleViewColor(selectGradeAdapter,0);

                    } else {
                        updateGradeRecycleViewColor(selectGradeAdapter, position);
                        // Safe for position ≥ 1 because gradeelementchapterList is aligned with
                        // the rows, and only index 0 holds null.
                        GradeElementChapterBean gradeElementChapterBean = gradeelementchapterList.get(position);
                        ArrayList<ElementandChapterBean> elementandChapterBeanArrayList = gradeElementChapterBean.elementandChapterBeanArrayList;
                        preGradePosition = position;
                        if (elementandChapterBeanArrayList != null && elementandChapterBeanArrayList.size() > 0) {
                            tvAllChapter.setVisibility(View.VISIBLE);
                            teachPlanGradeExpandableAdapter.mlist.clear();
                            teachPlanGradeExpandableAdapter.mlist.addAll(elementandChapterBeanArrayList);
                            exlv_elemnt_chapter.setAdapter(teachPlanGradeExpandableAdapter);
                            // mMVolumeChapter has no "全部" entry, so row 2 maps to volume index 1.
                            // allId is later sent as subject_Id by tv_all_chapter, and by refresh
                            // and load-more when TVsubjectId is empty.
                            allId = mMVolumeChapter.get(position - 1).getId();
                            xName = (String) gradeNameList.get(position);
                        } else {
                            // A volume without elements only hides the "全部章节" button; the
                            // expandable list keeps whatever tree it showed before.
                            tvAllChapter.setVisibility(View.GONE);
                        }
                    }
                }
            }
        });
    }

    /**
     * Id of the volume picked in rvGrade; reset() clears it.
     */
    private String allId = "";
    /**
     * Label that tv_all_chapter puts on imagePop2.
     */
    private String xName = "";

    /**
     * Moves the highlight flag in the adapter's sa array from prePosition to position and redraws
     * both rows; clicking the same row twice leaves it highlighted.
     */
    private void updateSchoolRecycleViewColor(BaseQuickAdapter baseQuickAdapter, int position) {
        selectSchoolAdapter = (SelectSchoolAdapter) baseQuickAdapter;
        selectSchoolAdapter.sa.setValueAt(prePosition, false);
        selectSchoolAdapter.sa.setValueAt(position, true);
        selectSchoolAdapter.notifyItemChanged(position);
        selectSchoolAdapter.notifyItemChanged(prePosition);
        prePosition = position;
    }

    /**
     * setchapter fills sa with keys 0..n-1 in order, so the index that setValueAt takes equals the
     * row number. gName is updated here so the RxBus handler can build imagePop2's label.
     */
    private void updateGradeRecycleViewColor(BaseQuickAdapter baseQuickAdapter, int position) {
        selectGradeAdapter = (SelectSchoolAdapter) baseQuickAdapter;
        selectGradeAdapter.sa.setValueAt(preGradeColorPosition, false);
        selectGradeAdapter.sa.setValueAt(position, true);

        gName = (String) gradeNameList.get(position);
        selectGradeAdapter.notifyItemChanged(position);
        selectGradeAdapter.notifyItemChanged(preGradeColorPosition);
        preGradeColorPosition = position;
    }

    /**
     * Appended to by set_xueduan: "全部" followed by the names of levels 1, 2 and 3.
     */
    List<String> schoolNames = new ArrayList<>();

    private void initSubjectRecycleView() {
    }

    private void initChapterRecycleView() {

    }

    /**
     * Builds the JSON body for one page of 8 plans. A JSONException is only printed, and the
     * request is still sent with whatever fields were put.
     */
    private void initLibData(String serviceId, String userId, int currentPage, String grage_id, String subject_id, String chapter_id, String node_id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("pageSize", 8);
            jsonObject.put("currentPage", currentPage);
            jsonObject.put("grage_Id", grage_id);
            jsonObject.put("subject_Id", subject_id);
            jsonObject.put("chapter_id", chapter_id);
            jsonObject.put("node_id", node_id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();

        // The answer arrives through updateUi on success or loadFail on failure.
        mPresenter.RequestNet(serviceId, params);
    }


    /**
     * Stores the response so load-more can read currentPage and endPage from it, and ends the
     * refresh spinner whether or not rows came back.
     */
    @Override
    public void updateUi(TeachPlanLibBean teachPlanLibBean) {
        bgaTeachplanlib.endRefreshing();
        this.teachPlanLibBean = teachPlanLibBean;
        isRefreshing = false;
        // A null list ends load-more, resets firstPage and keeps the rows already shown.
        if (teachPlanLibBean.body.content.page.list != null) {
            String totalnum = "共 " + teachPlanLibBean.body.content.page.totalRows + " 条教案记录";
            SpannableStringBuilder ssb = new SpannableStringBuilder(totalnum);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            // The red span starts after "共" and ends before " 条". For totalRows 25 the text is "共
            // 25 条教案记录": indexOf("共 ")+1 is 1 and indexOf(" 条") is 4, so characters 1..3 (" 25")
            // turn red.
            ssb.setSpan(colorSpan, totalnum.indexOf("共 ") + 1, totalnum.indexOf(" 条"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_teachplan_num.setText(ssb);
            // firstPage 1 means a refresh or a new filter, so the rows are replaced. A higher
            // value means a load-more page, which is appended.
            if (firstPage == 1) {
                mList.clear();
                mList.addAll(teachPlanLibBean.body.content.page.list);
                madpater.setData(mList);
                bgaTeachplanlib.endRefreshing();
            } else {
                // With 16 rows already shown, tempPosition is 12; after the 8 new rows are
                // appended the list scrolls there, keeping the last old rows in view.
                tempPosition = mList.size() - 4;
                mList.addAll(teachPlanLibBean.body.content.page.list);
                madpater.setData(mList);
                bgaTeachplanlib.endLoadingMore();
                firstPage = 1;
                rvTeachplanlib.scrollToPosition(tempPosition);
            }
            rvTeachplanlib.setAdapter(madpater);
        } else {
            bgaTeachplanlib.endLoadingMore();
            firstPage = 1;
        }


    }

    /**
     * beginLoadingMore advanced currentPage before sending, so it is stepped back here. Retrying
     * then asks for the same page. The bean is non-null in that case because load-more reads it
     * before raising firstPage.
     */
    @Override
    public void loadFail() {
        if (firstPage > 1) {
            teachPlanLibBean.body.content.page.currentPage--;
        }
        firstPage = 1;

        isRefreshing = false;
        bgaTeachplanlib.endLoadingMore();
        bgaTeachplanlib.endRefreshing();
    }

    /**
     * A null tree only shows a toast. Otherwise the school rows are built, and for each level
     * every subject gets one TempBean whose version list starts with a "全部" entry with id "0".
     */
    @Override
    public void set_xueduan(Xueduan_bean xueduanbean) {
        if (xueduanbean == null) {
            ToastUtil.show("服务器数据异常");
        } else {
            // The order here fixes the meaning of the school row indices: 0 is "全部" and 1..3 are
            // levels 1..3, matching the switch in the school click handler.
            schoolNames.add("全部");
            schoolNames.add(xueduanbean.getLevel_1().getName());
            schoolNames.add(xueduanbean.getLevel_2().getName());
            schoolNames.add(xueduanbean.getLevel_3().getName());

            selectSchoolAdapter = new SelectSchoolAdapter(schoolNames);
            rvSchool.setAdapter(selectSchoolAdapter);

            // Level 1
            List<Xueduan_bean.Level1Bean.ChildrenBean> children1 = xueduanbean.getLevel_1().getChildren();
            for (int i = 0; i < children1.size(); i++) {
                String subjectName = children1.get(i).getSubjectName();
                String subjectId = children1.get(i).getSubjectId();
                List<Xueduan_bean.Level1Bean.ChildrenBean.ChildrenBean_2> childrenVersion = children1.get(i).getChildren();
                List<VersionBean> versionBeanList1 = new ArrayList<>();
                String  versionId;
                String  versionName;
                for (int j = 0; j < childrenVersion.size(); j++) {
                      versionId = childrenVersion.get(j).getVersionId();
                      versionName = childrenVersion.get(j).getVersionName();
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList1.add(versionBean);
                }
                // Inserted after the loop so "全部" always sits at index 0, ahead of the server's
                // versions.
                versionBeanList1.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList1, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                subjectandVersionBeanList1.add(new SubjectandVersionBean(subjectName, subjectId, tempBeanList));

            }
            // Level 2

            List<Xueduan_bean.Level2Bean.ChildrenBean> children2 = xueduanbean.getLevel_2().getChildren();
            for (int i = 0; i < children2.size(); i++) {
                String subjectName = children2.get(i).getSubjectName();
                String subjectId = children2.get(i).getSubjectId();
                List<Xueduan_bean.Level2Bean.ChildrenBean.ChildrenBean_1> childrenVersion = children2.get(i).getChildren();
                List<VersionBean> versionBeanList2 = new ArrayList<>();
                String versionId;
                String versionName;
                for (int j = 0; j < childrenVersion.size(); j++) {
                    versionId = childrenVersion.get(j).getVersionId();
                    versionName = childrenVersion.get(j).getVersionName();
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList2.add(versionBean);
                }
                versionBeanList2.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList2, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                subjectandVersionBeanList2.add(new SubjectandVersionBean(subjectName, subjectId, tempBeanList));

            }
            // Level 3
            List<Xueduan_bean.Level3Bean.ChildrenBean> children3 = xueduanbean.getLevel_3().getChildren();
            for (int i = 0; i < children3.size(); i++) {
                String subjectName = children3.get(i).getSubjectName();
                String subjectId = children3.get(i).getSubjectId();
                List<Xueduan_bean.Level3Bean.ChildrenBean.ChildrenBean_3> childrenVersion = children3.get(i).getChildren();
                List<VersionBean> versionBeanList3 = new ArrayList<>();
                String versionId;
                String versionName;
                for (int j = 0; j < childrenVersion.size(); j++) {
                    versionId = childrenVersion.get(j).getVersionId();
                    versionName = childrenVersion.get(j).getVersionName();
                    VersionBean versionBean = new VersionBean(versionId, versionName);
                    versionBeanList3.add(versionBean);
                }
                versionBeanList3.add(0, new VersionBean("0", "全部"));
                TempBean tempBean = new TempBean(versionBeanList3, subjectId, subjectName);
                ArrayList<TempBean> tempBeanList = new ArrayList<>();
                tempBeanList.add(tempBean);
                subjectandVersionBeanList3.add(new SubjectandVersionBean(subjectName, subjectId, tempBeanList));

            }


        }

    }

    /**
     * Volume list exactly as received, without the "全部" offset that gradeNameList and
     * gradeelementchapterList carry.
     */
    private List<Xueduan_2_bean.VolumeChapterBean> mMVolumeChapter;

    /**
     * Hides "全部章节", then rebuilds gradeNameList and gradeelementchapterList from the received
     * volumes. If the result has at least one volume, it resets the volume selection, highlights
     * imagePop2, rebinds rvGrade and may open the chapter panel.
     */
    @Override
    public void setchapter(Xueduan_2_bean xueduan_2_bean) {
        tvAllChapter.setVisibility(View.GONE);
        if (xueduan_2_bean == null) {
            ToastUtil.show("服务器数据异常");
        } else {
            gradeelementchapterList.clear();
            gradeNameList.clear();
            mMVolumeChapter = xueduan_2_bean.getVolumeChapter();
            // A null or empty volume list shows a toast and leaves both lists cleared.
            if (xueduan_2_bean.getVolumeChapter() != null && xueduan_2_bean.getVolumeChapter().size() != 0) {
                // Nothing is highlighted yet. preGradePosition -1 ensures the first click on the
                // new rows is handled.
                preGradeColorPosition = 0;
                preGradePosition = -1;
                imagePop2.setBackgroundResource(R.drawable.blue_r);
                imagePop2.setTextColor(getResources().getColor(R.color.white));

                for (int i = 0; i < mMVolumeChapter.size(); i++) {
                    ArrayList<ElementandChapterBean> elementandChapterList = new ArrayList<>();
                    Xueduan_2_bean.VolumeChapterBean bean = mMVolumeChapter.get(i);
                    if (bean.getGradeName() != null || bean.getName() != null) {
                        String gradeName = "";
                        // A volume whose name contains "上" is shown as gradeName + "(上)", and one
                        // containing "下" as gradeName + "(下)". If both appear, the "(下)" form
                        // wins; if neither does, an empty string is added.
                        if(bean.getName() != null && bean.getName().contains("上")){
                            gradeName = bean.getGradeName() + "(上)";
                        }
                        if(bean.getName() != null && bean.getName().contains("下")){
                            gradeName = bean.getGradeName() + "(下)";
                        }
                        gradeNameList.add(gradeName);
                    }
                    List<Xueduan_2_bean.VolumeChapterBean.ChildrenBean> elementList = mMVolumeChapter.get(i).getChildren();
                    // an empty volume still gets an (empty) entry so the list stays in step with the grade names
                    if (elementList != null) {
                        for (int j = 0; j < elementList.size(); j++) {
                            String elementName = null;
                            if (elementList.get(j).getName() != null)
                                elementName = elementList.get(j).getName();
                            String elementId = null;
                            if (elementList.get(j).getId() != null)
                                elementId = elementList.get(j).getId();
                            String pId = null;
                            if (elementList.get(j).getPId() != null)
                                pId = elementList.get(j).getPId();
                            List<ChapterBean> chapterBeanList = new ArrayList<>();
                            // Every element's chapter list starts with a "全部" entry with id "0"
                            // and an empty pId.
                            chapterBeanList.add(new ChapterBean("0","全部",""));
                            List<Xueduan_2_bean.VolumeChapterBean.ChildrenBean.ChildrenBean_> chapterList = elementList.get(j).getChildren();
                            if (chapterList == null || chapterList.size() == 0) {

                            } else {
                                for (int k = 0; k < chapterList.size(); k++) {
                                    String id = null;
                                    if (chapterList.get(k).getId() != null)
                                        id = chapterList.get(k).getId();
                                    String pId2 = null;
                                    if (chapterList.get(k).getPId() != null)
                                        pId2 = chapterList.get(k).getPId();
                                    String name = null;
                                    if (chapterList.get(k).getName() != null)
                                        name = chapterList.get(k).getName();
                                    chapterBeanList.add(new ChapterBean(id, name, pId2));
                                }

                            }
                            TempBean1 tempBean1 = new TempBean1(chapterBeanList, elementId, elementName, pId);
                            ArrayList<TempBean1> tempBean1List = new ArrayList<>();
                            tempBean1List.add(tempBean1);
                            elementandChapterList.add(new ElementandChapterBean(tempBean1List, elementId, elementName, pId));
                        }
                    }
                    gradeelementchapterList.add(new GradeElementChapterBean(elementandChapterList));
                }
                // The placeholders at index 0 keep both lists aligned with the rows of rvGrade, so
                // volume i appears at row i+1.
                gradeNameList.add(0,"全部");
                gradeelementchapterList.add(0,null);
                // All flags are rebuilt with keys 0..n-1, all false, so no volume row is
                // highlighted until one is clicked.
                SparseArray<Boolean> sa = selectGradeAdapter.sa;
                sa.clear();
                for (int i = 0; i < gradeNameList.size(); i++) {
                    sa.put(i, false);
                }
                rvGrade.setAdapter(selectGradeAdapter);
                // The chapter panel opens by itself only when the user opened the selection
                // through image_pop_1 and the school panel has already closed, as the
                // "closeSubjectShowChapter" handler does.
                if (canshowchapter && ll_selectschool.getVisibility() != View.VISIBLE) {
                    backBlack.setVisibility(View.VISIBLE);
                    llselectchapter.setVisibility(View.VISIBLE);
                    canSelectChapter = true;
                }
            } else {
                ToastUtil.show("无对应的班级信息");
            }

        }
    }

    @Override
    public void setSub(Subject_banben_bean bean) {

    }

    /**
     * Reloads page firstPage with the current filters. When no subject is chosen, allId, the
     * volume id, is sent as subject_Id instead.
     */
    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            if (TextUtils.isEmpty(TVsubjectId)) {
                initLibData(serviceId, mUid, firstPage, TVGradeId, allId, TVelementId, TVchapterId);
            } else {
                initLibData(serviceId, mUid, firstPage, TVGradeId, TVsubjectId, TVelementId, TVchapterId);
            }

        }
    }

    /**
     * Returns true only when a request was sent. With currentPage 2 and endPage 5 it asks for page
     * 3; updateUi then appends and sets firstPage back to 1, while loadFail steps currentPage back
     * to 2.
     */
    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        boolean loading = false;
        if (!isRefreshing) {
            isRefreshing = true;
            madpater.closeOpenedSwipeItemLayoutWithAnim();
            if (teachPlanLibBean.body.content.page.currentPage == teachPlanLibBean.body.content.page.endPage) {
                ToastUtil.show("没有更多数据...");
                isRefreshing = false;
            } else {
                firstPage = ++teachPlanLibBean.body.content.page.currentPage;
                initLibData(serviceId, mUid, firstPage, TVGradeId, TextUtils.isEmpty(TVsubjectId) ? allId : TVsubjectId, TVelementId, TVchapterId);

                loading = true;
            }
        }
        return loading;
    }


    /**
     * Makes this activity the refresh delegate and sets up the plan list. Any opened swipe row is
     * closed as soon as the user starts dragging the list.
     */
    private void initRecycleView() {
        bgaTeachplanlib.setDelegate(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvTeachplanlib.setLayoutManager(linearLayoutManager);
        madpater = new TeachPlanLibAdapter(rvTeachplanlib);
        madpater.setOnRVItemClickListener(this);
        madpater.setOnItemChildClickListener(this);
        madpater.setOnItemChildClickListener(this);
        rvTeachplanlib.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                    madpater.closeOpenedSwipeItemLayoutWithAnim();
                }
            }
        });

    }

    /**
     * Shows the shared loading popup with "正在加载..."; hidLoading dismisses the same instance.
     */
    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @OnClick({R.id.tv_teachplanlib_return, R.id.image_pop_1, R.id.image_pop_2, R.id.back_black, R.id.tv_all_version, R.id.tv_all_chapter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_teachplanlib_return:

                finish();
                break;
            case R.id.back_black:
                ll_selectschool.setVisibility(View.GONE);
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);

                break;
            // Toggles the school panel and always hides the chapter panel and resets imagePop2's
            // label. canshowchapter records whether the panel was opened, which setchapter checks.
            case R.id.image_pop_1:
                llselectchapter.setVisibility(View.GONE);
                imagePop2.setText("选择册别、章、节");
                if (ll_selectschool.getVisibility() == View.VISIBLE) {
                    canshowchapter = false;
                    ll_selectschool.setVisibility(View.GONE);
                    backBlack.setVisibility(View.GONE);
                } else {
                    canshowchapter = true;
                    imagePop1.setBackgroundResource(R.drawable.blue_l);
                    imagePop1.setTextColor(getResources().getColor(R.color.white));
                    backBlack.setVisibility(View.VISIBLE);
                    ll_selectschool.setVisibility(View.VISIBLE);

                }
                break;
            // Does nothing until setchapter has enabled the chapter panel for the chosen version.
            case R.id.image_pop_2:

                if (canSelectChapter) {
                    ll_selectschool.setVisibility(View.GONE);
                    if (llselectchapter.getVisibility() == View.VISIBLE) {
                        llselectchapter.setVisibility(View.GONE);
                        backBlack.setVisibility(View.GONE);
                    } else {
                        backBlack.setVisibility(View.VISIBLE);
                        llselectchapter.setVisibility(View.VISIBLE);
                    }
                }

                break;
            // reset() clears every filter, including allId, and reloads the unfiltered list.
            case R.id.tv_all_version:
                imagePop1.setText("全部版本");
                ll_selectschool.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                reset();
                break;
            // Filters by the chosen volume alone: allId goes out as subject_Id, while the element
            // and chapter filters are cleared.
            case R.id.tv_all_chapter:
                TVelementId = "";
                TVchapterId = "";
                TVsubjectId = "";
                llselectchapter.setVisibility(View.GONE);
                backBlack.setVisibility(View.GONE);
                imagePop2.setText(xName);
                initLibData(serviceId, mUid, firstPage, TVGradeId, allId, TVelementId, TVchapterId);
                break;
            default:
                break;
        }
    }


    /**
     * Rows with type 1 are already collected and plans whose create_by equals mUid are refused.
     * Otherwise the row is remembered for updateCollectUi and a "pl_collectPublicPlan" request is
     * sent.
     */
    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        if (mList.get(position).type == 1) {
            ToastUtil.show("该文案已收藏");
            madpater.closeOpenedSwipeItemLayoutWithAnim();
        } else if (TextUtils.equals(mList.get(position).create_by, mUid)) {
            ToastUtil.shortShow("不能收藏自己创建的教案");
        } else {
            collectchildView = childView;
            collectPosition = position;
            String collectserviceId = "pl_collectPublicPlan";
            String teacherId = mList.get(position).teacher.id;

            planId = mList.get(position).id;

            initCollectData(collectserviceId, mUid, teacherId, planId);

        }


    }

    /**
     * Builds the JSON body for a collect request; the presenter answers through updateCollectUi.
     */
    private void initCollectData(String serviceId, String userId, String teacherId, String planId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            jsonObject.put("teacherId", teacherId);
            jsonObject.put("planId", planId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        mPresenter.RequestCollectNet(serviceId, params);
    }


    /**
     * Only the exact message "收藏成功" updates the remembered row: it shows the collected icon and
     * text, and type 1 blocks a second request. A true flag is stored under
     * "isRefreshShareTeachingPlanFragment". The swipe row is closed for any message.
     */
    @Override
    public void updateCollectUi(String messages) {
        TextView tv = (TextView) collectchildView.findViewById(R.id.tv_item_collect);
        ImageView iv = (ImageView) collectchildView.findViewById(R.id.iv_item_collect);
        if (messages.equals("收藏成功")) {
            tv.setText("已收藏");
            iv.setImageResource(R.drawable.xingxing12);
            mList.get(collectPosition).type = 1;
            SPUtils.put(this, "isRefreshShareTeachingPlanFragment", true);
        }
        madpater.closeOpenedSwipeItemLayoutWithAnim();
    }

    /**
     * Opens the tapped plan in TeachPlanCheckActivity, passing its id, its name and type 1.
     */
    @Override
    public void onRVItemClick(ViewGroup parent, View itemView, int position) {
        planId = mList.get(position).id;
        Intent intent = new Intent(this, TeachPlanCheckActivity.class);
        intent.putExtra("planId", planId);
        intent.putExtra("type", 1);
        intent.putExtra("name", mList.get(position).name);
        startActivity(intent);
    }

    /**
     * Each subscription is unsubscribed only if it exists and is still active, so a subscription
     * that was never created or already ended is skipped.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 取消订阅
        if (subjectSubscription1 != null && !subjectSubscription1.isUnsubscribed()) {
            subjectSubscription1.unsubscribe();
        }
        if (subjectSubscription2 != null && !subjectSubscription2.isUnsubscribed()) {
            subjectSubscription2.unsubscribe();
        }
    }


}
