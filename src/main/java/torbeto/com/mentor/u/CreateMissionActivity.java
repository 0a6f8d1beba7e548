/*
 * Builds a homework task for a teacher from a cascading grade, subject, chapter and node choice, a
 * deadline, a difficulty rating, an optional library resource and uploaded image attachments, then
 * sends it all as one JSON save request. The grade hierarchy comes from a JSON string cached in
 * SPUtils or, when that is empty, from the presenter. Either path ends in initPopSelectWindow,
 * which must run before the pickers respond. Each picker choice goes through initPopwindClick,
 * which clears every level below it. Attachments are picked from the gallery, uploaded with
 * OkHttpUtils and tracked in two parallel lists, while presenter replies arrive in showResult1 for
 * the save and showResult2 for the resource list.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.hedgehog.ratingbar.RatingBar;
import com.lvfq.pickerview.TimePickerView;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MissionAttachAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.CreateMissionPresenter;
import torbeto.com.mentor.p.bean.MissionAttachBean;
import torbeto.com.mentor.p.bean.ResB;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.CreateMissionConstract;
import torbeto.com.mentor.pop.InsertResPop;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.utils.DatePickerUtils;
import torbeto.com.mentor.utils.DateUtil;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.OpenCameraUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.SystemUtil;
import torbeto.com.mentor.utils.ToastUtil;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateMissionActivity extends BaseActivity<CreateMissionPresenter> implements CreateMissionConstract.Ui {
    /**
     * Requested together in initEventAndData with request code 1. onRequestPermissionsResult reads
     * only grantResults[0], the answer for the first entry, the read permission.
     */
    private static String[] PERMISSIONS_STORAGE = {android.Manifest.permission.READ_EXTERNAL_STORAGE,
            android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    @BindView(R.id.mission_content)
    EditText mission_content;
    @BindView(R.id.btn_sure_create)
    Button btn_sure_create;
    @BindView(R.id.tv_select_class)
    TextView mTvSelectClass;
    @BindView(R.id.tv_select_subject)
    TextView mTvSelectSubject;
    @BindView(R.id.tv_select_unit)
    TextView mTvSelectUnit;
    @BindView(R.id.tv_select_node)
    TextView mTvSelectNode;
    @BindView(R.id.tv_finishTime)
    TextView mTvFinishTime;
    @BindView(R.id.rb_diff_lv)
    RatingBar mRbDiffLv;
    @BindView(R.id.rl_upload_small)
    RelativeLayout mRlUploadSmall;
    @BindView(R.id.rv_fj)
    RecyclerView mRvFj;
    @BindView(R.id.tv_upLoad)
    TextView mTvUpLoad;
    @BindView(R.id.tv_mission_name)
    EditText mTvMissionName;
    @BindView(R.id.tv_res)
    TextView mTvRes;
    @BindView(R.id.iv_fujian_del)
    ImageView iv_fujian_del;
    @BindView(R.id.tv_insert)
    TextView mTvInsert;
    @BindView(R.id.ll_res)
    LinearLayout ll_res;

    /**
     * The upload request in flight, kept so onDestroy can cancel it; each new upload overwrites
     * it, so only the latest is held.
     */
    private RequestCall mCall;
    /**
     * Path of the image being uploaded. It is set in onActivityResult, read by startUplaod and the
     * upload callback, and reset to "" once the upload ends either way.
     */
    private String mFilePath;
    /**
     * Parsed server replies for uploaded attachments, shown by mMissionAttachAdapter and
     * serialized into the "res" field at save time. Entry i matches entry i of localFileName,
     * because both gain one entry per successful upload and both lose the same position when a row
     * is tapped.
     */
    private List<MissionAttachBean> fileNames;
    private MissionAttachAdapter mMissionAttachAdapter;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean mSubjectBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean mChildrenUnitBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean mChildrenDeatailBean;
    /**
     * Held as List<Object> so one PopSelelctWindow can show any level. mClasses is filled in
     * initPopSelectWindow; the other three are filled by initPopwindClick as each level is chosen,
     * and nulled when a higher level changes.
     */
    private List<Object> mSubjects;
    private List<Object> mUnitls;
    private List<Object> mDeatlis;
    private List<Object> mClasses;

    private String mNodeId;//节点id
    private String mSubjectId;//科目id
    private String mGradeId;//年级id
    private String mChapterId;//章节id
    private String resId;//资源id
    /**
     * Starts at 1 to match setStar(1f) and is truncated to an int when sent, so a rating of 2.5
     * goes out as "2".
     */
    float mRating = 1f;

    /**
     * Text shown by showLoading. Each action sets it just before its request, for example
     * "正在上传..." for uploads and "正在创建..." for the save.
     */
    private String loading = "";
    /**
     * Created lazily by startUplaod, so it stays null until the first image is picked.
     */
    private List<String> localFileName;//存放的本地文件名称（防止同一文件多次上传）
    /**
     * Grade and subject of the last resource lookup that returned items. When the current pair
     * matches them, tapping insert reopens InsertResPop without a new request.
     */
    private String preGradeId;
    private String preSubjectId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_mission;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("创建任务");
        head_title_RelativeLayout.setVisibility(View.GONE);
        mRbDiffLv.setStar(1f);
        mTvRes.setMaxWidth(App.SCREEN_WIDTH - iv_fujian_del.getWidth() - SystemUtil.dp2px(mContext, 80));
        // Only the write permission is checked. Grade data is loaded only after the grant, so the
        // pickers do nothing until initData has run.
        if (ActivityCompat.checkSelfPermission(this, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // 没有写的权限，去申请写的权限，系统会弹出权限许可对话框
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            initData();
        }


        mRbDiffLv.setOnRatingChangeListener(new RatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(float RatingCount) {
                mRating = RatingCount;
            }
        });
        fileNames = new ArrayList<MissionAttachBean>();
        mRvFj.setLayoutManager(new LinearLayoutManager(mContext));
        mMissionAttachAdapter = new MissionAttachAdapter(R.layout.item_action_content_file, fileNames);
        mRvFj.setAdapter(mMissionAttachAdapter);
        // Tapping any attachment row removes it, and position indexes both fileNames and
        // localFileName. When the last one goes, the list and the small upload button hide and the
        // full-size upload prompt returns.
        mRvFj.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                L.e("CreateMission", "click" + position);
                fileNames.remove(position);
                localFileName.remove(position);
                mMissionAttachAdapter.notifyItemRemoved(position);
                if (fileNames.size() == 0) {
                    mRvFj.setVisibility(View.GONE);
                    mRlUploadSmall.setVisibility(View.GONE);
                    mTvUpLoad.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Code 1 matches the request made in initEventAndData. A denial closes the screen, since
        // no grade data would be loaded without it.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // 用户同意使用write
                    initData();
                } else {
                    ToastUtil.shortShow("授权失败,需要访问您手机的存储权限.");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initData() {
        // The cached hierarchy JSON. An empty value means nothing is cached, so the presenter
        // fetches it and selectClassRequestSuccess continues to initPopSelectWindow. This screen
        // only reads the cache and never writes it.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext, "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()) {
            mPresenter.selectClassRequest(mUid);
        } else {
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            initPopSelectWindow();
        }

    }

    /**
     * Sets up the pickers once hierarchy data exists. mPopSelelctWindow is recreated on every
     * call, but mInsertResPop is created only the first time, so its confirm listener is attached
     * once.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mPopSelelctWindow.handleMargin();
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.children);

        if (mInsertResPop == null) {
            mInsertResPop = new InsertResPop(mContext);
            mInsertResPop.setOnSureClickListener(new InsertResPop.OnSureClickListener() {
                @Override
                public void onSureClick(ResB.BodyBean.ContentBean.ResultBean.ListBean listBean) {
                    resId = listBean.id;
                    mTvInsert.setVisibility(View.GONE);
                    ll_res.setVisibility(View.VISIBLE);
                    mTvRes.setText(listBean.title);
                }
            });
        }

    }

    InsertResPop mInsertResPop;
    SelectStuGradeBean mSelectStuGradeBean;
    PopSelelctWindow mPopSelelctWindow;

    @Override
    protected void onDestroy() {
        // Cancels a pending upload. The resource list that showResult2 cached is then removed, so
        // it does not outlive this screen.
        if (mCall != null) {
            mCall.cancel();
        }
        SPUtils.remove(mContext, "createMission_res");
        super.onDestroy();
    }

    @OnClick({R.id.tv_finishTime, R.id.iv_upload_small, R.id.tv_upLoad, R.id.iv_fujian_del, R.id.tv_insert, R.id.btn_sure_create, R.id.head_Back, R.id.tv_select_class, R.id.tv_select_subject, R.id.tv_select_unit, R.id.tv_select_node})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_finishTime:
                openDatePicker();
                break;
            case R.id.iv_upload_small:
            // Both the large upload prompt and the small icon open the gallery. The chosen image
            // is expected back in onActivityResult under request code 0.
            case R.id.tv_upLoad: {
                OpenCameraUtils openCameraUtils = new OpenCameraUtils(mContext);
                openCameraUtils.openPhotos();
            }
            break;
            case R.id.iv_fujian_del: {
                // Restores the insert link and clears resId, so a save made after this sends "-1"
                // as resourceIds.
                mTvInsert.setVisibility(View.VISIBLE);
                ll_res.setVisibility(View.GONE);
                resId = "";
                mTvRes.setText("");
            }
            break;
            case R.id.tv_insert: {
                // A resource lookup needs both grade and subject, so these checks come before the
                // request is built.
                if (TextUtils.isEmpty(mGradeId)) {
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(mSubjectId)) {
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                JSONObject j = new JSONObject();
                try {
                    j.put("teacherId", mUid);
                    j.put("gradeId", mGradeId);
                    j.put("subjectId", mSubjectId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: after a lookup for grade A and subject B returns items, asking again
                // with A and B just reopens the popup. Switching to A and C calls link2, and
                // showResult2 shows that result and records A and C if it is non-empty.
                if (TextUtils.equals(mGradeId, preGradeId) && TextUtils.equals(mSubjectId, preSubjectId)) {
                    mInsertResPop.showPop();
                } else {
                    loading = "正在加载...";
                    mPresenter.link2("hw_resourceShowH", j.toString());
                }
            }
            break;
            case R.id.btn_sure_create: {
                // The checks run in form order and the first missing field toasts and stops. The
                // node is not checked, so mNodeId may go out as "" or null.
                if (TextUtils.isEmpty(mGradeId)) {
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(mSubjectId)) {
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                if (TextUtils.isEmpty(mChapterId)) {
                    ToastUtil.shortShow("请选择章节");
                    return;
                }
                if (TextUtils.isEmpty(mTvMissionName.getText().toString())) {
                    ToastUtil.shortShow("请填写任务名称");
                    return;
                }
                if (TextUtils.isEmpty(mTvFinishTime.getText().toString())) {
                    ToastUtil.shortShow("请选择完成时间");
                    return;
                }
                if (TextUtils.isEmpty(mission_content.getText().toString())) {
                    ToastUtil.shortShow("请填写任务详情");
                    return;
                }
                String list2Json = "";
                // Attachments are sent as a JSON string nested inside the body, or "" when there
                // are none.
                if (fileNames != null && fileNames.size() > 0) {
                    list2Json = GsonUtils.list2Json(fileNames);
                }

                String areaCode = (String) SPUtils.get(mContext, "areaCode", "");
                String schoolCode = (String) SPUtils.get(mContext, "schoolCode", "");
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("teacherId", mUid);
                    jsonObject.put("homeworkName", mTvMissionName.getText().toString());
                    // The picker gives minute-precision text, so ":00" appends the seconds field.
                    jsonObject.put("deadlineTime", mTvFinishTime.getText().toString() + ":00");
                    jsonObject.put("difficultyLevel", String.valueOf((int) mRating));
                    // Each newline is replaced by a <br> tag, so three typed lines become two
                    // tags.
                    jsonObject.put("contents", mission_content.getText().toString().replaceAll("\n", "<br>"));
                    jsonObject.put("hmtype", "1");
                    jsonObject.put("areaCode", areaCode);
                    jsonObject.put("schoolCode", schoolCode);
                    jsonObject.put("gradeId", mGradeId);
                    jsonObject.put("gradeName", mTvSelectClass.getText().toString());
                    jsonObject.put("subjectId", mSubjectId);
                    jsonObject.put("subjectName", mTvSelectSubject.getText().toString());
                    jsonObject.put("charpterId", mChapterId);
                    jsonObject.put("charpterName", mTvSelectUnit.getText().toString());
                    jsonObject.put("nodeId", mNodeId);
                    jsonObject.put("nodeName", mTvSelectNode.getText().toString());
                    // "-1" is sent when no resource was inserted. resId is empty after the delete
                    // icon is tapped and null after a successful save.
                    jsonObject.put("resourceIds", TextUtils.isEmpty(resId) ? "-1" : resId);
                    jsonObject.put("res", list2Json);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.e("CreateMission", jsonObject.toString());
                loading = "正在创建...";
                // Stays disabled until showResult1 or linkFailed re-enables it, which blocks a
                // second save while one is pending.
                btn_sure_create.setClickable(false);
                mPresenter.link1("hw_saveHomework", jsonObject.toString());
            }
            break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.tv_select_class: {
                // Does nothing until initPopSelectWindow has run. initPopwindClick rebinds the
                // shared window's listener to the list about to be shown.
                if (mPopSelelctWindow == null) {
                    break;
                }
                mPopSelelctWindow.setmDatas(mClasses);
                initPopwindClick(mClasses);
                mPopSelelctWindow.showPop();
            }
            break;
            case R.id.tv_select_subject: {
                // mSubjects is filled only after a grade is picked, which needs the window to
                // exist, so the toast asks for a grade first.
                if (mSubjects == null || mSubjects.size() == 0) {
                    ToastUtil.shortShow("请选择年级");
                } else {
                    mPopSelelctWindow.setmDatas(mSubjects);
                    initPopwindClick(mSubjects);
                    mPopSelelctWindow.showPop();
                }
            }
            break;
            case R.id.tv_select_unit: {
                // The chapter list appears only after a subject is picked, and picking a new grade
                // nulls it again.
                if (mUnitls == null || mUnitls.size() == 0) {
                    ToastUtil.shortShow("请选择学科");
                } else {
                    mPopSelelctWindow.setmDatas(mUnitls);
                    initPopwindClick(mUnitls);
                    mPopSelelctWindow.showPop();
                }
            }
            break;
            case R.id.tv_select_node: {
                // The node is optional, so an empty list only toasts instead of blocking anything.
                if (mDeatlis == null || mDeatlis.size() == 0) {
                    ToastUtil.shortShow("无节点");
                } else {
                    mPopSelelctWindow.setmDatas(mDeatlis);
                    initPopwindClick(mDeatlis);
                    mPopSelelctWindow.showPop();
                }
            }
            break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled. The gallery URI is resolved to a file path through the
        // MediaStore DATA column, and the path stays null when the cursor is empty or lacks the
        // column, which skips the upload.
        if (data != null) {
            switch (requestCode) {
                case 0:
                    Uri selectImags = data.getData();
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                    if (c != null) {
                        int columnIndex = c.getColumnIndex(filePathColumns[0]);
                        mFilePath = c.moveToFirst() && columnIndex >= 0 ? c.getString(columnIndex) : null;
                        c.close();
                        if (!TextUtils.isEmpty(mFilePath)) {
                            startUplaod();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 开始上传图片
     */
    private void startUplaod() {
        // Duplicates are detected by path, so picking the same image twice toasts without
        // uploading. A path enters localFileName only after a successful response, so an image
        // whose upload failed can be picked again.
        if (localFileName == null) {
            localFileName = new ArrayList<>();
        }
        if (localFileName.contains(mFilePath)) {
            ToastUtil.shortShow("该文件已上传！");
            mFilePath = "";
        } else {
            File file = new File(mFilePath);
            if (!file.exists()) {
                ToastUtil.shortShow("文件不存在！");
            } else {
                loading = "正在上传...";
                showLoading();
                // Posts the file as a single part; MyStringCallback handles both the reply and the
                // failure.
                mCall = OkHttpUtils.postFile().url("http://203.0.113.10:8888/SchoolService/teacher/" + "homework/resourceUpload.do?").file(file).build();
                mCall.execute(new MyStringCallback());
            }
        }
    }

    /**
     * The shared popup shows one level at a time, and the clicked item's type tells which level
     * was picked. The pick stores that level's id and name, fills the next level's list from its
     * children, and clears every level below. Example: choosing a new grade empties the subject,
     * chapter and node ids and texts and nulls the chapter and node lists.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object item = datas.get(position);

                if (item instanceof SelectStuGradeBean.ChildrenClassBean) {
                    SelectStuGradeBean.ChildrenClassBean childrenClassBean = (SelectStuGradeBean.ChildrenClassBean) item;
                    if (childrenClassBean.children != null) {
                        mSubjects = new ArrayList<>();
                        mSubjects.addAll(childrenClassBean.children);
                    }
                    mTvSelectClass.setText(childrenClassBean.name);
                    mGradeId = childrenClassBean.id;
                    mUnitls = null;
                    mDeatlis = null;
                    mTvSelectSubject.setText("");
                    mSubjectId = "";
                    mTvSelectUnit.setText("");
                    mChapterId = "";
                    mTvSelectNode.setText("");
                    mNodeId = "";
                    mPopSelelctWindow.dismissPop();
                } else if (item instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) {
                    mSubjectBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) item;
                    if (mSubjectBean.children != null) {
                        mUnitls = new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectSubject.setText(mSubjectBean.name);
                    mSubjectId = mSubjectBean.id;
                    mDeatlis = null;
                    mTvSelectUnit.setText("");
                    mChapterId = "";
                    mTvSelectNode.setText("");
                    mNodeId = "";
                } else if (item instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) {
                    // The old node list is emptied first, so a chapter without children leaves an
                    // empty list and the node picker then toasts "无节点".
                    if (mDeatlis != null) {
                        mDeatlis.clear();
                    }
                    mChildrenUnitBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) item;
                    if (mChildrenUnitBean.children != null) {
                        mDeatlis = new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectUnit.setText(mChildrenUnitBean.name);
                    mChapterId = mChildrenUnitBean.id;
                    mTvSelectNode.setText("");
                    mNodeId = "";
                } else {
                    mChildrenDeatailBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) item;
                    mPopSelelctWindow.dismissPop();
                    mTvSelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId = mChildrenDeatailBean.id;
                }
            }
        });
    }

    public void openDatePicker() {
        String format = "yyyy-MM-dd HH:mm";
        TimePickerView.Type type = TimePickerView.Type.ALL;
        // The picked text gets seconds appended and is compared with the current time. Only a
        // result of 1 keeps it; otherwise the field is cleared, which later stops the save at the
        // empty deadline check.
        DatePickerUtils.alertTimerPicker(mContext, type, format, new DatePickerUtils.TimerPickerCallBack() {
            @Override
            public void onTimeSelect(String date) {
                if (DateUtil.compareDate(date + ":00", DateUtil.getCurrentDateWithHour(), 0) == 1) {
                    mTvFinishTime.setText(date);
                } else {
                    ToastUtil.shortShow("完成时间不能早于当前时间！");
                    mTvFinishTime.setText("");
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // Shows the shared loading window with whatever text loading holds; hidLoading dismisses
        // the same window through getmPopLodingWindow.
        PopLodingWindow.getInstance(this).setVisibleDec(loading).showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    @Override
    public void showResult1(String result) {
        // The button is re-enabled first, whatever the reply. A reply that is not JSON or lacks
        // body.content shows nothing. On state "success" the task list is flagged to refresh
        // through MissionCenterActivity.fresh and this screen closes; otherwise the server message
        // is toasted when there is one.
        btn_sure_create.setClickable(true);
        JSONObject j = null;
        try {
            j = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (j != null
                && j.optJSONObject("body") != null
                && j.optJSONObject("body").optJSONObject("content") != null) {
            String state = j.optJSONObject("body").optJSONObject("content").optString("state");
            String message = j.optJSONObject("body").optJSONObject("content").optString("message");
            if (TextUtils.equals("success", state)) {
                // resId is cleared only once the save succeeds, so a resubmit after a failure
                // still sends the inserted resource.
                resId = null;
                ToastUtil.shortShow("创建成功");
                MissionCenterActivity.fresh = true;
                finish();
            } else if (!TextUtils.isEmpty(message)) {
                ToastUtil.shortShow(message);
            }
        }
    }

    @Override
    public void showResult2(String result) {
        ResB resB = GsonUtils.json2Bean(result, ResB.class);
        // Accepted only with status 200 and a result object. The ids are recorded only for a
        // non-empty list, so an empty answer is requested again on the next tap.
        if (resB != null
                && resB.body != null
                && resB.body.content != null
                && resB.body.content.status == 200
                && resB.body.content.result != null) {

            if (resB.body.content.result.list != null && resB.body.content.result.list.size() != 0) {
                preGradeId = mGradeId;
                preSubjectId = mSubjectId;
                // Cached under "createMission_res" before the popup opens; onDestroy removes this
                // key.
                SPUtils.put(mContext, "createMission_res", GsonUtils.bean2Json(resB.body.content.result));
                mInsertResPop.showPop();

            } else {
                ToastUtil.shortShow("没有资源信息");
            }
        }

    }

    @Override
    public void linkFailed() {
        btn_sure_create.setClickable(true);
        ToastUtil.netError();
    }

    /**
     * Upload callback. onError clears the path without recording it, so the same image can be
     * tried again. onResponse records the path, appends the parsed reply, shows the list and the
     * small upload button, and hides the large prompt.
     */
    class MyStringCallback extends StringCallback {
        @Override
        public void onBefore(Request request, int id) {

        }

        @Override
        public void onAfter(int id) {

        }

        @Override
        public void onError(Call call, Exception e, int id) {
            hidLoading();
            ToastUtil.netError();
            e.printStackTrace();
            mFilePath = "";
            L.e("CreateMission", "onError" + e.toString());
        }

        @Override
        public void onResponse(String response, int id) {
            L.e("CreateMission", "onResponse" + response);
            hidLoading();
            // The path and its parsed reply are added together, keeping localFileName and
            // fileNames aligned for the row-removal handler.
            localFileName.add(mFilePath);
            mFilePath = "";
            MissionAttachBean missionAttachBean = GsonUtils.json2Bean(response, MissionAttachBean.class);
            fileNames.add(missionAttachBean);
            if (mRvFj.getVisibility() != View.VISIBLE) {
                mRvFj.setVisibility(View.VISIBLE);
            }
            mMissionAttachAdapter.notifyDataSetChanged();
            if (mRlUploadSmall.getVisibility() != View.VISIBLE) {
                mRlUploadSmall.setVisibility(View.VISIBLE);
            }
            if (mTvUpLoad.getVisibility() != View.GONE) {
                mTvUpLoad.setVisibility(View.GONE);
            }
        }

        @Override
        public void inProgress(float progress, long total, int id) {
            // Progress is only logged, and the loading window text does not change.
            L.e("CreateMission", "progress-->" + progress);
        }
    }
}
