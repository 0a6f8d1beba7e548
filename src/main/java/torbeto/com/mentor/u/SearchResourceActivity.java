/*
 * Runs a resource search screen with three tabs (all resources, micro-class, good resources), each
 * a fragment in one FrameLayout that is hidden and shown rather than replaced. Filter choices
 * (keyword, date range, author type per tab, file format for tabs 1 and 3, micro-class level, and
 * a subject id picked in two slide-up panels) are held in fields. Each filter action calls
 * search_by, which turns those fields into a JSONObject and passes it to the fragments through
 * check_from_activity. Presenter callbacks fill the first panel (set_xueduan), the second panel
 * (set_xueduan_2) and the format rows (set_fileStyle); the second panel's button does nothing
 * until set_xueduan_2 has run. The static flag Constants.search_by_image_search decides whether
 * one search goes to every fragment created so far or only to the visible tab.
 */
package torbeto.com.mentor.u;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lvfq.pickerview.TimePickerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.ListViewAdapter;
import torbeto.com.mentor.adpter.ListView_2Adapter;
import torbeto.com.mentor.adpter.SearchResourceAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SearchResourcePresenter;
import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.bean.File_style_bean;
import torbeto.com.mentor.p.bean.Subject_bean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.p.constract.SearchResourceConstract;
import torbeto.com.mentor.u.fragment.AllResourcesFragment;
import torbeto.com.mentor.u.fragment.GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.MicroClassFragment;
import torbeto.com.mentor.utils.DatePickerUtils;
import torbeto.com.mentor.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class SearchResourceActivity extends BaseActivity<SearchResourcePresenter> implements SearchResourceConstract.Ui {


    @BindView(R.id.head_Back)
    LinearLayout headBack;

    /**
     * L2, L3 and L4 are the filter rows for tabs 1, 2 and 3; a tab switch makes exactly one of
     * them visible.
     */
    @BindView(R.id.L_2)
    LinearLayout L2;
    @BindView(R.id.Line_geshi)
    LinearLayout LineGeshi;
    @BindView(R.id.L_3)
    LinearLayout L3;
    @BindView(R.id.L_4)
    LinearLayout L4;
    @BindView(R.id.Line_geshi_f3)
    LinearLayout LineGeshiF3;
    /**
     * Buttons that open the first (pop1) and second (pop2) slide-up selection panels; their text
     * shows the current selection path.
     */
    @BindView(R.id.image_pop_1)
    TextView imagePop1;
    @BindView(R.id.image_pop_2)
    TextView imagePop2;
    /**
     * Dim overlay behind an open panel; a tap on it closes any open panel.
     */
    @BindView(R.id.back_black)
    TextView backBlack;

    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    @BindView(R.id.pop_1)
    LinearLayout pop1;
    @BindView(R.id.pop_2)
    LinearLayout pop2;
    @BindView(R.id.bottom_3)
    TextView bottom3;
    @BindView(R.id.micro_class)
    TextView microClass;
    @BindView(R.id.bottom_2)
    TextView bottom2;
    @BindView(R.id.all_resouce)
    TextView allResouce;
    @BindView(R.id.bottom_1)
    TextView bottom1;
    @BindView(R.id.good_resouces)
    TextView goodResouces;
    @BindView(R.id.jiantou_3)
    ImageView jiantou3;
    @BindView(R.id.jiantou_1)
    ImageView jiantou1;
    @BindView(R.id.jiantou_2)
    ImageView jiantou2;
    @BindView(R.id.Linearlayout_search)
    LinearLayout LinearlayoutSearch;
    @BindView(R.id.hengxian)
    TextView hengxian;
    @BindView(R.id.edit_gjz)
    EditText editGjz;


    /**
     * Tab buttons: R1 is tab 1 (all resources), R2 is tab 2 (micro-class), R3 is tab 3 (good
     * resources).
     */
    @BindView(R.id.R1)
    RelativeLayout R1;
    @BindView(R.id.R2)
    RelativeLayout R2;
    @BindView(R.id.R3)
    RelativeLayout R3;
    @BindView(R.id.text_qbgs)
    TextView textQbgs;
    @BindView(R.id.text_all)
    TextView textAll;
    @BindView(R.id.text_student)
    TextView textStudent;
    @BindView(R.id.text_parents)
    TextView textParents;
    @BindView(R.id.text_teacher)
    TextView textTeacher;
    @BindView(R.id.text_qb_weike)
    TextView textQbWeike;
    @BindView(R.id.text_weike_xx)
    TextView textWeikeXx;
    @BindView(R.id.text_weike_cz)
    TextView textWeikeCz;
    @BindView(R.id.text_weike_gz)
    TextView textWeikeGz;
    @BindView(R.id.text_qbgs_f3)
    TextView textQbgsF3;
    @BindView(R.id.text_qksj)
    TextView textQksj;
    /**
     * Date fields filled by openDatePicker; their text is copied into edit_time1/edit_time2 only
     * when the search button is pressed.
     */
    @BindView(R.id.text_kssj)
    EditText textKssj;
    @BindView(R.id.text_jssj)
    EditText textJssj;
    @BindView(R.id.search_text)
    TextView searchText;
    @BindView(R.id.search_image)
    ImageView searchImage;
    @BindView(R.id.l_time1)
    LinearLayout lTime1;
    @BindView(R.id.l_time2)
    LinearLayout lTime2;

    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;


    private TextView text_quanbu_r;
    private TextView text_quanbu_r2;
    /**
     * Last format entry highlighted in the tab 1 row. It starts as a detached placeholder
     * TextView, so the first recolour in a click listener has a target and needs no null check.
     */
    private TextView checked_geshi_textview;
    private TextView checked_geshi_textview_f3;
    private ArrayList<TextView> list_text_geshi_check;
    private ArrayList<TextView> list_text_geshi_check_f3;
    /**
     * Current tab, 1 to 3. It is the key into map and chooses which tab-specific keys search_by
     * adds.
     */
    private int fragm_show = 1;
    /**
     * Format id picked in tab 1's row; 0 means all formats and sends no objId.
     */
    private int geshi_check = 0;
    private int geshi_check_f3 = 0;
    /**
     * Last author-type code picked (0 all, 11, 12, 13). search_by reads the per-tab value in map,
     * not this field.
     */
    private int zuozhe_checked = 0;
    private int gehsi_checked = 0;
    /**
     * Subject filter sent as subjectID. An empty string means none; otherwise it holds "level_N"
     * from the first panel or a subject id from set_bottom_text1 or the second panel.
     */
    private String subject_id = "";
    /**
     * Subject id from the last non-"全部" leaf pick in set_bottom_text1. The second panel's row 0
     * restores subject_id to it.
     */
    private String subject_2_check_all = "";
    /**
     * Micro-class level filter, 0 to 3. On tab 2 a non-zero value is sent as "level_" plus the
     * number.
     */
    private int weike_check = 0;
    /**
     * Keyword captured from editGjz only when the search button is pressed. Typing alone does not
     * change it.
     */
    private String tiaojian = "";
    private String edit_time1 = "";
    private String edit_time2 = "";


    private LinearLayout linearLayout_left;
    private LinearLayout linearLayout_left2;
    private TranslateAnimation animation_show;
    private TranslateAnimation animation_hidden;
    private Xueduan_bean xueduan_b;
    private ArrayList<ArrayList<HashMap<String, Object>>> mArrayList;
    private ListView listview_left;
    private ListView listview_left2;
    private ArrayList<String> list_left_name;
    private ArrayList<String> list_left_id;
    private ArrayList<String> list_xueduan2_left;
    private ArrayList<String> list_subject_name;
    private ArrayList<String> list_subject_id;
    private ListView mListView;
    private ListView mListView2;
    private ListViewAdapter mListViewAdapter;
    private ListView_2Adapter listView_2Adapter;
    /**
     * Index of the row picked in the first panel's left list (0 is "全部"). set_bottom_text1 uses it
     * to build the button label.
     */
    private int left_1change;
    private int left_1change2;
    /**
     * Left-list row view highlighted last, so the next pick can restore its grey background.
     */
    private View v_change_listview;
    private View v_change_listview2;
    private JSONObject js;
    /**
     * Which panel was opened last: 1 for pop1, 2 for pop2. set_bottom_text1 branches on it.
     */
    private int pop_change;
    private TextView pop_title;
    private TextView pop_title2;
    private Xueduan_2_bean xueduan_2_bean;
    private JSONObject jsonObject;


    FragmentManager mFragmentManager;
    MicroClassFragment microClassFragment;
    AllResourcesFragment allResourcesFragment;
    GoodResourcesFragment goodResourcesFragment;
    /**
     * Author-type code per tab: key 1 to 3, value 0 (all), 11, 12 or 13. Every key is seeded in
     * initEventAndData, so unboxing map.get(tab) never meets null.
     */
    private Map<Integer, Integer> map = null;
    /**
     * Gate for the second panel button: 0 makes the image_pop_2 click do nothing, 1 lets it open.
     * set_xueduan_2 sets it to 1, and any new pick in the first panel sets it back to 0.
     */
    private int pop_2_click_able = 0;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);

    }

    @Override
    protected int getLayout() {
        return R.layout.activity_searchresource;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    protected void initEventAndData() {
        // The shared static lists of collapsed panel rows are reset for each new screen instance.
        Constants.check_close_list = new ArrayList<>();
        Constants.check_close_list2 = new ArrayList<>();
        // Seeds all three tabs with author type 0. Without this, map.get(fragm_show) in onClick
        // and search_by would unbox null and throw.
        map = new HashMap<>();
        map.put(1, 0);
        map.put(2, 0);
        map.put(3, 0);
        xueduan_2_bean = new Xueduan_2_bean();
        // Placeholder views give the format-row click listeners a previous selection to recolour
        // on their first click.
        checked_geshi_textview = new TextView(SearchResourceActivity.this);
        checked_geshi_textview_f3 = new TextView(SearchResourceActivity.this);
        list_text_geshi_check = new ArrayList<>();
        list_text_geshi_check_f3 = new ArrayList<>();
        mFragmentManager = getSupportFragmentManager();
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // On first entry no fragment exists yet, so this hides nothing. It runs for the same order
        // as in tab switches: hide everything, then add or show one.
        hidFragment(ft);
        // Tab 1 is the starting tab, which matches fragm_show's initial value of 1; its tab text
        // and underline are coloured to mark it active.
        if (allResourcesFragment == null) {
            allResourcesFragment = new AllResourcesFragment();
            ft.add(R.id.main_FrameLayout, allResourcesFragment);
        } else {
            ft.show(allResourcesFragment);
        }
        allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
        bottom1.setBackgroundResource(R.color.head_backgorund);
        microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
        bottom2.setBackgroundResource(R.color.white);
        goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
        bottom3.setBackgroundResource(R.color.white);

        // Only tab 1 has a fragment at this point. The other two are created the first time their
        // tab is chosen, so search_by skips them until then.
        ft.commit();
        // Asks the presenter for the panel data and the format list. The results arrive through
        // the Ui callbacks, which build the panels and rows.
        mPresenter.get_message();
        mPresenter.get_wjgs_("29B5DF07F7FC514807CE5FBC12EA1506", "0726450eb93cac8176f49949a713ca5d");

    }

    private void hidFragment(FragmentTransaction ft) {
        if (allResourcesFragment != null) {
            ft.hide(allResourcesFragment);
        }
        if (microClassFragment != null) {
            ft.hide(microClassFragment);
        }
        if (goodResourcesFragment != null) {
            ft.hide(goodResourcesFragment);
        }
    }


    @OnClick({R.id.head_Back, R.id.R1, R.id.R2, R.id.R3, R.id.search_text, R.id.text_qksj, R.id.l_time1,
            R.id.l_time2, R.id.text_qbgs, R.id.text_qb_weike, R.id.text_qbgs_f3, R.id.text_all,
            R.id.text_student, R.id.text_teacher, R.id.text_parents, R.id.text_weike_xx, R.id.text_weike_cz,
            R.id.text_weike_gz, R.id.search_image, R.id.back_black, R.id.image_pop_2, R.id.image_pop_1})
    public void onClick(View view) {
        // A transaction is begun and every fragment hidden on each click. Only the R1–R3 cases
        // commit it, so for other ids the hide is discarded and the visible tab stays.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.R1:
                // The author row is shared by all tabs, so its highlight is rebuilt from this
                // tab's stored code. For example, if teacher was picked on tab 2, map is {1:0,
                // 2:11}; returning to tab 1 highlights "all" again.
                switch (map.get(1)) {
                    case 12:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 13:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 11:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                        break;
                    case 0:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                }
                // The fragment is created lazily on the first visit and only shown after that, so
                // its state survives tab switches.
                if (allResourcesFragment == null) {
                    allResourcesFragment = new AllResourcesFragment();
                    ft.add(R.id.main_FrameLayout, allResourcesFragment);
                } else {
                    ft.show(allResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
                bottom1.setBackgroundResource(R.color.head_backgorund);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                jiantou1.setVisibility(View.VISIBLE);
                jiantou2.setVisibility(View.GONE);
                jiantou3.setVisibility(View.GONE);
                ft.commit();
                L3.setVisibility(View.GONE);
                L2.setVisibility(View.VISIBLE);
                L4.setVisibility(View.GONE);
                // Set last, so any later search_by call in this tab uses tab 1's keys and map
                // entry.
                fragm_show = 1;
                break;
            case R.id.R2:
                switch (map.get(2)) {
                    case 12:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 13:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 11:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                        break;
                    case 0:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                }
                if (microClassFragment == null) {
                    microClassFragment = new MicroClassFragment();
                    ft.add(R.id.main_FrameLayout, microClassFragment);
                } else {
                    ft.show(microClassFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.head_backgorund));
                bottom2.setBackgroundResource(R.color.head_backgorund);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                jiantou1.setVisibility(View.GONE);
                jiantou2.setVisibility(View.VISIBLE);
                jiantou3.setVisibility(View.GONE);
                ft.commit();
                L2.setVisibility(View.GONE);
                L3.setVisibility(View.VISIBLE);
                L4.setVisibility(View.GONE);
                // Tab 2 makes search_by send objId "9" and the micro-class level.
                fragm_show = 2;
                break;
            case R.id.R3:
                switch (map.get(3)) {
                    case 12:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 13:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                    case 11:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                        break;
                    case 0:
                        textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                        textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        break;
                }
                if (goodResourcesFragment == null) {
                    goodResourcesFragment = new GoodResourcesFragment();
                    ft.add(R.id.main_FrameLayout, goodResourcesFragment);
                } else {
                    ft.show(goodResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.head_backgorund));
                bottom3.setBackgroundResource(R.color.head_backgorund);
                jiantou1.setVisibility(View.GONE);
                jiantou2.setVisibility(View.GONE);
                jiantou3.setVisibility(View.VISIBLE);
                ft.commit();
                L3.setVisibility(View.GONE);
                L2.setVisibility(View.GONE);
                L4.setVisibility(View.VISIBLE);
                // Tab 3 makes search_by add mr4 "3" and use geshi_check_f3 for objId.
                fragm_show = 3;
                break;
            case R.id.search_text:
                // Toggles the search-conditions block, swapping the end icon, the label and the
                // divider line to match.
                if (LinearlayoutSearch.getVisibility() == View.GONE) {
                    LinearlayoutSearch.setVisibility(View.VISIBLE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.zhankaisousuo1_w);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    searchText.setCompoundDrawables(null, null, nav_up, null);
                    searchText.setText("收起搜索条件");
                    hengxian.setVisibility(View.VISIBLE);
                } else {
                    LinearlayoutSearch.setVisibility(View.GONE);
                    Drawable nav_up = getResources().getDrawable(R.drawable.sousuo1_w2);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    searchText.setCompoundDrawables(null, null, nav_up, null);
                    searchText.setText("展开搜索条件");
                    hengxian.setVisibility(View.GONE);
                }
                break;
            case R.id.text_qksj:
                // Clears both the shown dates and the captured values, so the next search sends no
                // time key. This does not start a search.
                textKssj.setText("");
                textJssj.setText("");
                edit_time1 = "";
                edit_time2 = "";
                break;
            case R.id.search_image:
                // The keyboard is hidden only when some view has focus, because getCurrentFocus()
                // supplies the window token.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (getCurrentFocus() != null) {
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }
                // The flag makes search_by send this search to every created fragment, not just
                // the visible one.
                Constants.search_by_image_search = true;
                tiaojian = editGjz.getText().toString();
                edit_time1 = textKssj.getText().toString();
                edit_time2 = textJssj.getText().toString();
                // Resets every filter row to "all", both the colours and the backing state, so
                // only the keyword, the dates and subject_id carry into this search. subject_id is
                // not reset here.
                if (checked_geshi_textview != null) {
                    checked_geshi_textview.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                textQbgs.setTextColor(allResouce.getResources().getColor(R.color.green));
                if (checked_geshi_textview_f3 != null) {
                    checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                textStudent.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textParents.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textTeacher.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));

                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                weike_check = 0;
                zuozhe_checked = 0;
                geshi_check = 0;
                geshi_check_f3 = 0;
                map.put(1, 0);
                map.put(2, 0);
                map.put(3, 0);
                if (checked_geshi_textview_f3 != null) {
                    checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.teach_radio_text_black));
                }
                textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                search_by(js);
                break;
            case R.id.l_time1:
                openDatePicker(1);
                break;
            case R.id.l_time2:
                openDatePicker(2);
                break;
            case R.id.text_all:
                // Each author button stores its code for the current tab only, and search_by sends
                // it as createType. For example, teacher on tab 3 stores map {3:11}, and
                // createType is "11".
                map.put(fragm_show, 0);
                textAll.setTextColor(allResouce.getResources().getColor(R.color.green));
                textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                // Only the current tab's fragment gets this search unless the flag is still set
                // from an earlier action.
                zuozhe_checked = 0;
                search_by(js);
                break;
            case R.id.text_teacher:
                map.put(fragm_show, 11);
                textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textTeacher.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                zuozhe_checked = 11;
                search_by(js);
                break;
            case R.id.text_parents:
                map.put(fragm_show, 13);
                textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textStudent.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textParents.setTextColor(allResouce.getResources().getColor(R.color.green));
                textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                zuozhe_checked = 13;
                search_by(js);
                break;
            case R.id.text_student:
                map.put(fragm_show, 12);
                textAll.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textStudent.setTextColor(allResouce.getResources().getColor(R.color.green));
                textParents.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textTeacher.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                zuozhe_checked = 12;
                search_by(js);
                break;
            case R.id.text_qbgs:
                // "All formats" for tab 1: un-highlights the chosen format view and clears
                // geshi_check, so search_by sends no objId for tab 1.
                if (checked_geshi_textview != null) {
                    checked_geshi_textview.setTextColor(allResouce.getResources().getColor(R.color.c333));
                }
                textQbgs.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                geshi_check = 0;
                search_by(js);
                break;
            case R.id.text_qb_weike:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                // 0 sends no level. Values 1 to 3 are sent as subjectID "level_1" to "level_3",
                // but only while tab 2 is active, and only if subject_id is empty, because
                // subject_id is written after and replaces it.
                weike_check = 0;
                search_by(js);
                break;
            case R.id.text_weike_xx:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                weike_check = 1;
                search_by(js);
                break;
            case R.id.text_weike_cz:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.green));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                js = new JSONObject();
                weike_check = 2;
                search_by(js);
                break;
            case R.id.text_weike_gz:
                textQbWeike.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeXx.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeCz.setTextColor(allResouce.getResources().getColor(R.color.c333));
                textWeikeGz.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                weike_check = 3;
                search_by(js);
                break;
            case R.id.text_qbgs_f3:
                // Same as text_qbgs, but for tab 3's format row and geshi_check_f3.
                if (checked_geshi_textview_f3 != null) {
                    checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.c333));
                }
                textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.green));
                js = new JSONObject();
                geshi_check_f3 = 0;
                search_by(js);
                break;
            case R.id.back_black:
                // Closes any open panel with the slide-down animation, then removes the overlay.
                if (pop1.getVisibility() == View.VISIBLE) {
                    pop1.setAnimation(animation_hidden);
                    pop1.setVisibility(View.GONE);
                }
                if (pop2.getVisibility() == View.VISIBLE) {
                    pop2.setAnimation(animation_hidden);
                    pop2.setVisibility(View.GONE);
                }
                backBlack.setVisibility(View.GONE);
                break;
            case R.id.image_pop_1:
                // pop_change records this panel for set_bottom_text1. The other panel is hidden
                // first, so at most one panel is open.
                pop_change = 1;
                imagePop1.setBackgroundResource(R.drawable.blue_l);
                pop2.setVisibility(View.GONE);
                // Rebuilds both animations before use. The show animation's end listener brings
                // back the overlay, while closing hides the overlay at once.
                setAnimation();
                if (pop1.getVisibility() == View.VISIBLE) {
                    backBlack.setVisibility(View.GONE);
                    pop1.setAnimation(animation_hidden);
                    pop1.setVisibility(View.GONE);
                } else {
                    pop1.setAnimation(animation_show);
                    pop1.setVisibility(View.VISIBLE);
                }
                imagePop1.setTextColor(getResources().getColor(R.color.white));
                break;
            case R.id.image_pop_2:
                // Ignored until set_xueduan_2 has loaded the second panel's data, and again after
                // any new first-panel pick sets the gate back to 0.
                if (pop_2_click_able == 0) {
                    break;
                }
                setAnimation();
                pop_change = 2;
                pop1.setVisibility(View.GONE);
                if (pop2.getVisibility() == View.VISIBLE) {
                    backBlack.setVisibility(View.GONE);
                    pop2.setAnimation(animation_hidden);
                    pop2.setVisibility(View.GONE);

                } else {
                    pop2.setAnimation(animation_show);
                    pop2.setVisibility(View.VISIBLE);
                }
                imagePop2.setBackgroundResource(R.drawable.blue_r);
                imagePop2.setTextColor(getResources().getColor(R.color.white));
                break;
        }
    }

    /**
     * Builds the first panel: a left list of "全部" plus three levels, and a right expandable list
     * for the chosen level. It reads list_left_name and xueduan_b, so it runs from set_xueduan
     * after both are filled.
     */
    protected void initPopuptWindow() {
        // 初始化布局文件，用于抛出显示
        linearLayout_left = (LinearLayout) findViewById(R.id.linearlayout_left);
        listview_left = (ListView) findViewById(R.id.listview_left);

        mListView = (ListView) findViewById(R.id.listView);
        text_quanbu_r = (TextView) findViewById(R.id.text_quanbu_right);

        listview_left.setAdapter(new SearchResourceAdapter(list_left_name, this));
        listview_left.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {
                // The right list is rebuilt for the new level, so the shared list of collapsed row
                // positions is emptied.
                Constants.check_close_list.clear();
                left_1change = i;
                // Moves the white highlight from the previous row to this one; the previous row
                // goes back to grey.
                if (v_change_listview != null) {
                    v_change_listview.setBackgroundResource(R.color.cf5f5f5);
                }
                view.setBackgroundResource(R.color.white);
                v_change_listview = view;
                // Row 0 removes the subject filter, refreshes every created tab, closes the panel,
                // and resets and locks the second panel's button, because it depends on a subject.
                if (i == 0) {
                    imagePop1.setText("全部版本");
                    mListView.setVisibility(View.GONE);
                    text_quanbu_r.setVisibility(View.GONE);
                    JSONObject js = new JSONObject();
                    subject_id = "";
                    Constants.search_by_image_search = true;
                    search_by(js);
                    backBlack.setVisibility(View.GONE);
                    pop1.setVisibility(View.GONE);
                    imagePop2.setBackgroundResource(R.drawable.white_r);
                    imagePop2.setText("选择册别、章、节");
                    imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                    pop_2_click_able = 0;
                } else {
                    text_quanbu_r.setVisibility(View.VISIBLE);
                    // The listener is replaced on each left-row click and captures i. Choosing
                    // "全部" on the right then applies the whole level: left row 2 sets subject_id
                    // "level_2" and labels the button with the case 2 text.
                    text_quanbu_r.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop1.setVisibility(View.GONE);
                            backBlack.setVisibility(View.GONE);
                            JSONObject js = new JSONObject();
                            subject_id = "level_" + i;
                            Constants.search_by_image_search = true;
                            search_by(js);
                            switch (i) {
                                case 1:
                                    imagePop1.setText("小学");
                                    break;
                                case 2:
                                    imagePop1.setText("初中");
                                    break;
                                case 3:
                                    imagePop1.setText("高中");
                                    break;
                            }
                            imagePop2.setBackgroundResource(R.drawable.white_r);
                            imagePop2.setText("选择册别、章、节");
                            imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                            pop_2_click_able = 0;
                        }
                    });

                    // The adapter index is i - 1 because left row 0 is the extra "全部" entry, so
                    // row 1 maps to the first level.
                    mListViewAdapter = new ListViewAdapter(xueduan_b, i - 1, SearchResourceActivity.this);
                    mListView.setAdapter(mListViewAdapter);
                    mListView.setVisibility(View.VISIBLE);
                }
            }
        });

        // Tapping a right-hand row toggles its grid and arrow. Each collapse adds the row's
        // position to the shared collapsed list; a row collapsed twice is added twice.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.findViewById(R.id.listview_item_gridview).getVisibility() == View.GONE) {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialaxa2_w);
                } else {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.GONE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialashang1_w);
                    Constants.check_close_list.add(position);
                }
            }
        });

    }

    /**
     * Builds the second panel the same way from the volume/chapter data in xueduan_2_bean. It is
     * called from set_xueduan_2 after list_xueduan2_left is filled.
     */
    protected void initPopuptWindow2() {

        // 初始化布局文件，用于抛出显示
        linearLayout_left2 = (LinearLayout) findViewById(R.id.linearlayout_left2);
        listview_left2 = (ListView) findViewById(R.id.listview_left2);

        mListView2 = (ListView) findViewById(R.id.listView2);
        mListView2.setVisibility(View.GONE);
        text_quanbu_r2 = (TextView) findViewById(R.id.text_quanbu_right2);
        text_quanbu_r2.setVisibility(View.GONE);
        listview_left2.setAdapter(new SearchResourceAdapter(list_xueduan2_left, this));

        listview_left2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int i, long id) {
                Constants.check_close_list2.clear();
                left_1change2 = i;
                if (v_change_listview2 != null) {
                    v_change_listview2.setBackgroundResource(R.color.cf5f5f5);
                }
                view.setBackgroundResource(R.color.white);
                v_change_listview2 = view;
                // Row 0 returns to the subject picked last through the first panel
                // (subject_2_check_all), not to an empty filter, and refreshes every created tab.
                if (i == 0) {
                    imagePop2.setText("全部");
                    mListView2.setVisibility(View.GONE);
                    text_quanbu_r2.setVisibility(View.GONE);
                    JSONObject js = new JSONObject();
                    subject_id = subject_2_check_all;
                    Constants.search_by_image_search = true;
                    search_by(js);
                    backBlack.setVisibility(View.GONE);
                    pop2.setVisibility(View.GONE);
                } else {
                    text_quanbu_r2.setVisibility(View.VISIBLE);
                    text_quanbu_r2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            pop2.setVisibility(View.GONE);
                            backBlack.setVisibility(View.GONE);
                            JSONObject js = new JSONObject();
                            // i - 1 skips the "全部" row in the volume list. The label uses
                            // list_xueduan2_left.get(i) directly, because that list starts with
                            // "全部" at index 0.
                            subject_id = xueduan_2_bean.getVolumeChapter().get(i - 1).getId();
                            Constants.search_by_image_search = true;
                            search_by(js);
                            imagePop2.setText(list_xueduan2_left.get(i));
                        }
                    });
                    listView_2Adapter = new ListView_2Adapter(xueduan_2_bean, i - 1, SearchResourceActivity.this);
                    mListView2.setAdapter(listView_2Adapter);
                    mListView2.setVisibility(View.VISIBLE);
                }
            }
        });
        mListView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (view.findViewById(R.id.listview_item_gridview).getVisibility() == View.GONE) {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.VISIBLE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialaxa2_w);
                } else {
                    view.findViewById(R.id.listview_item_gridview).setVisibility(View.GONE);
                    view.findViewById(R.id.listview_item_imageview).setBackgroundResource(R.drawable.xialashang1_w);
                    Constants.check_close_list2.add(position);
                }
            }
        });
    }


    @Override
    public void Succes() {
    }

    @Override
    public void set_fileStyle(File_style_bean file_style_bean) {

        // setMargins takes pixels, so the 13 px left gap is not scaled by screen density.
        // setTextSize(13) below is in sp.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(13, 0, 0, 0);
        // Each format becomes two parallel views, one in tab 1's row and one in tab 3's row, so
        // the two tabs keep separate choices. Each view's tag holds the format id string.
        for (int i = 0; i < file_style_bean.getResult().size(); i++) {
            TextView t = new TextView(SearchResourceActivity.this);
            TextView t1 = new TextView(SearchResourceActivity.this);
            t.setLayoutParams(layoutParams);
            t.setTextSize(13);
            t.setTextColor(t.getResources().getColor(R.color.c333));
            t.setText(file_style_bean.getResult().get(i).getName());
            t.setTag(file_style_bean.getResult().get(i).getId());

            t1.setLayoutParams(layoutParams);
            t1.setTextSize(13);
            t1.setTextColor(t.getResources().getColor(R.color.c333));
            t1.setText(file_style_bean.getResult().get(i).getName());
            t1.setTag(file_style_bean.getResult().get(i).getId());
            LineGeshi.addView(t);
            LineGeshiF3.addView(t1);
            list_text_geshi_check.add(t);
            list_text_geshi_check_f3.add(t1);

            // TextView实例化完成添加监听事件
            t.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Un-highlights "all formats" and the previous choice, then highlights the
                    // tapped view and makes it the new previous choice.
                    textQbgs.setTextColor(allResouce.getResources().getColor(R.color.c333));
                    if ((TextView) v == null) {
                        ((TextView) v).setTextColor(allResouce.getResources().getColor(R.color.green));
                    } else {
                        checked_geshi_textview.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        checked_geshi_textview = (TextView) v;
                        checked_geshi_textview.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }
                    js = new JSONObject();
                    // The tag must be a decimal integer string; Integer.parseInt throws
                    // NumberFormatException otherwise. A format id of "5" sets geshi_check 5, and
                    // tab 1's search then sends objId "5".
                    geshi_check = Integer.parseInt((String) v.getTag());
                    search_by(js);
                }
            });
            t1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    textQbgsF3.setTextColor(allResouce.getResources().getColor(R.color.c333));
                    if ((TextView) v == null) {
                        ((TextView) v).setTextColor(allResouce.getResources().getColor(R.color.green));
                    } else {
                        checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.c333));
                        checked_geshi_textview_f3 = (TextView) v;
                        checked_geshi_textview_f3.setTextColor(allResouce.getResources().getColor(R.color.green));
                    }
                    js = new JSONObject();
                    // Same parsing for tab 3's row; the value goes into geshi_check_f3 and is sent
                    // as objId only when tab 3 is active or when the flag sends the search to all
                    // tabs.
                    geshi_check_f3 = Integer.parseInt((String) v.getTag());
                    search_by(js);
                }
            });
        }

    }

    @Override
    public void Fail() {

    }

    @Override
    public void set_xueduan(Xueduan_bean xueduan) {
        // 初始化data
        xueduan_b = xueduan;
        // The name list has "全部" at index 0 followed by three level names, while the id list holds
        // only the three ids. A left-list position i therefore matches id index i - 1.
        list_left_name = new ArrayList<String>();
        list_left_id = new ArrayList<String>();
        list_left_name.add("全部");
        list_left_id.add(xueduan.getLevel_1().getId());
        list_left_id.add(xueduan.getLevel_2().getId());
        list_left_id.add(xueduan.getLevel_3().getId());
        list_left_name.add(xueduan.getLevel_1().getName());
        list_left_name.add(xueduan.getLevel_2().getName());
        list_left_name.add(xueduan.getLevel_3().getName());
        initPopuptWindow();
    }


    @Override
    public void set_xueduan_2(Xueduan_2_bean xueduan_2_bean) {

        // Panel labels are the grade name plus "(上)" when the volume name contains 上, otherwise
        // "(下)" when it contains 下, otherwise the grade name alone. 上 is checked first, so a name
        // containing both gets "(上)".
        this.xueduan_2_bean = xueduan_2_bean;
        list_xueduan2_left = new ArrayList<>();
        list_xueduan2_left.add("全部");

        for (int i = 0; i < xueduan_2_bean.getVolumeChapter().size(); i++) {

            String name_left2 = xueduan_2_bean.getVolumeChapter().get(i).getGradeName();
            if (xueduan_2_bean.getVolumeChapter().get(i).getName().contains("上")) {
                name_left2 = xueduan_2_bean.getVolumeChapter().get(i).getGradeName() + "(上)";
            } else if (xueduan_2_bean.getVolumeChapter().get(i).getName().contains("下")) {
                name_left2 = xueduan_2_bean.getVolumeChapter().get(i).getGradeName() + "(下)";

            }
            list_xueduan2_left.add(name_left2);
        }
        // The panel is built before the gate opens, so the pop_2 button cannot show a panel with
        // no adapter.
        initPopuptWindow2();
        pop_2_click_able = 1;
    }


    public void setAnimation() {
        // Show slides the panel up from one own height below its place to its place (fromY 1 → 0);
        // hide slides it down from 0 to 1. Both take 240 ms.
        animation_show = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        animation_show.setDuration(240);
        animation_hidden = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 1);
        animation_hidden.setDuration(240);
        // The overlay appears only when the slide-in ends, so it does not cover the screen during
        // the animation.
        animation_show.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                backBlack.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * The remaining Ui callbacks are empty in this screen.
     */
    @Override
    public void set_subject(Subject_bean subject) {
    }

    @Override
    public void showResult(AllResource_bean allResource_bean) {
    }


    public void openDatePicker(final int i) {
        //选择日期
        String mPattern = "yyyy-MM-dd";// 格式化时间
        // Full year-month-day picker. The chosen text is formatted with mPattern before it reaches
        // onTimeSelect.
        TimePickerView.Type type = TimePickerView.Type.YEAR_MONTH_DAY;//选择全日期

        DatePickerUtils.alertTimerPicker(SearchResourceActivity.this, type, mPattern, new DatePickerUtils.TimerPickerCallBack() {

            @Override
            public void onTimeSelect(String time) {
                // i == 1 fills the start field; any other value fills the end field. Picking a
                // date starts no search, because the dates are read only when the search button is
                // pressed.
                if (i == 1) {
                    textKssj.setText(time);
                } else {
                    textJssj.setText(time);
                }
            }
        });
    }


    // 根据当前筛选条件组装参数，并交给对应的资源页查询
    public void search_by(JSONObject jsonObject) {

        // Built before checking for blanks. For example, start "A" and end "B" give "A to B".
        String time = edit_time1 + " to " + edit_time2;
        try {
            // teacherId comes from the "uid" preference and defaults to an empty string, which is
            // still sent.
            jsonObject.put("teacherId", SPUtils.get(SearchResourceActivity.this, "uid", ""));

            if (!tiaojian.equals("")) {
                jsonObject.put("keywords", tiaojian);
            }
            // The time key is sent only when both dates are non-empty; one blank side sends no
            // range at all.
            if (!(edit_time1.equals("") | edit_time2.equals(""))) {
                jsonObject.put("time", time);
            }
            if (fragm_show == 2) {
                jsonObject.put("objId", "9");
                // On tab 2 a non-zero micro-class level becomes subjectID "level_N".
                if (weike_check != 0) {
                    jsonObject.put("subjectID", "level_" + weike_check);
                }
            }
            // Runs after the micro-class step, so a set subject_id replaces it. For example,
            // weike_check 1 with subject_id "level_2" sends subjectID "level_2".
            if (!subject_id.equals("")) {
                jsonObject.put("subjectID", subject_id);
            }
            if (fragm_show == 3) {
                jsonObject.put("mr4", "3");
            }
            // createType is the current tab's stored author code, for example "12" for student.
            // Code 0 adds no key.
            if (map != null && map.get(fragm_show) != 0) {
                jsonObject.put("createType", map.get(fragm_show) + "");
            }
            // Format objId only for tabs 1 and 3. Tab 2 keeps the "9" set above.
            if (fragm_show == 1 && geshi_check != 0) {
                jsonObject.put("objId", geshi_check + "");
            } else if (fragm_show == 3 && geshi_check_f3 != 0) {
                jsonObject.put("objId", geshi_check_f3 + "");
            }
        } catch (JSONException e) {
            // A failed put is only logged; the partly filled object is still sent.
            e.printStackTrace();
        }

        // When the flag is set, one JSONObject is edited and handed to each fragment created so
        // far, in this order, so each fragment's keys depend on the edits before it. The
        // all-resources tab gets it without mr4 and with objId only as tab 1's format, the
        // micro-class tab then gets objId "9", and the good-resources tab then gets objId only as
        // tab 3's format, plus mr4 "3". A tab never opened gets nothing.
        if (Constants.search_by_image_search) {
            if (allResourcesFragment != null) {
                // Removes the tab-specific keys that the first block may have added for the
                // visible tab, then re-adds tab 1's own format.
                jsonObject.remove("mr4");
                jsonObject.remove("objId");
                if (geshi_check != 0) {
                    try {
                        jsonObject.put("objId", geshi_check + "");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                allResourcesFragment.check_from_activity(jsonObject);
            }
            if (microClassFragment != null) {
                try {
                    jsonObject.put("objId", "9");
                    jsonObject.remove("mr4");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                microClassFragment.check_from_activity(jsonObject);
            }
            if (goodResourcesFragment != null) {
                try {
                    jsonObject.remove("objId");
                    if (geshi_check_f3 != 0) {
                        jsonObject.put("objId", geshi_check_f3 + "");
                    }
                    jsonObject.put("mr4", "3");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                goodResourcesFragment.check_from_activity(jsonObject);
            }
            // Cleared after one use, so the next filter click refreshes only the visible tab
            // unless an action sets the flag again.
            Constants.search_by_image_search = false;
        } else {
            // Sent only to the fragment of the visible tab. Switching tabs creates that fragment
            // before fragm_show changes.
            if (fragm_show == 1) {
                allResourcesFragment.check_from_activity(jsonObject);
            }
            if (fragm_show == 2) {
                microClassFragment.check_from_activity(jsonObject);
            }
            if (fragm_show == 3) {
                goodResourcesFragment.check_from_activity(jsonObject);
            }
        }
    }

    /**
     * s has the form "group/leaf/id", and at least three parts are needed or indexing [2] throws.
     * Group "全部" means the whole group was picked. For example, with pop_change 1, left_1change 2
     * and s "A/B/42", the first button reads "<level name>》A》B", subject_id becomes "42", and the
     * presenter is asked for the second panel's data for "42".
     */
    public void set_bottom_text1(String s) {
        if (s.split("/")[0].equals("全部") && pop_change == 1) {
            imagePop1.setText(list_left_name.get(left_1change) + "》" + s.split("/")[1]);
            // A first-panel pick of a whole group sets the subject but not subject_2_check_all,
            // and locks the second panel, which needs fresh data.
            subject_id = s.split("/")[2];
            imagePop2.setBackgroundResource(R.drawable.white_r);
            imagePop2.setText("选择册别、章、节");
            imagePop2.setTextColor(getResources().getColor(R.color.transparent));
            pop_2_click_able = 0;
        } else if (s.split("/")[0].equals("全部") && pop_change == 2) {
            // A second-panel pick changes only the second button's label and the subject. The
            // first panel's choice stays as it was.
            imagePop2.setText(list_xueduan2_left.get(left_1change2) + "》" + s.split("/")[1]);
            subject_id = s.split("/")[2];
        } else {
            subject_id = s.split("/")[2];
            // Remembered so that the second panel's row 0 can go back to this subject later.
            subject_2_check_all = s.split("/")[2];
            if (pop_change == 1) {
                imagePop1.setText(list_left_name.get(left_1change) + "》" + s.split("/")[0] + "》" + s.split("/")[1]);
                imagePop2.setText("选择册别、章、节");
                imagePop2.setBackgroundResource(R.drawable.white_r);
                imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                imagePop2.setBackgroundResource(R.drawable.white_r);
                imagePop2.setText("选择册别、章、节");
                imagePop2.setTextColor(getResources().getColor(R.color.transparent));
                pop_2_click_able = 0;
                // The second panel stays locked until the reply reaches set_xueduan_2, which
                // rebuilds it and sets the gate back to 1.
                mPresenter.get_xueduan2(subject_id);
            } else {
                imagePop2.setText(list_xueduan2_left.get(left_1change2) + "》" + s.split("/")[0] + "》" + s.split("/")[1]);
            }
        }
        js = new JSONObject();
        try {
            // Same value search_by writes again from subject_id, so both sources agree.
            js.put("subjectID", s.split("/")[2]);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A subject change refreshes every created tab, after which all panels and the overlay are
        // closed.
        Constants.search_by_image_search = true;
        search_by(js);
        backBlack.setVisibility(View.GONE);
        pop1.setVisibility(View.GONE);
        pop2.setVisibility(View.GONE);
    }

}
