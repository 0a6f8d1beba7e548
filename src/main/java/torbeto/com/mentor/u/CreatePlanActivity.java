/*
 * Screen for creating a personal lesson plan: the user picks a grade, subject, chapter and
 * optional node from a tree, writes a name and content, attaches files, and saves. The grade tree
 * comes from a cached JSON string or from the presenter, and feeds one shared PopSelelctWindow
 * whose item listener is rebound for each level. A picked gallery or video file is resolved to a
 * path in mFilePath, uploaded over FtpUtil with a progress overlay, and its renamed remote name is
 * added to the attachment list. Saving validates the selections, builds a JSON body and sends it
 * through the presenter; showResult1 and linkFailed receive the reply and re-enable the save
 * button.
 */
package torbeto.com.mentor.u;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MissionAttachAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.FtpUtil;
import torbeto.com.mentor.p.CreateMissionPresenter;
import torbeto.com.mentor.p.bean.MissionAttachBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.CreateMissionConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.OpenCameraUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.StringUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Action1;

/**
 * 创建个人备课
 */

public class CreatePlanActivity extends BaseActivity<CreateMissionPresenter> implements CreateMissionConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.tv_plan_name)
    EditText mTvPlanName;
    @BindView(R.id.tv_select_class)
    TextView mTvSelectClass;
    @BindView(R.id.tv_select_subject)
    TextView mTvSelectSubject;
    @BindView(R.id.tv_select_unit)
    TextView mTvSelectUnit;
    @BindView(R.id.tv_select_node)
    TextView mTvSelectNode;
    @BindView(R.id.editText)
    EditText mEditText;
    @BindView(R.id.rv_fj)
    RecyclerView mRvFj;
    @BindView(R.id.tv_upLoad)
    TextView mTvUpLoad;
    @BindView(R.id.iv_upload_small)
    ImageView mIvUploadSmall;
    @BindView(R.id.rl_upload_small)
    RelativeLayout mRlUploadSmall;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.circleImageView)
    CircleProgressBar mCircleImageView;
    @BindView(R.id.uplod_relayout)
    RelativeLayout mUplodRelayout;

    /**
     * Requested together under request code 1, which onRequestPermissionsResult matches; the read
     * permission comes first, so grantResults[0] refers to it.
     */
    private static String[] PERMISSIONS_STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};

    /**
     * Attachments shown in mRvFj; on save, each newfilename is joined into the fileName field.
     */
    private List<MissionAttachBean> fileNames;
    /**
     * Local paths already uploaded, used to refuse uploading the same file twice; created lazily
     * in startUpLoad. Row removal deletes from this list and fileNames at the same index, so the
     * two lists are expected to stay aligned.
     */
    private List<String> upLoadedFilePath;
    private MissionAttachAdapter mMissionAttachAdapter;
    /**
     * Path of the file currently being uploaded; set in onActivityResult, read by the upload task
     * and its callbacks, and reset to "" after a completed or duplicate upload.
     */
    private String mFilePath;
    PopSelelctWindow mPopSelelctWindow;
    SelectStuGradeBean mSelectStuGradeBean;
    /**
     * Options for each popup level; each list is rebuilt when an item is picked on the level above
     * it.
     */
    private List<Object> mClasses;
    private List<Object> mSubjects;
    private List<Object> mUnitls;
    private List<Object> mDeatlis;
    /**
     * Ids of the chosen grade, subject, chapter and node; joined into treeIds on save, with the
     * node optional.
     */
    private String mGradeId;
    private String mSubjectId;
    private String mChapterId;
    private String mNodeId;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean mSubjectBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean mChildrenUnitBean;
    private SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean mChildrenDeatailBean;
    private FtpUtil mFtpUtil;
    /**
     * Set by the cancel button so the upload error path shows a "canceled" toast instead of
     * "failed", then reset there.
     */
    private boolean cancle = false;
    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_create_plan;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleTextView.setText("创建个人备课");
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        // The adapter is built over this list and notified after each change to it, so the list
        // must exist before the adapter is created.
        fileNames=new ArrayList<>();
        mRvFj.setLayoutManager(new LinearLayoutManager(mContext));
        mMissionAttachAdapter=new MissionAttachAdapter(R.layout.item_action_content_file,fileNames);
        mRvFj.setAdapter(mMissionAttachAdapter);
        mRvFj.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                L.e("wjn","click"+position);
                // Tapping a row deletes the attachment from both lists at the same position.
                fileNames.remove(position);
                upLoadedFilePath.remove(position);
                mMissionAttachAdapter.notifyItemRemoved(position);
                // Once the last attachment is gone, the list and the small add button are hidden
                // and the large upload button returns.
                if (fileNames.size()==0){
                    mRvFj.setVisibility(View.GONE);
                    mRlUploadSmall.setVisibility(View.GONE);
                    mTvUpLoad.setVisibility(View.VISIBLE);
                }
            }
        });
        //磁盘读写权限
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(this, PERMISSIONS_STORAGE, 1);
        }else {
            // Data loads here only when storage permission is already held; otherwise it loads
            // from onRequestPermissionsResult after the user grants it.
            initData();
        }

    }



    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        switch (requestCode) {
            case 1:
                // An empty result array, which can occur when the request is interrupted, is
                // treated as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //已经获取了读写权限
                    initData();
                } else {
                    ToastUtil.shortShow("授权失败,需要访问您手机的存储权限.");
                    // Without storage access the screen cannot pick or upload files, so it closes.
                    finish();
                }
                break;
            default:
                break;
        }
    }

    //初始化数据
    private void initData(){
        // An empty cached string means the tree is not stored yet; the presenter then fetches it
        // and the result arrives in selectClassRequestSuccess.
        String selectStuGradeBeanStr = (String) SPUtils.get(mContext,  "SelectStuGradeBean", "");
        if (selectStuGradeBeanStr.isEmpty()){
            //请求年级、科目、单元
            mPresenter.selectClassRequest(mUid);
        }else {
            //数据转换
            mSelectStuGradeBean = GsonUtils.json2Bean(selectStuGradeBeanStr, SelectStuGradeBean.class);
            // Both paths end in initPopSelectWindow, so the popup exists only after the tree is
            // available.
            initPopSelectWindow();
        }
    }

    /**
     * Until this runs, mPopSelelctWindow stays null and the grade field ignores clicks; the lower
     * levels cannot open before a grade is chosen.
     */
    private void initPopSelectWindow(){
        mPopSelelctWindow = new PopSelelctWindow(mContext);
        mPopSelelctWindow.handleMargin();
        mClasses =new ArrayList<>();
        mClasses.addAll(mSelectStuGradeBean.children);
    }

    @OnClick({R.id.head_Back,R.id.tv_select_class,R.id.tv_select_subject,R.id.tv_select_unit,R.id.tv_select_node,R.id.tv_upLoad,R.id.iv_upload_small,R.id.btn_save,R.id.uplod_cancel})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.uplod_cancel:
                cancle =true;
                mUplodRelayout.setVisibility(View.GONE);
                mFtpUtil.cancelUpload();
                break;
            case R.id.tv_upLoad:
            case R.id.iv_upload_small:
                openCamera();
                break;
            case R.id.btn_save:
                // Grade, subject and chapter are required in that order, and the first missing one
                // is reported; the node is optional.
                if (TextUtils.isEmpty(mGradeId)){
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                if (TextUtils.isEmpty(mSubjectId)){
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                if (TextUtils.isEmpty(mChapterId)){
                    ToastUtil.shortShow("请选择章节");
                    return;
                }
                if (TextUtils.isEmpty(mTvPlanName.getText().toString())){
                    ToastUtil.shortShow("请填写教案名称");
                    return;
                }
                if (TextUtils.isEmpty(mEditText.getText().toString())){
                    ToastUtil.shortShow("请输入教案内容");
                    return;
                }

                // For example, grade "g1", subject "s2" and chapter "c3" give "g1,s2,c3", and a
                // node "n4" makes it "g1,s2,c3,n4".
                String tids=mGradeId+","+mSubjectId+","+mChapterId;
                if (!TextUtils.isEmpty(mNodeId)){
                    tids+=","+mNodeId;
                }
                String subject = mTvSelectSubject.getText().toString();
                String s2="";
                // A volume suffix is split off the subject text: "数学上册" becomes subject "数学" with
                // s2 "上册"; text with neither suffix keeps s2 as "".
                if (!TextUtils.isEmpty(subject)){
                    if (subject.contains("下册")){
                        s2="下册";
                        subject= subject.replaceAll("下册","");
                    }else if (subject.contains("上册")){
                        s2="上册";
                        subject= subject.replaceAll("上册","");
                    }
                }

                // The template's sample values serve as placeholders for grade, subject and
                // volume. String.replace changes every occurrence, and each later replacement also
                // searches text inserted by earlier ones.
                String tophtml="<li><span>九年级</span></li><li><span class=\"xie\">/</span><span>语文</span></li><li><span class=\"xie\">/</span><span>下册</span></li>";
                tophtml=tophtml.replace("九年级",mTvSelectClass.getText().toString())
                        .replace("语文",subject).replace("下册",s2);

                //合拼附件
                StringBuilder filenames=new StringBuilder("");
                // Names are joined with a trailing comma that is then stripped: ["a.jpg","b.mp4"]
                // gives "a.jpg,b.mp4", and no attachments give "".
                for (int i = 0; i < fileNames.size(); i++) {
                    filenames.append(fileNames.get(i).newfilename).append(",");
                }
                if (filenames.toString().endsWith(",")){
                    filenames.replace(filenames.lastIndexOf(","),filenames.lastIndexOf(",")+1,"");
                }
                JSONObject jsonObject=new JSONObject();
                // If a put fails, the exception is only printed and the partly filled object is
                // still sent.
                try {
                    jsonObject.put("createBy",mUid);
                    jsonObject.put("plName",mTvPlanName.getText().toString());
                    jsonObject.put("contentHtml",mEditText.getText().toString());
                    jsonObject.put("treeSubject",subject);
                    jsonObject.put("treeIds",tids);
                    jsonObject.put("tophtml",tophtml);
                    jsonObject.put("fileName",filenames.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.e("wjn",jsonObject.toString());
                // Blocks repeated saves until showResult1 or linkFailed makes the button clickable
                // again.
                mBtnSave.setClickable(false);
                mPresenter.link1("pl_insertLessonPlan",jsonObject.toString());

                break;
            case R.id.head_Back:
                finish();
                break;
            case R.id.tv_select_class:
                // The popup is null until the grade tree has loaded, so the click is ignored until
                // then.
                if (mPopSelelctWindow==null){
                    return;
                }
                mPopSelelctWindow.setmDatas(mClasses);
                initPopwindClick(mClasses);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_subject:
                // Each level opens only after its parent is chosen, because its option list is
                // filled by the parent's selection in initPopwindClick.
                if (TextUtils.isEmpty(mGradeId)){
                    ToastUtil.shortShow("请选择年级");
                    return;
                }
                mPopSelelctWindow.setmDatas(mSubjects);
                initPopwindClick(mSubjects);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_unit:
                if (TextUtils.isEmpty(mSubjectId)){
                    ToastUtil.shortShow("请选择学科");
                    return;
                }
                mPopSelelctWindow.setmDatas(mUnitls);
                initPopwindClick(mUnitls);
                mPopSelelctWindow.showPop();
                break;
            case R.id.tv_select_node:
                // A chapter may have no child nodes, in which case mDeatlis is null or empty and
                // the node stays unset.
                if (mDeatlis==null||mDeatlis.size()==0){
                    ToastUtil.shortShow("无节点");
                    return;
                }
                mPopSelelctWindow.setmDatas(mDeatlis);
                initPopwindClick(mDeatlis);
                mPopSelelctWindow.showPop();
                break;
        }
    }

    /**
     * A fresh helper is created per click. onActivityResult treats request code 0 as an image pick
     * and 1 as a video pick.
     */
    private void openCamera(){
        //使用临时初始化
        final OpenCameraUtils openCameraUtils=new OpenCameraUtils(mContext);
        final String[] selectPicTypeStr = {"视频", "图片"};
        new AlertDialog.Builder(mContext).setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        openCameraUtils.openVideos();
                        break;
                    case 1:
                        //打开相册
                        openCameraUtils.openPhotos();
                        break;
                }
            }
        }).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns no Intent, so nothing is resolved or uploaded.
        if (data==null)
            return;
        switch (requestCode) {
            case 0:// 相册
                Uri selectImags = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                //query是Android提供的从数据库中或contentprovider存取数据的方法
                Cursor c = getContentResolver().query(selectImags, filePathColumns, null, null, null);
                //如果返回的cursor不等于空时
                if(c != null){
                    //将游标c指向所查询到数据的第一条（在这里实际只查询到一条数据）
                    c.moveToFirst();
                    //获取filePathColumns[0]的列索引
                    int columnIndex = c.getColumnIndex(filePathColumns[0]);
                    //在传入的columnIndex的所在列上，返回游标c所在行的数据，mFilePath即为所返回的图片路径
                    mFilePath = c.getString(columnIndex);
                    //最后将c关闭
                    c.close();
                    // The path is resolved only when the query returned a cursor; a null cursor
                    // returns without uploading.
                    break;
                }
                return;
            case 1:// 视频
                Uri uri = data.getData();
                // A content Uri with an authority is resolved through MediaStore; otherwise its
                // path is used as the file path directly.
                if (!TextUtils.isEmpty(uri.getAuthority())) {
                    //查询选择视频
                    Cursor cursor = getContentResolver().query(uri,
                            new String[]{MediaStore.Video.Media.DATA},
                            null, null, null);
                    //返回为空
                    if (null == cursor) {
                        //不存在
                        Toast.makeText(this, "视频没找到", Toast.LENGTH_SHORT).show();
                        // A failed video query shows a toast and stops before the upload step.
                        return;
                    }
                    cursor.moveToFirst();
                    mFilePath = cursor.getString(cursor.getColumnIndex(MediaStore.Video.Media.DATA));
                    cursor.close();
                } else {
                    mFilePath = uri.getPath();
                }
                break;
        }
        //开始上传
        if (!TextUtils.isEmpty(mFilePath)){
            // Takes the last path segment including its leading slash, e.g. "/sd/pic/a.jpg" gives
            // "/a.jpg", and checks only that segment for Chinese characters.
            String fileName = mFilePath.substring(mFilePath.lastIndexOf("/"));
            if (StringUtil.isContainChinese(fileName)){
                ToastUtil.shortShow("文件名不能含有中文!");
            }else {
                startUpLoad();
            }
        }
    }

    /**
     * FtpUtil is a shared instance, fetched once and kept for this screen.
     */
    private void startUpLoad() {
        if (mFtpUtil==null)
        mFtpUtil = FtpUtil.getInstance();
        if (upLoadedFilePath==null)
        upLoadedFilePath=new ArrayList<>();

        // Paths are compared as strings, so the same file picked again is refused until its row is
        // removed.
        if (upLoadedFilePath.contains(mFilePath)){
            ToastUtil.shortShow("选择的附件已上传，无需重复上传");
            mFilePath="";
        }else {
            mUplodRelayout.setVisibility(View.VISIBLE);
            mCircleImageView.setProgress(0);
            //上传进度回调
            mFtpUtil.setProgressBarListener(new FtpUtil.ProgressBarListener() {
                @Override
                public void onUploadingListener(String loclName, int progressBar) {
                    final int i;
                    // A reported 100 is drawn as 99; the overlay is hidden only in onRename, when
                    // the remote name is known.
                    if (progressBar == 100){
                        i= 99;
                    }else{
                        i= progressBar;
                    }
                    mCircleImageView.setProgress(i);
                }

                @Override
                public void uploadCompletedListener(String remoteName, String localName) {
                    // Closes the connection, records the path as uploaded and clears mFilePath for
                    // the next pick.
                    mFtpUtil.close();
                    upLoadedFilePath.add(mFilePath);
                    mFilePath="";
                }
                @Override
                public void onRename(final String newName) {
                    // The attachment row and view changes are posted to the main thread with
                    // runOnUiThread.
                    runOnUiThread(new Runnable() { public void run() {
                    setClickAble(true);
                    if (null !=mUplodRelayout){
                        mUplodRelayout.setVisibility(View.GONE);
                    }
                    MissionAttachBean missionAttachBean=new MissionAttachBean();
                    // Keeps only the last segment of the remote name: "share/dir/abc.jpg" gives
                    // "abc.jpg".
                    missionAttachBean.newfilename=newName.substring(newName.lastIndexOf("/")+1);
                    fileNames.add(missionAttachBean);
                    if (mRvFj.getVisibility()!=View.VISIBLE){
                        mRvFj.setVisibility(View.VISIBLE);
                    }
                    mMissionAttachAdapter.notifyDataSetChanged();
                    if (mRlUploadSmall.getVisibility()!=View.VISIBLE){
                        mRlUploadSmall.setVisibility(View.VISIBLE);
                    }
                    if (mTvUpLoad.getVisibility()!=View.GONE){
                        mTvUpLoad.setVisibility(View.GONE);
                    }
                    }});
                }
            });
            // Save and both upload buttons stay disabled until onRename or the error path
            // re-enables them.
            setClickAble(false);

            //上传文件
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    try {
                        // Connects, then resumes or starts the upload of mFilePath into the fixed
                        // remote folder; the thread this runs on is set by
                        // RxUtil.rxSchedulerHelper.
                        mFtpUtil.connect();
                        //使用断点上传
                        mFtpUtil.resumeUpload(mFilePath,"share/prepareLesson/activity/file/");
                        subscriber.onNext("");
                    } catch (Exception e) {
                        //上传异常
                        e.printStackTrace();
                        L.e("wjn","ee-->"+e.toString());
                        // On any failure, including a cancel, the path is dropped from the
                        // uploaded list so it can be picked again.
                        if (upLoadedFilePath!=null)
                            upLoadedFilePath.remove(mFilePath);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setClickAble(true);
                                if (null !=mUplodRelayout){
                                    mUplodRelayout.setVisibility(View.GONE);
                                }
                                // The cancel button sets cancle before stopping the transfer, so
                                // the exception it causes is reported as a cancel rather than a
                                // failure.
                                if (cancle){
                                    cancle =false;
                                    ToastUtil.shortShow("已取消上传");
                                }else {
                                    ToastUtil.shortShow("上传失败");
                                }
                            }
                        });
                    }
                }
            })
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe(new Action1<String>() {
                // The emitted value is ignored; all results are handled through FtpUtil callbacks
                // and the error branch.
                @Override
                public void call(String s) {

                }
            });
        }
    }

    /**
     * The listener captures the list currently shown, and the item's bean type tells which level
     * was picked.
     */
    public void initPopwindClick(final List<Object> datas) {

        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Object o = datas.get(position);
                // Choosing a grade rebuilds the subject options and clears subject, chapter and
                // node with their texts and option lists, so no stale lower choice survives.
                if (o instanceof SelectStuGradeBean.ChildrenClassBean) {
                    SelectStuGradeBean.ChildrenClassBean childrenClassBean = (SelectStuGradeBean.ChildrenClassBean) o;
                    mSubjects =new ArrayList<>();
                    if (childrenClassBean.children!=null){
                        mSubjects.addAll(childrenClassBean.children);
                    }
                    mTvSelectClass.setText(childrenClassBean.name);
                    mGradeId = childrenClassBean.id;
                    mUnitls=null;
                    mDeatlis=null;
                    mTvSelectSubject.setText("");
                    mSubjectId="";
                    mTvSelectUnit.setText("");
                    mChapterId="";
                    mTvSelectNode.setText("");
                    mNodeId="";
                    mPopSelelctWindow.dismissPop();
                }else if (o instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) {
                    mSubjectBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) o;
                    if (mSubjectBean.children!=null){
                        mUnitls =new ArrayList<>();
                        mUnitls.addAll(mSubjectBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectSubject.setText(mSubjectBean.name);
                    mSubjectId = mSubjectBean.id;

                    mDeatlis=null;
                    mTvSelectUnit.setText("");
                    mChapterId="";
                    mTvSelectNode.setText("");
                    mNodeId="";
                } else if (o instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) {
                    // Clearing first leaves an empty node list when the new chapter has no
                    // children, so the node field reports "无节点".
                    if (mDeatlis!=null)
                        mDeatlis.clear();

                    mChildrenUnitBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) o;
                    if (mChildrenUnitBean.children!=null){
                        mDeatlis =new ArrayList<>();
                        mDeatlis.addAll(mChildrenUnitBean.children);
                    }
                    mPopSelelctWindow.dismissPop();
                    mTvSelectUnit.setText(mChildrenUnitBean.name);
                    mChapterId = mChildrenUnitBean.id;
                    mTvSelectNode.setText("");
                    mNodeId="";
                } else {
                    mChildrenDeatailBean =(SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) o;
                    mPopSelelctWindow.dismissPop();
                    mTvSelectNode.setText(mChildrenDeatailBean.name);
                    mNodeId = mChildrenDeatailBean.id;
                }
            }
        });
    }

    @Override
    public void showLoading() {
        // The loading popup is created through getInstance here and closed in hidLoading through
        // the same shared instance.
        PopLodingWindow.getInstance(this).setVisibleDec("正在保存...").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean selectStuGradeBean) {
        // Same setup as when the tree comes from the cache in initData.
        mSelectStuGradeBean = selectStuGradeBean;
        initPopSelectWindow();
    }

    @Override
    public void showResult1(String result) {
        mBtnSave.setClickable(true);

        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(result);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject==null)
            return;
        JSONObject body = jsonObject.optJSONObject("body");
        if (body==null)
            return;
        JSONObject content = body.optJSONObject("content");
        if (content==null)
            return;
        String message = content.optString("message");
        // Any non-empty message is shown, but only the exact text "新增成功" marks the plan list for
        // refresh and closes the screen.
        if (!TextUtils.isEmpty(message)){
            ToastUtil.shortShow(message);
            if (TextUtils.equals("新增成功",message)){
                //刷新
                MyTeachingPlanFragment.fresh=true;
                finish();
            }
        }
    }

    /**
     * Toggles the save button and both upload buttons together, used to block input while an
     * upload runs.
     */
    private void setClickAble(boolean isClickAble) {
        mBtnSave.setClickable(isClickAble);
        mTvUpLoad.setClickable(isClickAble);
        mIvUploadSmall.setClickable(isClickAble);
    }

    @Override
    public void showResult2(String result) {

    }

    @Override
    public void linkFailed() {
        mBtnSave.setClickable(true);
        ToastUtil.netError();
    }
}
