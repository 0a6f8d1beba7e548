/*
 * Runs a search screen where a typed query is sent to one of four result tabs and a grade,
 * subject, unit and detail selector is prepared from class data. Setup runs in a fixed order: the
 * tab listener and first tab, then the Enter-key handler, then class data loading, and finally the
 * tabs are hidden behind a start prompt until the first search. Class data comes from a cached
 * JSON string or, when that is empty, from the presenter, whose success callback builds the
 * selector popup and its controller. Until that happens the popup and controller stay null, so the
 * selector clicks are ignored. Tab fragments are made lazily and afterwards only hidden or shown,
 * so each one keeps its state.
 */
package torbeto.com.mentor.u;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.BottomController;
import torbeto.com.mentor.componet.InputController;
import torbeto.com.mentor.p.SearchPresenter;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.SearchConstract;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.u.fragment.CloudFragment;
import torbeto.com.mentor.u.fragment.MyUploadFragment;
import torbeto.com.mentor.u.fragment.ShareFragment;
import torbeto.com.mentor.u.fragment.StudentUploadFragment;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.view.NestRadioGroup;

public class Search_newActivity extends BaseActivity<SearchPresenter> implements SearchConstract.Ui, NestRadioGroup.OnCheckedChangeListener {


    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.searchActivity_EditText)
    EditText searchActivityEditText;
    @BindView(R.id.searchActivity_head)
    RelativeLayout searchActivityHead;
    @BindView(R.id.searchActivity_Condition_TextView)
    TextView searchActivityConditionTextView;
    @BindView(R.id.searchActivity_Condition_Content)
    TextView searchActivityConditionContent;
    @BindView(R.id.searchActivity_Condition)
    LinearLayout searchActivityCondition;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_select_LinearLayout)
    LinearLayout resourcesActivitySelectLinearLayout;
    @BindView(R.id.resourcesActivity_bg_ImageView)
    ImageView resourcesActivityBgImageView;
    @BindView(R.id.resourcesActivity_upload_rb)
    RadioButton resourcesActivityUploadRb;
    @BindView(R.id.resourcesActivity_collect_rb)
    RadioButton resourcesActivityCollectRb;
    @BindView(R.id.resourcesActivity_sny_rb)
    RadioButton resourcesActivitySnyRb;
    @BindView(R.id.resourcesActivity_student_upload)
    RadioButton resourcesActivityStudentUpload;
    @BindView(R.id.resourcesActivity_upload_RadioGroup)
    NestRadioGroup resourcesActivityUploadRadioGroup;
    @BindView(R.id.fail_TextView)
    TextView failTextView;
    @BindView(R.id.refresh_LinearLayout)
    LinearLayout refreshLinearLayout;


    /**
     * Set in initFragments before the first tab is checked, because onCheckedChanged starts its
     * transactions with it.
     */
    android.support.v4.app.FragmentManager mFragmentManager;
    /**
     * The four tab fragments stay null until their tab is first chosen; after that they are only
     * hidden and shown, never removed.
     */
    MyUploadFragment mMyUploadFragment;
    ShareFragment mShareFragment;// 分享
    CloudFragment mCloudFragment;// 云端
    StudentUploadFragment mStudentUploadFragment;//学生分享

    PopSelelctWindow mPopSelelctWindow;
    /**
     * Filled either from the cached JSON in initData or by selectClassRequestSuccess;
     * initPopSelectWindow reads its children.
     */
    SelectStuGradeBean mSelectStuGradeBean;// 选择条件的实体
    BottomController mBottomController;
    /**
     * A separate list holding the class entries, handed to the bottom controller as the first
     * selector level.
     */
    List<Object> mClasses;



    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_search;
    }

    /**
     * The order matters: the tab listener must exist before the tab group is hidden, and the
     * prompt state set last covers whatever the first tab showed.
     */
    @Override
    protected void initEventAndData() {

        initFragments();
        initEvent();
        initData();
        initViewState(View.GONE, View.VISIBLE);
    }

    /**
     * The first argument goes to the tab group and the selector row, the second to the prompt
     * panel; the Enter handler swaps the values to reveal the results. Both calls reset the prompt
     * text.
     */
    private void initViewState(int viewStateGone, int viewStateVisible) {
        resourcesActivityUploadRadioGroup.setVisibility(viewStateGone);
        resourcesActivitySelectLinearLayout.setVisibility(viewStateGone);

        refreshLinearLayout.setVisibility(viewStateVisible);
        failTextView.setText(getString(R.string.search_start));
    }

    /**
     * When the cached JSON is empty, classes are requested for the stored uid and the popup is
     * built later in selectClassRequestSuccess; otherwise the cache is parsed and the popup is
     * built right away.
     */
    private void initData() {
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mUid = (String) SPUtils.get(this, "uid", "");
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }
    }

    /**
     * Binds the four selector text views, this activity and a new popup to one BottomController,
     * then gives the controller the class list and the "SearchActivity" tag.
     */
    private void initPopSelectWindow() {
        //给Pop设置数据
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mBottomController = new BottomController(resourcesActivityClassTv, resourcesActivitySubjectTv,
                resourcesActivityUnitTv, resourcesActivityDeatilTv, Search_newActivity.this, mPopSelelctWindow);
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.children);
        mBottomController.setmClasseslis(mClasses);
        mBottomController.setRxBusTag("SearchActivity");
    }

    /**
     * Presenter callback for the class request made in initData; it stores the result and builds
     * the selector popup.
     */
    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean str) {
        mSelectStuGradeBean = str;
        initPopSelectWindow();
    }

    private void initEvent() {
        // Searches only on the key-up of Enter, so the down and up events of one press do not send
        // the query twice.
        searchActivityEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_ENTER) {
                    // Reveals the tabs and selector and hides the start prompt once a query is
                    // submitted.
                    initViewState(View.VISIBLE, View.GONE);
                    String search = searchActivityEditText.getText().toString();
                    // Echoes the submitted text into the condition line above the results.
                    searchActivityConditionContent.setText(search);
                    L.e("tag", "=============搜索条件=======" + searchActivityEditText.getText());
                    // Only the fragment being shown gets the query. A hidden tab is searched
                    // again when it is shown; one opened for the first time takes the text from
                    // its arguments instead.
                    if (mMyUploadFragment != null && !mMyUploadFragment.isHidden()) {
                        mMyUploadFragment.searchRequest(search);
                    }
                    if (mShareFragment != null && !mShareFragment.isHidden()) {
                        mShareFragment.searchRequest(search);
                    }
                    if (mCloudFragment != null && !mCloudFragment.isHidden()) {
                        mCloudFragment.searchRequest(search);
                    }
                    if (mStudentUploadFragment != null && !mStudentUploadFragment.isHidden()) {
                        mStudentUploadFragment.searchRequest(search);
                    }
                    // Closes the soft keyboard after the query has been sent.
                    InputController.hideInPutMethod(mContext, searchActivityEditText);
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });


    }

    /**
     * Left empty: this screen shows no loading indicator while the presenter works.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    /**
     * One handler for the back row and the four selector levels.
     */
    @OnClick({R.id.head_Back, R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv,
            R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        // Back always works, but selector clicks are ignored until initPopSelectWindow has run,
        // which may wait on the class request.
        if (view.getId() != R.id.head_Back && (mPopSelelctWindow == null || mBottomController == null)) {
            return;
        }
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.resourcesActivity_class_Tv:
                // Each selector case passes a level code from 1 to 4 to the controller and loads
                // that level's list into the popup, then registers the popup's item clicks against
                // the same list.
                mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                mBottomController.controller(1);
                mBottomController.initPopwindClick(mBottomController.getmClasseslis());
                break;
            case R.id.resourcesActivity_subject_Tv:
                mBottomController.controller(2);
                mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                mBottomController.initPopwindClick(mBottomController.getmSubjects());
                break;
            case R.id.resourcesActivity_unit_Tv:
                mBottomController.controller(3);
                mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                mBottomController.initPopwindClick(mBottomController.getmUnitls());
                break;
            case R.id.resourcesActivity_deatil_Tv:
                mBottomController.controller(4);
                mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                break;
        }
    }

    /**
     * Registering the listener before checking the upload tab means any change event from that
     * check reaches onCheckedChanged and shows the first tab.
     */
    private void initFragments() {

        mFragmentManager = getSupportFragmentManager();
        resourcesActivityUploadRadioGroup.setOnCheckedChangeListener(this);
        resourcesActivityUploadRb.setChecked(true);
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        Bundle bundle;
        // A tab made in this call takes this text from its arguments; an existing tab is searched
        // with it again.
        String search = searchActivityEditText.getText().toString();
        switch (checkedId) {
            case R.id.resourcesActivity_upload_rb:
                // Each new tab gets the marker entry "SearchActivity" and the current text under
                // "search" before it is added to the shared frame.
                if (mMyUploadFragment == null) {
                    mMyUploadFragment = new MyUploadFragment();
                    bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mMyUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mMyUploadFragment);
                } else {
                    ft.show(mMyUploadFragment);
                    mMyUploadFragment.searchRequest(search);
                }
                // Each case commits on its own; an id outside the four tabs commits nothing.
                ft.commit();
                break;
            case R.id.resourcesActivity_collect_rb:
                if (mShareFragment == null) {
                    mShareFragment = new ShareFragment();
                    bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mShareFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mShareFragment);
                } else {
                    ft.show(mShareFragment);
                    mShareFragment.searchRequest(search);
                }
                ft.commit();
                break;
            case R.id.resourcesActivity_sny_rb:
                if (mCloudFragment == null) {
                    mCloudFragment = new CloudFragment();
                    bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mCloudFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mCloudFragment);
                } else {
                    ft.show(mCloudFragment);
                    mCloudFragment.searchRequest(search);
                }
                ft.commit();
                break;
            case R.id.resourcesActivity_student_upload:
                if (mStudentUploadFragment == null) {
                    mStudentUploadFragment = new StudentUploadFragment();
                    bundle = new Bundle();
                    bundle.putString("SearchActivity", "SearchActivity");
                    bundle.putString("search", search);
                    mStudentUploadFragment.setArguments(bundle);
                    ft.add(R.id.searchActivity_FrameLayout, mStudentUploadFragment);
                } else {
                    ft.show(mStudentUploadFragment);
                    mStudentUploadFragment.searchRequest(search);
                }
                ft.commit();
                break;

        }
    }

    /**
     * Only fragments that have already been created are hidden; null ones are skipped.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (mMyUploadFragment != null) ft.hide(mMyUploadFragment);
        if (mCloudFragment != null) ft.hide(mCloudFragment);
        if (mShareFragment != null) ft.hide(mShareFragment);
        if (mStudentUploadFragment != null) ft.hide(mStudentUploadFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity and the event still goes on to the base class; other keys go
        // straight to the base class.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }
}
