/*
 * Lets a signed-in user attach a video or image to a grade → subject → unit → node classification
 * and submit it as a shared resource. The classification tree comes from a cached JSON string in
 * SPUtils, or from the presenter when nothing is cached. Each level's choice fills the list for
 * the level below and resets everything beneath it. Picking a file starts an FTP transfer through
 * the FtpUtil singleton with a progress ring, and the transfer's callbacks post view changes to
 * the UI thread. The presenter then sends a JSON record of the entered fields to
 * "res_SaveResServlet". Flags such as update_clickable, isUploading, mfileName and isUploadSuccess
 * decide when the submit button works and when leaving the screen needs confirmation.
 */
package torbeto.com.mentor.u;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.FtpUtil;
import torbeto.com.mentor.p.UploadPresenter;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.UploadConstract;
import torbeto.com.mentor.pop.PopDialogWindow;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.OpenCameraUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;
import torbeto.com.mentor.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * As UploadConstract.Ui, the presenter calls back into selectClassRequestSuccess,
 * updateStuUploadRequestSuccess, linkFailed, showLoading and hidLoading.
 */
public class UploadActivity extends BaseActivity<UploadPresenter> implements UploadConstract.Ui {

    /**
     * Both storage permissions are requested together under request code 1, which
     * onRequestPermissionsResult matches.
     */
    private static String[] PERMISSIONS_STORAGE = {
            "android.permission.READ_EXTERNAL_STORAGE",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Area code and name and creator id and name are read from SPUtils in initData and copied
     * as-is into the submission JSON.
     */
    private String mAreaCode;
    private String mAreaName;
    private String mCreateId;
    private String mCreateUser;
    /**
     * Ids of the chosen grade, subject, unit and node. Choosing a higher level resets the lower
     * ids to "", so stale ids never go out with a new grade or subject.
     */
    private String mGradeId;
    private String mVolumeId;
    private String mChapterId;
    private String mNodeId;
    /**
     * Local filesystem path resolved from the picker result. Null means no resource is chosen, and
     * uploadRequest then refuses to submit.
     */
    private String mFilePath;

    //选择学科BeanList数据源
    List<Object> mClasses;

    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.uploadActivity_bg_ImageView)
    ImageView uploadActivityBgImageView;
    @BindView(R.id.uploadActivity_big_ImageView)
    ImageView uploadActivityBigImageView;
    @BindView(R.id.uploadActivity_small_ImageView)
    ImageView uploadActivitySmallImageView;
    @BindView(R.id.uploadActivity_Resource_Name)
    EditText uploadActivityResourceName;
    @BindView(R.id.uploadActivity_Resource_Key)
    EditText uploadActivityResourceKey;
    @BindView(R.id.uploadActivity_Resource_edit)
    EditText uploadActivityResourceEdit;
    @BindView(R.id.uploadActivity_Resource_dec)
    EditText uploadActivityResourceDec;
    @BindView(R.id.uploadActivity_Select_Class)
    TextView uploadActivitySelectClass;
    @BindView(R.id.uploadActivity_Select_Subject)
    TextView uploadActivitySelectSubject;
    @BindView(R.id.uploadActivity_Select_Unit)
    TextView uploadActivitySelectUnit;
    @BindView(R.id.uploadActivity_Select_Node)
    TextView uploadActivitySelectNode;
    @BindView(R.id.uploadActivity_upload_TextView)
    TextView uploadActivityUploadTextView;
    @BindView(R.id.uploadActivity_file_name_TextView)
    TextView uploadActivityFileNameTextView;
    @BindView(R.id.uploadActivity)
    RelativeLayout uploadActivity;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    @BindView(R.id.uplod_cancel)
    ImageView uplodCancel;
    @BindView(R.id.uplod_stop)
    ImageView uplodStop;
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;
    @BindView(R.id.edit_resource)
    RadioButton editResource;
    @BindView(R.id.edit_weike)
    RadioButton editWeike;
    @BindView(R.id.edit_NestRadioGroup)
    NestRadioGroup editNestRadioGroup;
    // 选择学科Bean
    SelectStuGradeBean mSelectStuGradeBean;
    /**
     * The subject, unit and detail beans last chosen in the popup. They hold the name and id shown
     * in the selector text views.
     */
    SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean mSubjectBean;
    SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean mChildrenUnitBean;
    SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean mChildrenDeatailBean;

    // 学科控件
    PopSelelctWindow mPopSelelctWindow;

    // 学科
    List<Object> mSubjects;
    // 单元
    List<Object> mUnitls;
    // 明细
    List<Object> mDeatlis;

    /**
     * Shared FtpUtil instance. The progress listener registered on it in startUplaod is replaced
     * on every new upload.
     */
    private FtpUtil mFtpUtil;

    PopDialogWindow mPopDialogWindow;
    /**
     * Value sent as "filetype". The picker dialog sets it to "1" for a video in resource mode, "8"
     * for a video in the other mode, and "3" for an image.
     */
    private String upload_type = "1";


    private String[] mVideoTypes = {".rm", ".mkv", ".wmv", ".avi", ".f4v", ".flv", ".mov", ".3gp", ".mp4", ".mpeg"};
    private String[] mImagTypes = {".png", ".PNG", "jpg", ".JPG", ".jpeg"};
    /**
     * Toggled only by the pause button. While it is true, a failure on the transfer thread shows
     * no toast and leaves the progress panel visible.
     */
    private boolean isUploadStop = false;
    /**
     * Set true once the metadata submission succeeds, and reset to false whenever a new file
     * starts uploading. While it is false and a file name exists, the back key asks for
     * confirmation.
     */
    private boolean isUploadSuccess = false;
    /**
     * "1" when the edit_resource radio is checked and "3" for edit_weike. It decides which media
     * types the picker offers.
     */
    private String mFiletype = "1";
    /**
     * False while an FTP transfer is running, which blocks the submit button.
     * uploadCompletedListener sets it back to true.
     */
    private boolean update_clickable = true;


    @Override
    protected void initInject() {
        // Lets the activity component inject the UploadPresenter before the base class uses
        // mPresenter.
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_upload;
    }

    @Override
    protected void initEventAndData() {
        mFtpUtil = FtpUtil.getInstance();
        // Only the write permission is checked. If it is missing, initialization waits for
        // onRequestPermissionsResult instead of running here.
        if (ActivityCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        } else {
            initData();
            initRadioButton();
        }
    }

    /**
     * 授权回调
     *
     * @param requestCode
     * @param permissions
     * @param grantResults
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty grantResults array, as happens when the request is interrupted, counts
                // as a denial, so the activity closes.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    initData();
                    initRadioButton();
                } else {
                    ToastUtil.shortShow("授权失败,需要访问您手机的存储权限.");
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void initRadioButton() {
        // Checking edit_resource first keeps the radio in line with the default mFiletype of "1".
        editResource.setChecked(true);
        editNestRadioGroup.setOnCheckedChangeListener(new NestRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                // Ids other than the two radios leave mFiletype unchanged.
                switch (checkedId) {
                    case R.id.edit_resource:
                        mFiletype = "1";
                        break;
                    case R.id.edit_weike:
                        mFiletype = "3";
                        break;
                }
            }
        });
    }

    private void initData() {
        headRightImageView.setVisibility(View.GONE);
        headTitleTextView.setText("上传资源");
        // Missing preference keys default to "", and that value goes into the JSON unchanged.
        mAreaCode = (String) SPUtils.get(this, "allareaCode", "");
        mAreaName = (String) SPUtils.get(this, "allareaName", "");
        mCreateId = (String) SPUtils.get(this, "uid", "");
        mCreateUser = (String) SPUtils.get(this, "realName", "");

        uploadActivityResourceName.setEnabled(true);
        // A cached tree is parsed locally. Otherwise the tree is requested by uid and the popup is
        // built later in selectClassRequestSuccess.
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
     * Until this runs, mPopSelelctWindow is null and tapping the grade selector does nothing.
     * mClasses holds only the top-level grade beans.
     */
    private void initPopSelectWindow() {
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mClasses = new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.children);
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
        mSelectStuGradeBean = bean;
        initPopSelectWindow();
    }

    @Override
    public void updateStuUploadRequestSuccess() {
        isUploadSuccess = true;
        uploadActivitySmallImageView.setVisibility(View.VISIBLE);
        mfileName = "";
        ToastUtil.shortShow("提交成功");
        Constants.refresh__upload_back = true;
        finish();
    }

    @Override
    public void linkFailed() {
        isUploading = false;
    }

    @Override
    public void showLoading() {
        // Reuses the shared PopLodingWindow instance with an uploading caption.
        PopLodingWindow.getInstance(this).setVisibleDec("正在上传...").showPop();
    }

    @Override
    public void hidLoading() {
        // The null check avoids dismissing a loading window that was never created.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @OnClick({R.id.head_Back, R.id.uploadActivity_Select_Class, R.id.uploadActivity_Select_Subject, R.id.uploadActivity_Select_Unit,
            R.id.uploadActivity_Select_Node, R.id.uploadActivity_file_name_TextView, R.id.uploadActivity_small_ImageView, R.id.uploadActivity_upload_TextView, R.id.uplod_stop, R.id.uplod_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            // Pause only flips the flag and swaps the icon between the two drawables. No FtpUtil
            // call is made here.
            case R.id.uplod_stop:
                if (!isUploadStop) {
                    isUploadStop = true;
                    uplodStop.setBackgroundResource(R.drawable.kaishi);
                } else {
                    isUploadStop = false;
                    uplodStop.setBackgroundResource(R.drawable.zanting);
                }
                break;
            case R.id.uplod_cancel:
                // Cancel hides the progress panel, drops the file name and stops the transfer.
                // Setting cancle makes the transfer's failure handler show a cancellation toast
                // instead of a failure toast.
                uplodRelayout.setVisibility(View.GONE);
                mfileName = null;
                mFtpUtil.cancelUpload();
                cancle = true;
                break;
            case R.id.uploadActivity_Select_Class:
                // 年级选择弹窗
                if (mPopSelelctWindow == null) {
                    break;
                }
                // One popup is shared by all four selectors. Each open swaps its data and
                // re-registers the click listener, so the listener's captured list always matches
                // the list on screen.
                mPopSelelctWindow.setmDatas(mClasses);
                initPopwindClick(mClasses);
                mPopSelelctWindow.showPop();
                break;
            case R.id.uploadActivity_Select_Subject:
                // mSubjects is null until a grade is chosen, and it stays null when that grade has
                // no children.
                if (mSubjects == null) {
                    ToastUtil.shortShow("请选择年级");
                    break;
                }
                if (mSubjects.size() < 1) {
                    ToastUtil.shortShow("请选择年级");
                    break;
                }
                // 学科选择弹窗
                mPopSelelctWindow.setmDatas(mSubjects);
                initPopwindClick(mSubjects);
                mPopSelelctWindow.showPop();
                break;
            case R.id.uploadActivity_Select_Unit:
                // mUnitls is filled only by choosing a subject whose children list is non-null.
                if (mUnitls == null) {
                    ToastUtil.shortShow("请选择学科");
                    break;
                }
                if (mUnitls.size() < 1) {
                    ToastUtil.shortShow("请选择学科");
                    break;
                }
                //单元选择弹窗
                mPopSelelctWindow.setmDatas(mUnitls);
                initPopwindClick(mUnitls);
                mPopSelelctWindow.showPop();
                break;
            case R.id.uploadActivity_Select_Node:

                // mDeatlis is filled only by choosing a unit whose children list is non-null.
                if (mDeatlis == null) {
                    ToastUtil.shortShow("无节点");
                    break;
                }
                if (mDeatlis.size() < 1) {
                    ToastUtil.shortShow("无节点");
                    break;
                }
                // 节点选择弹窗
                mPopSelelctWindow.setmDatas(mDeatlis);
                initPopwindClick(mDeatlis);
                mPopSelelctWindow.showPop();
                break;
            case R.id.head_Back: // 返回
                finish();
                break;
            case R.id.uploadActivity_file_name_TextView:
                // This clears only the local path; mfileName is kept. Afterwards uploadRequest
                // reports an empty resource until another file is picked.
                mFilePath = null;
                uploadActivityFileNameTextView.setVisibility(View.GONE);
                uploadActivitySmallImageView.setVisibility(View.VISIBLE);
                break;
            case R.id.uploadActivity_small_ImageView: // 选择资源
                // 打开相册
                OpenCameraUtils openCameraUtils = new OpenCameraUtils(this);
                String[] selectPicTypeStr;
                if (mFiletype.equals("1")) {
                    selectPicTypeStr = new String[]{"视频", "图片"};
                } else {
                    selectPicTypeStr = new String[]{"视频"};
                }
                AlertDialog alertDialog = new AlertDialog.Builder(this).setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                // 打开视频
                                openCameraUtils.openVideos();
                                // A video picked in mode "3" is sent as filetype "8"; in mode "1"
                                // it is sent as "1".
                                if (!mFiletype.equals("1"))
                                    upload_type = "8";
                                else
                                    upload_type = "1";
                                break;
                            case 1:
                                // 打开图片
                                openCameraUtils.openPhotos();
                                // The mode check always holds here, since the image entry exists
                                // only in resource mode.
                                if (mFiletype.equals("1"))
                                    upload_type = "3";
                                break;
                        }
                    }
                }).show();


                break;
            case R.id.uploadActivity_upload_TextView: // 上传
                // This blocks a second submit while one is in flight, and any submit while the FTP
                // transfer is still running.
                if (update_clickable && !isUploading) {
                    isUploading = true;
                    uploadRequest();
                }
                break;
        }
    }

    private void uploadRequest() {
        // The selector labels stand in for names; the matching ids come from the fields set by the
        // popup listener.
        String title = uploadActivityResourceName.getText().toString(); // 标题（资源名称）
        String keywords = uploadActivityResourceKey.getText().toString(); // 关键字
        String description = uploadActivityResourceDec.getText().toString(); // 描述
        String gradeName = uploadActivitySelectClass.getText().toString(); // 年级
        String volumeName = uploadActivitySelectSubject.getText().toString();  // 学科名称
        String chapterName = uploadActivitySelectUnit.getText().toString();        //章节名称
        String nodeName = uploadActivitySelectNode.getText().toString();   //节点名称

        // Checks run in a fixed order and stop at the first empty field. Each failure clears
        // isUploading so the button works again. Description and node name are not required.
        if (TextUtils.isEmpty(title)) {
            isUploading = false;
            ToastUtil.shortShow("请输入标题");
        } else if (TextUtils.isEmpty(keywords)) {
            isUploading = false;
            ToastUtil.shortShow("请输入关键字");
        } else if (TextUtils.isEmpty(gradeName)) {
            isUploading = false;
            ToastUtil.shortShow("请输入年级");
        } else if (TextUtils.isEmpty(volumeName)) {
            isUploading = false;
            ToastUtil.shortShow("请输入学科");
        } else if (TextUtils.isEmpty(chapterName)) {
            isUploading = false;
            ToastUtil.shortShow("请输入章节");
        } else if (mFilePath != null) {
            String fileSuffix = mFilePath.substring(mFilePath.lastIndexOf(".") + 1);
            JSONObject js = new JSONObject();
            try {
                js.put("areaCode", mAreaCode);
                js.put("areaName", mAreaName);
                js.put("createId", mCreateId);
                js.put("createUser", mCreateUser);
                js.put("gradeId", mGradeId);
                js.put("gradeName", gradeName);
                js.put("title", title);
                js.put("keywords", keywords);
                js.put("description", description);
                js.put("volumeId", mVolumeId);
                js.put("volumeName", volumeName);
                js.put("chapterId", mChapterId);
                js.put("chapterName", chapterName);
                js.put("nodeId", mNodeId);
                js.put("nodeName", nodeName);
                // The server file name is the part after the first "//". For example,
                // "share//clip.mp4" gives "clip.mp4". A name without "//" throws on index 1, and
                // the catch then leaves "filename" out of the record.
                if (mfileName != null) {
                    try {
                        js.put("filename", mfileName.split("//")[1]);
                    } catch (Exception e) {
                    }
                }
                // "knowledge" is always sent as an empty string.
                js.put("knowledge", "");
                js.put("filetype", upload_type);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // isUploading stays true after this call. It is cleared only by linkFailed, or the
            // activity finishes on success.
            mPresenter.updateStuUploadRequest("res_SaveResServlet", js.toString());
        } else {
            isUploading = false;
            ToastUtil.shortShow("资源不能为空");
        }
    }

    /**
     * The listener closes over the list handed in, so a position always indexes the list currently
     * shown. The bean type of the clicked item decides which level was chosen.
     */
    public void initPopwindClick(final List<Object> datas) {
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object item = datas.get(position);
                // Choosing a grade rebuilds the subject list and wipes units, details, their
                // labels and their ids, so no lower choice from another grade survives.
                if (item instanceof SelectStuGradeBean.ChildrenClassBean) {
                    SelectStuGradeBean.ChildrenClassBean childrenClassBean = (SelectStuGradeBean.ChildrenClassBean) item;
                    mSubjects = null;
                    if (childrenClassBean.children != null) {
                        mSubjects = new ArrayList<>();
                        mSubjects.addAll(childrenClassBean.children);
                    }
                    uploadActivitySelectClass.setText(childrenClassBean.name);
                    mGradeId = childrenClassBean.id;
                    mUnitls = null;
                    mDeatlis = null;
                    uploadActivitySelectSubject.setText("");
                    mVolumeId = "";
                    uploadActivitySelectUnit.setText("");
                    mChapterId = "";
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                    mPopSelelctWindow.dismissPop();
                } else if (item instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) {
                    mSubjectBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) item;
                    if (mSubjectBean.children != null) {
                        mUnitls = new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();

                    uploadActivitySelectSubject.setText(mSubjectBean.name);
                    mVolumeId = mSubjectBean.id;
                    mDeatlis = null;
                    uploadActivitySelectUnit.setText("");
                    mChapterId = "";
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                } else if (item instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) {
                    // The old detail list is emptied before a possibly new list replaces it.
                    if (mDeatlis != null) {
                        mDeatlis.clear();
                    }
                    mChildrenUnitBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) item;
                    if (mChildrenUnitBean.children != null) {
                        mDeatlis = new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectUnit.setText(mChildrenUnitBean.name);
                    mChapterId = mChildrenUnitBean.id;
                    uploadActivitySelectNode.setText("");
                    mNodeId = "";
                } else {
                    mChildrenDeatailBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) item;
                    mPopSelelctWindow.dismissPop();
                    uploadActivitySelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId = mChildrenDeatailBean.id;
                }

            }
        });


    }

    /**
     * 图片、视频选择回调
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Request code 0 is handled as an image pick and 1 as a video pick. A null Intent skips
        // both.
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            switch (requestCode) {
                case 0: { // 选择图片回调
                    // 1.获取到相册结果 intent
                    Uri selectImags = data.getData();
                    // 2. 转换为本地地址
                    String[] filePathColumns = {MediaStore.Images.Media.DATA};
                    Cursor cursor = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                    if (cursor != null) {
                        cursor.moveToFirst();
                        int columnIndex = cursor.getColumnIndex(filePathColumns[0]);
                        mFilePath = cursor.getString(columnIndex);
                        cursor.close();
                        // Paths that contain CJK ideographs are rejected and the path is cleared,
                        // so no upload starts.
                        if (isContainChinese(mFilePath)) {
                            ToastUtil.shortShow("不支持的文件类型");
                            mFilePath = null;
                        } else {
                            // Submit stays disabled until the transfer reports completion.
                            update_clickable = false;
                            // 4.上传图片
                            startUplaod(mFilePath);
                            // A new file counts as not yet submitted, so leaving with it uploaded
                            // triggers the confirmation prompt.
                            isUploadSuccess = false;
                        }
                    }

                    break;
                }
                case 1: // 选择视频回调
                    Uri uri = data.getData();
                    // A content URI has an authority and is resolved through the content resolver.
                    // A URI without one, such as a file URI, gives its path directly.
                    if (!TextUtils.isEmpty(uri.getAuthority())) {
                        //查询选择视频
                        Cursor cursor = getContentResolver().query(
                                uri,
                                new String[]{MediaStore.Images.Media.DATA},
                                null,
                                null,
                                null);
                        //返回 没找到选择视频
                        if (null == cursor) {
                            Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                            // Returning here leaves mFilePath and update_clickable untouched, so
                            // no upload starts.
                            return;
                        }
                        //光标移动至开头 获取视频路径
                        cursor.moveToFirst();
                        mFilePath = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
                        if (isContainChinese(mFilePath)) {
                            ToastUtil.shortShow("不支持的文件类型");
                            mFilePath = null;
                            cursor.close();
                            break;
                        } else {
                            cursor.close();
                        }
                    } else {
                        // The raw URI path is used as the local file path without a query.
                        mFilePath = uri.getPath();
                    }
                    update_clickable = false;

                    startUplaod(mFilePath);
                    isUploadSuccess = false;
                    break;
            }
        }

    }

    /**
     * This guards the metadata submission; it is separate from update_clickable, which guards the
     * FTP transfer.
     */
    private boolean isUploading = false;
    /**
     * Remote name reported by FtpUtil through onRename, in the form with "//" before the display
     * name. It is null after cancel and "" after a successful submit.
     */
    private String mfileName;


    /**
     * The first nonzero progress report becomes the baseline, and later reports are shown relative
     * to it. For example, with a first report of 40, a later 90 shows as 50.
     */
    private boolean progress_length = true;
    int progressBase = 0;

    private boolean cancle = false;

    /**
     * Registers the progress listener, then runs the blocking connect and resumeUpload inside an
     * Observable composed with RxUtil.rxSchedulerHelper(). Callbacks that change views post to the
     * UI thread.
     */
    private void startUplaod(final String mFilePath) {
        //开始链接ftp
        circleImageView.setProgress(0);
        uplodRelayout.setVisibility(View.VISIBLE);
        //重置数值
        progress_length = true;
        progressBase = 0;
        mFtpUtil.setProgressBarListener(new FtpUtil.ProgressBarListener() {
            @Override
            public void onUploadingListener(String loclName, int progressBar) {
                if (progress_length && progressBar != 0) {
                    progressBase = progressBar;
                    progress_length = false;
                }
                int progress = progressBar - progressBase;
                // A full 100 is shown as 99, so the ring only fills completely when the completion
                // handler hides the panel.
                if (progress == 100) {
                    progress = 99;
                }
                L.e("tag", "progressBar" + progress);
                circleImageView.setProgress(progress);
            }

            @Override
            public void uploadCompletedListener(String path, String name) {
                L.e("tag", "__________uploadCompletedListener---" + name);
                L.e("tag", "__________uploadCompletedListener---" + path);

                // Completion re-enables submit and closes the FTP connection. A null mfileName, as
                // after a cancel, restores the picker icon instead of showing success.
                update_clickable = true;
                mFtpUtil.close();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (mfileName == null) {
                                uploadActivitySmallImageView.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.shortShow("上传成功!");
                                uploadActivitySmallImageView.setVisibility(View.GONE);
                                uploadActivityFileNameTextView.setVisibility(View.VISIBLE);
                                uplodRelayout.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                        }
                    }
                });
            }

            @Override
            public void onRename(String newName) {
                // Stores the reported name and displays the part after "//". For example,
                // "dir//a.mp4" shows "a.mp4", and a name without "//" shows an error toast.
                UploadActivity.this.mfileName = newName;
                UploadActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        uploadActivitySmallImageView.setVisibility(View.GONE);
                        uploadActivityFileNameTextView.setVisibility(View.VISIBLE);
                        try {
                            uploadActivityFileNameTextView.setText(mfileName.split("//")[1]);
                        } catch (Exception e) {
                            ToastUtil.shortShow("文件名有误");
                        }
                        uplodRelayout.setVisibility(View.GONE);
                    }
                });

            }
        });

        Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {
                    // Connect must come before resumeUpload. Both block, and either may throw into
                    // the catch below.
                    mFtpUtil.connect();
                    mFtpUtil.resumeUpload(mFilePath, "share/Resource/");
                    subscriber.onNext("");
                } catch (Exception e) {
                    L.e("ee  -  " + e.toString());
                    // While paused, failures are silent, and the progress panel is not hidden.
                    if (!isUploadStop) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (uplodRelayout != null) {
                                    uplodRelayout.setVisibility(View.GONE);
                                    // cancle is consumed once, so only the failure caused by a
                                    // cancel is reported as a cancellation.
                                    if (cancle) {
                                        cancle = false;
                                        ToastUtil.shortShow("已取消上传");
                                    } else {
                                        ToastUtil.shortShow("上传失败");
                                    }
                                }
                            }
                        });
                        e.printStackTrace();
                    }
                }
            }
        }).compose(RxUtil.rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String o) {
            }
        });
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The prompt appears only when a file has been uploaded (the name is non-empty) but its
        // metadata has not been submitted. Otherwise the back key behaves normally.
        if (keyCode == KeyEvent.KEYCODE_BACK && mfileName != null && !mfileName.isEmpty() && !isUploadSuccess) {
            saveResource();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void saveResource() {
        if (!isUploadSuccess) {
            // Cancel dismisses the dialog and stays on the screen; confirm finishes the activity
            // without submitting.
            mPopDialogWindow = new PopDialogWindow(mContext, new PopDialogWindow.PopDialogClick() {
                @Override
                public void clickCancle() {
                    mPopDialogWindow.dismissPop();
                }

                @Override
                public void clickSave() {
                    finish();
                }
            });
            mPopDialogWindow.setPopSaveText("确定");
            mPopDialogWindow.setPopMessageText("信息没有保存，确定离开？");
            mPopDialogWindow.showPop();
        }
    }

    /**
     * @param str
     * @return true表示包含中文；false表示不包含中文
     */
    public static boolean isContainChinese(String str) {
        // The pattern covers the range U+4E00 to U+9FA5 (CJK unified ideographs), and find returns
        // true at the first such character. str must be non-null, since Pattern.matcher throws
        // NullPointerException on null.
        Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]");
        Matcher m = p.matcher(str);
        return m.find();
    }
}
