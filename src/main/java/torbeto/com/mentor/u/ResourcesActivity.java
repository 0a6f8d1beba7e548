/*
 * Hosts four resource-list fragments behind one tab radio group and shows one at a time by hiding
 * the others in a single transaction. A second radio group picks a file type code, and a bottom
 * controller with four cascading selectors picks a catalog entry. Both write their choice into
 * shared Constants fields and then call initRequest(1) on each fragment that has been opened. The
 * Constants.i_open_fragment flags record which fragments exist, and onDestroy resets these shared
 * values. Tab labels carry counts in parentheses; setNum fills them and ChangeNum or ChangeNum_new
 * adjust them.
 */
package torbeto.com.mentor.u;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.BottomController1;
import torbeto.com.mentor.p.ResourcesPresenter;
import torbeto.com.mentor.p.constract.ResourcesConstract;
import torbeto.com.mentor.pop.PopMenuWindow;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.u.fragment.CloudFragment;
import torbeto.com.mentor.u.fragment.MyUploadFragment;
import torbeto.com.mentor.u.fragment.ShareFragment;
import torbeto.com.mentor.u.fragment.StudentUploadFragment;
import torbeto.com.mentor.view.NestRadioGroup;

public class ResourcesActivity extends BaseActivity<ResourcesPresenter> implements ResourcesConstract.Ui, NestRadioGroup.OnCheckedChangeListener {
    FragmentManager mFragmentManager;
    MyUploadFragment mMyUploadFragment;
    CloudFragment mCloudFragment;
    ShareFragment mShareFragment;
    StudentUploadFragment mStudentUploadFragment;
    BottomController1 mBottomController;
    PopMenuWindow mPopMenuWindow;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.resourcesActivity_bg_ImageView)
    ImageView resourcesActivityBgImageView;
    @BindView(R.id.resourcesActivity_class_Tv)
    TextView resourcesActivityClassTv;
    @BindView(R.id.resourcesActivity_subject_Tv)
    TextView resourcesActivitySubjectTv;
    @BindView(R.id.resourcesActivity_unit_Tv)
    TextView resourcesActivityUnitTv;
    @BindView(R.id.resourcesActivity_select_LinearLayout)
    LinearLayout resourcesActivitySelectLinearLayout;
    @BindView(R.id.resourcesActivity_upload_RadioGroup)
    NestRadioGroup resourcesActivityUploadRadioGroup;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.resourcesActivity_upload_rb)
    RadioButton resourcesActivityUploadRb;
    PopSelelctWindow mPopSelelctWindow;
    @BindView(R.id.resourcesActivity_deatil_Tv)
    TextView resourcesActivityDeatilTv;
    @BindView(R.id.resourcesActivity_collect_rb)
    RadioButton resourcesActivityCollectRb;
    @BindView(R.id.resourcesActivity_sny_rb)
    RadioButton resourcesActivitySnyRb;
    @BindView(R.id.resourcesActivity_student_upload)
    RadioButton resourcesActivityStudentUpload;
    /**
     * Index 0 to 3 of the tab last selected, in the same order as the Constants.i_open_fragment
     * slots.
     */
    private int isshow_fragment = 0;
    /**
     * Counts last passed to setNum; ChangeNum reads them and assumes setNum has already run.
     */
    private int[] num;
    /**
     * Running offsets subtracted from num per tab, so a label reads num[k] - change_num[k].
     */
    private int[] change_num = {0, 0, 0, 0};
    @BindView(R.id.resourcesActivity_file_RadioGroup)
    NestRadioGroup resourcesActivityFileRadioGroup;
    /**
     * File type code from the type radio group; the "all" choice stores a single space, the same
     * value onDestroy writes back.
     */
    String mResType = "";
    @BindView(R.id.resourcesActivity_all_rb)
    RadioButton resourcesActivityAllRb;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitle_RelativeLayout;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_resources;
    }

    @Override
    protected void initEventAndData() {
        // Publishes this instance in Constants so other code can reach it; onDestroy clears the
        // reference again.
        Constants.resourcesActivity=this;
        // Fragments and the tab listener are set up before the filter listener, because a filter
        // change calls mMyUploadFragment directly.
        initFragments();
        initCheckRadioGroupType();
        mPopSelelctWindow = new PopSelelctWindow(this);
        // The controller gets the four selector TextViews and the shared popup, and it fills the
        // popup on each selector click.
        mBottomController = new BottomController1(resourcesActivityClassTv, resourcesActivitySubjectTv, resourcesActivityUnitTv, resourcesActivityDeatilTv, this, mPopSelelctWindow);
        mBottomController.setRxBusTag("ResourcesActivity");
        // The class list arrives in selectClassRequestSuccess and seeds the first selector level.
        mPresenter.selectClassRequest(mUid);
    }

    private void initCheckRadioGroupType(){
        resourcesActivityFileRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId){
                    case R.id.resourcesActivity_all_rb:
                        mResType=" ";
                        break;
                    case R.id.resourcesActivity_video_rb:
                        mResType="1";
                        break;
                    case R.id.resourcesActivity_audio_rb:
                        mResType="2";
                        break;
                    case R.id.resourcesActivity_img_rb:
                        mResType="3";
                        break;
                    case R.id.resourcesActivity_pdf_rb:
                        mResType="4";
                        break;
                    case R.id.resourcesActivity_ppt_rb:
                        mResType="5";
                        break;
                    case R.id.resourcesActivity_word_rb:
                        mResType="6";
                        break;
                    case R.id.resourcesActivity_excel_rb:
                        mResType="7";
                        break;
                    case R.id.resourcesActivity_weike_rb:
                        mResType="8";
                        break;
                    case R.id.resourcesActivity_weikedasai_rb:
                        mResType="9";
                        break;
                    case R.id.resourcesActivity_other_rb:
                        mResType="10";
                        break;
                }
                // The type goes through Constants rather than as an argument, so each fragment
                // must read my_resource_type itself when it reloads.
                Constants.my_resource_type=mResType;
                // Marks all four tabs as having a changed type.
                Constants.my_Resource_change_type =new int[]{1,1,1,1};
                // The upload tab always exists after initFragments, so it reloads without a check;
                // the other three exist only once their flag is 1.
                mMyUploadFragment.initRequest(1);
                if (Constants.i_open_fragment[1] == 1)
                    mShareFragment.initRequest(1);
                if (Constants.i_open_fragment[2] == 1)
                    mCloudFragment.initRequest(1);
                if (Constants.i_open_fragment[3] == 1)
                    mStudentUploadFragment.initRequest(1);
            }
        });
    }

    private void initFragments() {
        mFragmentManager = getSupportFragmentManager();
        // After recreation, reuse the fragments the manager restored instead of adding new ones.
        List<Fragment> restored = mFragmentManager.getFragments();
        if (restored != null) {
            for (Fragment f : restored) {
                if (f instanceof MyUploadFragment) mMyUploadFragment = (MyUploadFragment) f;
                else if (f instanceof ShareFragment) mShareFragment = (ShareFragment) f;
                else if (f instanceof CloudFragment) mCloudFragment = (CloudFragment) f;
                else if (f instanceof StudentUploadFragment) mStudentUploadFragment = (StudentUploadFragment) f;
            }
        }
        // The listener is attached before the first tab is checked so that the check can reach
        // onCheckedChanged and show the upload fragment.
        resourcesActivityUploadRadioGroup.setOnCheckedChangeListener(this);
        resourcesActivityUploadRb.setChecked(true);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @OnClick({R.id.head_Back,R.id.head_title_RelativeLayout, R.id.resourcesActivity_class_Tv, R.id.resourcesActivity_subject_Tv, R.id.resourcesActivity_unit_Tv, R.id.resourcesActivity_deatil_Tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                this.finish();
                break;
            case R.id.head_title_RelativeLayout:
                // A new menu window is built on every title tap and anchored below the title
                // layout.
                mPopMenuWindow = new PopMenuWindow(this);
                mPopMenuWindow.showPop(headTitle_RelativeLayout);
                break;
            case R.id.resourcesActivity_class_Tv:
                // Each selector follows the same pattern: load the popup with that level's list,
                // tell the controller which level (1 class, 2 subject, 3 unit, 4 detail) is open,
                // and wire the item clicks for that list.
                if (mPopSelelctWindow != null) {
                    mPopSelelctWindow.setmDatas(mBottomController.getmClasseslis());
                    mBottomController.controller(1);
                    mBottomController.initPopwindClick(mBottomController.getmClasseslis());

                }
                break;
            case R.id.resourcesActivity_subject_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(2);
                    mPopSelelctWindow.setmDatas(mBottomController.getmSubjects());
                    mBottomController.initPopwindClick(mBottomController.getmSubjects());
                }
                break;
            case R.id.resourcesActivity_unit_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(3);
                    mPopSelelctWindow.setmDatas(mBottomController.getmUnitls());
                    mBottomController.initPopwindClick(mBottomController.getmUnitls());
                }
                break;
            case R.id.resourcesActivity_deatil_Tv:
                if (mPopSelelctWindow != null) {
                    mBottomController.controller(4);
                    mPopSelelctWindow.setmDatas(mBottomController.getmDeatlis());
                    mBottomController.initPopwindClick(mBottomController.getmDeatlis());
                }
                break;
        }
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        // Every tab change hides all existing fragments first, so after the commit only the
        // selected one is visible.
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        switch (checkedId) {
            case R.id.resourcesActivity_upload_rb:
                // Fragments are created lazily on first selection. Their arguments name this
                // screen as the caller and give an empty search, so they list without a search
                // term.
                if (mMyUploadFragment == null) {
                    mMyUploadFragment = new MyUploadFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity","ResourcesActivity");
                    bundle.putString("search","");
                    mMyUploadFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mMyUploadFragment);
                } else {
                    ft.show(mMyUploadFragment);
                }
                isshow_fragment = 0;
                ft.commit();
                break;
            case R.id.resourcesActivity_collect_rb:
                if (mShareFragment == null) {
                    mShareFragment = new ShareFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity","ResourcesActivity");
                    bundle.putString("search","");
                    mShareFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mShareFragment);
                } else {
                    ft.show(mShareFragment);
                }
                isshow_fragment = 1;
                // Setting the flag lets later filter and catalog changes refresh this fragment,
                // which now exists.
                Constants.i_open_fragment[1] = 1;
                ft.commit();
                break;
            case R.id.resourcesActivity_sny_rb:
                if (mCloudFragment == null) {
                    mCloudFragment = new CloudFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity","ResourcesActivity");
                    bundle.putString("search","");
                    mCloudFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mCloudFragment);
                } else {
                    ft.show(mCloudFragment);
                }
                ft.commit();
                Constants.i_open_fragment[2]=1;
                isshow_fragment = 2;
                break;
            case R.id.resourcesActivity_student_upload:
                if (mStudentUploadFragment == null) {
                    mStudentUploadFragment = new StudentUploadFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("SearchActivity","ResourcesActivity");
                    bundle.putString("search","");
                    mStudentUploadFragment.setArguments(bundle);
                    ft.add(R.id.resourcesActivity_FrameLayout, mStudentUploadFragment);
                } else {
                    ft.show(mStudentUploadFragment);
                }
                ft.commit();
                isshow_fragment = 3;
                Constants.i_open_fragment[3] = 1;
                break;
        }
    }

    /**
     * Null checks skip tabs that have never been opened.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (mMyUploadFragment != null)
            ft.hide(mMyUploadFragment);
        if (mCloudFragment != null)
            ft.hide(mCloudFragment);
        if (mShareFragment != null)
            ft.hide(mShareFragment);
        if (mStudentUploadFragment != null)
            ft.hide(mStudentUploadFragment);
    }

    @Override
    public void selectClassRequestSuccess(List<Object> dataBean) {
        // Hands the fetched class list to the controller, which serves it when the class selector
        // is tapped.
        mBottomController.setmClasseslis(dataBean);
    }

    /**
     * Expects four counts in the order upload, shared/collected, cloud, student upload, and keeps
     * the array so ChangeNum can subtract from it.
     */
    public void setNum(int[] i) {
        resourcesActivityUploadRb.setText("我上传的(" + i[0] + ")");
        resourcesActivityCollectRb.setText("收藏与共享的(" + i[1] + ")");
        resourcesActivitySnyRb.setText("同步到云课堂的(" + i[2] + ")");
        resourcesActivityStudentUpload.setText("学生上传(" + i[3] + ")");
        num = i;
    }

    /**
     * Codes 1 to 4 lower the matching tab's count by one, and code 5 raises the cloud tab's count.
     * For example, with num[2]=10, ChangeNum(3) twice shows 8 and then ChangeNum(5) shows 9.
     */
    public void ChangeNum(int i) {
        if (i == 1) {
            change_num[0]++;
            resourcesActivityUploadRb.setText("我上传的(" + (num[0] - change_num[0]) + ")");
        }
        if (i == 2) {
            change_num[1]++;
            resourcesActivityCollectRb.setText("收藏与共享的(" + (num[1] - change_num[1]) + ")");
        }
        if (i == 3) {
            change_num[2]++;
            resourcesActivitySnyRb.setText("同步到云课堂的(" + (num[2] - change_num[2]) + ")");
        }
        if (i == 4) {
            change_num[3]++;
            resourcesActivityStudentUpload.setText("学生上传(" + (num[3] - change_num[3]) + ")");
        }
        if (i == 5) {
            change_num[2]--;
            resourcesActivitySnyRb.setText("同步到云课堂的(" + (num[2] - change_num[2]) + ")");
        }
    }

    // Odd codes increment, even codes decrement the count shown in parentheses on a tab label
    public void ChangeNum_new(int i) {
        if (i == 1) {
            // Reads the count back from the label itself. For "...(12)", splitting on "(" gives
            // "12)", dropping the last character gives "12", and the new value is 13. The label
            // needs one "(" and a closing ")".
            String count=resourcesActivityUploadRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)+1);
            resourcesActivityUploadRb.setText("我上传的(" +count+ ")");
        }
        // Codes 1/2 adjust the upload tab, 3/4 shared, 5/6 cloud and 7/8 student upload.
        if (i == 2) {
            String count=resourcesActivityUploadRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)-1);
            resourcesActivityUploadRb.setText("我上传的(" +count+ ")");
        }
        if (i == 3) {
            String count=resourcesActivityCollectRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)+1);
            resourcesActivityCollectRb.setText("收藏与共享的(" + count + ")");
        }
        if (i == 4) {
            String count=resourcesActivityCollectRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)-1);
            resourcesActivityCollectRb.setText("收藏与共享的(" + count + ")");
        }
        if (i == 5) {
            String count=resourcesActivitySnyRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)+1);
            resourcesActivitySnyRb.setText("同步到云课堂的(" + count + ")");
        }
        if (i == 6) {
            String count=resourcesActivitySnyRb.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)-1);
            resourcesActivitySnyRb.setText("同步到云课堂的(" + count + ")");
        }
        if (i == 7) {
            String count=resourcesActivityStudentUpload.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)+1);
            resourcesActivityStudentUpload.setText("学生上传(" + count + ")");
        }
        if (i == 8) {
            String count=resourcesActivityStudentUpload.getText().toString().split("\\(")[1];
            count=count.substring(0,count.length()-1);
            count=""+(Integer.parseInt(count)-1);
            resourcesActivityStudentUpload.setText("学生上传(" + count + ")");
        }
    }

    @Override
    protected void onDestroy() {
        // Restores the shared filter, change flags and open-tab flags to their starting values, so
        // the next instance starts with only the upload tab marked open.
        Constants.my_resource_type=" ";
        Constants.mCatalogDetialIds="";
        Constants.my_Resource_change_type =new int[]{0,0,0,0};
        Constants.i_open_fragment= new int[]{1, 0, 0, 0};
        Constants.resourcesActivity=null;
        super.onDestroy();
    }
    /**
     * Picks the deepest catalog level the user has chosen and then reloads every opened fragment.
     */
    public void bottom_click(){
        for(int i=3;i>=0;i--){
            // If level 0 is empty, the id becomes empty and the loop stops. Otherwise it scans
            // from level 3 down and takes the first non-empty value; for ["a","b","",""] it takes
            // "b".
            if(Constants.bottom_checked_myresource[0].equals("")){
                Constants.mCatalogDetialIds =Constants.bottom_checked_myresource[0];
                break;
            }else if(!Constants.bottom_checked_myresource[i].equals("")){
                Constants.mCatalogDetialIds =Constants.bottom_checked_myresource[i];
                break;
            }
        }
        // Same refresh pattern as a file-type change; it relies on the open flags to skip
        // fragments that are still null.
        mMyUploadFragment.initRequest(1);
        if (Constants.i_open_fragment[1] == 1)
            mShareFragment.initRequest(1);
        if (Constants.i_open_fragment[2] == 1)
            mCloudFragment.initRequest(1);
        if (Constants.i_open_fragment[3] == 1)
            mStudentUploadFragment.initRequest(1);
    }

    @Override
    protected void onRestart() {
        // The flag is cleared before the refresh, so each time it is set it triggers only one
        // upload_back_refresh.
        if(Constants.refresh__upload_back){
            Constants.refresh__upload_back=false;
            mMyUploadFragment.upload_back_refresh();
        }
        super.onRestart();
    }
}
