/*
 * Lets the user type the content of a new action and attach video or image files, which are
 * uploaded over FTP and then listed. initEventAndData copies the text into the shared
 * TNewActionBean and listens on RxBus for a chosen local path. Each accepted path goes to
 * startUplaod, which registers FtpUtil progress callbacks and runs connect plus resumeUpload
 * inside an Observable. The callbacks need their order: uploadCompletedListener builds the bean,
 * then onRename fills in its remote name and adds it to the static fileNames list. mFilePath and
 * localFilePathList tie selection, cancel, failure and deletion together.
 */
package torbeto.com.mentor.u.fragment;

import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dinuscxj.progressbar.CircleProgressBar;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TAReleaseFujianAdapter;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.componet.FtpUtil;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.bean.TActionUploadFilesBean;
import torbeto.com.mentor.p.bean.TNewActionBean;
import torbeto.com.mentor.p.constract.fragmentc.TActionReleaseContentFConstract;
import torbeto.com.mentor.p.fragmentp.TActionReleaseContentFPresenter;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.OpenCameraUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.StringUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.functions.Action1;

public class TActionReleaseContentFragment extends BaseFragment<TActionReleaseContentFPresenter> implements TActionReleaseContentFConstract.Ui {
    @BindView(R.id.et_release_content_info)
    EditText et_release_content_info;

    @BindView(R.id.rv_content_file_name)
    RecyclerView rv_content_file_name;
    @BindView(R.id.tv_release_content_uploading)
    TextView tv_release_content_uploading;
    @BindView(R.id.iv_fujian_uploaded)
    ImageView iv_fujian_uploaded;
    @BindView(R.id.circleImageView)
    CircleProgressBar circleImageView;
    @BindView(R.id.uplod_stop)
    ImageView uplodStop;
    @BindView(R.id.uplod_cancel)
    ImageView uplodCancel;
    @BindView(R.id.uplod_relayout)
    RelativeLayout uplodRelayout;

    /**
     * Renders the static fileNames list, so any change to that list must be followed by
     * notifyDataSetChanged.
     */
    private TAReleaseFujianAdapter mTAReleaseFujianAdapter;

    /**
     * Local path of the file being uploaded. It is set from the RxBus event and reset to an empty
     * string after a finished or failed upload.
     */
    private String mFilePath;

    public FtpUtil mFtpUtil;

    private String mfileName;

    /**
     * Bean for the file currently uploading. It is created in uploadCompletedListener and gets its
     * remote name in onRename.
     */
    private TActionUploadFilesBean uploadFile;

    /**
     * Static, so the listed uploads are shared by every instance of this fragment and kept until
     * onDestroy clears them.
     */
    public static List<TActionUploadFilesBean> fileNames;

    /**
     * Paths already selected here, used to refuse a second upload of the same file. An entry is
     * removed on delete, cancel or failure so that file can be chosen again.
     */
    private List<String> localFilePathList;
    /**
     * RxBus listener for picked file paths; released in onDestroy.
     */
    private Subscription subscription;
    /**
     * Running upload Observable; released in onDestroy.
     */
    private Subscription uploadSubscription;

    private String[] mVideoTypes = {".rm", ".mkv", ".wmv", ".avi", ".f4v", ".flv", ".mov", ".3gp", ".mp4", ".mpeg"};
    private String[] mImagTypes = {".png", ".PNG", "jpg", ".JPG", ".jpeg"};

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_action_release_content;
    }

    @Override
    protected void initEventAndData() {
        TNewActionBean tNewActionBean = TNewActionBean.getInstance();
        mFtpUtil = FtpUtil.getInstance();
        mUid = (String) SPUtils.get(mContext, "uid", "");
        initView();
        // Every keystroke copies the whole text into TNewActionBean.content, so the shared bean
        // always holds the current text without a separate save step.
        et_release_content_info.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                tNewActionBean.content = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Events posted under this fragment's name carry either a Boolean, which is ignored, or a
        // local file path; any other type fails the String cast.
        subscription = RxBus.getDefault().toObservableMainThread("TActionReleaseContentFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object obj) {

                if (obj instanceof Boolean) {

                } else {
                    mFilePath = (String) obj;
                    L.e("tag", "-----------文件本地地址值--------" + mFilePath);

                    // Only the part from the last slash on is checked. A match shows a toast and
                    // drops the path without starting an upload.
                    if (StringUtil.isContainChinese(mFilePath.substring(mFilePath.lastIndexOf("/")))) {

                        ToastUtil.shortShow("文件名不能含有中文!");
                        return;
                    }

                    // The first accepted path creates the list, which is still empty, so no
                    // duplicate check is needed. Later paths already in the list are refused with
                    // a toast.
                    if (localFilePathList == null) {
                        localFilePathList = new ArrayList<>();
                    } else {

                        if (localFilePathList.contains(mFilePath)) {
                            ToastUtil.shortShow("选择的附件已上传，无需重复上传");
                            return;
                        }
                    }
                    // The path is recorded before the upload starts, so picking it again while it
                    // is still uploading is also refused.
                    localFilePathList.add(mFilePath);
                    startUplaod();
                    uplodRelayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void unsubscribe(Subscription s) {

            }
        });
    }

    private void initView() {
        // fileNames may already hold entries from another instance because it is static, so it is
        // only created when still null.
        if (fileNames == null) {
            fileNames = new ArrayList<>();
        }

        changeView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_content_file_name.setLayoutManager(linearLayoutManager);
        mTAReleaseFujianAdapter = new TAReleaseFujianAdapter(R.layout.item_action_content_file, fileNames);
        rv_content_file_name.setAdapter(mTAReleaseFujianAdapter);

        // Tapping a row attaches a listener to that row's delete icon, capturing the tapped
        // position. A later tap on the icon removes the entry from fileNames and from
        // localFilePathList, so the same file can be uploaded again.
        rv_content_file_name.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, final int position) {
                L.e("tag", "---------点击了条目----------" + position);
                ImageView iv_fujian_del = (ImageView) view.findViewById(R.id.iv_fujian_del);
                iv_fujian_del.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        String localFilePath = fileNames.get(position).localFilePath;
                        if (localFilePathList != null && localFilePathList.contains(localFilePath)) {
                            localFilePathList.remove(localFilePath);
                        }
                        fileNames.remove(position);
                        mTAReleaseFujianAdapter.notifyDataSetChanged();
                        changeView();
                    }
                });
            }
        });
    }

    /**
     * Shows the upload prompt text when no file is listed and the uploaded icon otherwise. It is
     * called after each add or remove so the visible control matches the list.
     */
    private void changeView() {
        if (fileNames.size() == 0) {
            tv_release_content_uploading.setVisibility(View.VISIBLE);
            iv_fujian_uploaded.setVisibility(View.GONE);
        } else {
            tv_release_content_uploading.setVisibility(View.GONE);
            iv_fujian_uploaded.setVisibility(View.VISIBLE);
        }
    }


    private boolean isStop = false;
    private boolean cancle = false;

    /**
     * The prompt text case falls through to the uploaded icon case, so both open the same
     * video-or-image chooser.
     */
    @OnClick({R.id.tv_release_content_uploading, R.id.uplod_cancel, R.id.iv_fujian_uploaded})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.tv_release_content_uploading:

            case R.id.iv_fujian_uploaded:

                final OpenCameraUtils openCameraUtils = new OpenCameraUtils(getActivity());

                // The tapped item index picks the action: 0 opens videos and 1 opens photos.
                String[] selectPicTypeStr = {"视频", "图片"};
                new AlertDialog.Builder(mContext).setItems(selectPicTypeStr, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switch (which) {
                            case 0:
                                openCameraUtils.openVideos();
                                break;
                            case 1:
                                openCameraUtils.openPhotos();
                                break;
                        }
                    }
                }).show();

                break;
            case R.id.uplod_cancel:

                // The flag is set before cancelUpload so that, if the upload then ends in the
                // catch branch, it is reported as a cancellation rather than a failure. Removing
                // the path lets it be picked again.
                cancle = true;
                uplodRelayout.setVisibility(View.GONE);
                mFtpUtil.cancelUpload();
                localFilePathList.remove(mFilePath);
                break;

        }

    }

    /**
     * Resets the ring to 0, installs the callbacks on the FtpUtil instance and starts uploading
     * mFilePath. The field is read when the Observable runs and again in the callbacks, so it must
     * stay unchanged until the upload ends.
     */
    private void startUplaod() {

        circleImageView.setProgress(0);

        mFtpUtil.setProgressBarListener(new FtpUtil.ProgressBarListener() {
            @Override
            public void onUploadingListener(String loclName, int progressBar) {
                // Values above 100 are folded back, so 150 becomes 50, and exactly 100 is shown as
                // 99. The ring therefore never reads full; the panel is hidden in onRename
                // instead.
                if (progressBar > 100) {
                    progressBar = progressBar % 100;
                }

                int i = progressBar == 100 ? 99 : progressBar;
                circleImageView.setProgress(i);
            }

            @Override
            public void uploadCompletedListener(String localName, String remoteName) {

                // The connection is closed on completion. If the path is already listed, the
                // method stops without building a new bean.
                mFtpUtil.close();
                for (TActionUploadFilesBean file : fileNames) {
                    if (TextUtils.equals(mFilePath, file.localFilePath)) {
                        return;
                    }
                }
                // The local file name is the text after the last slash; for example,
                // /sdcard/DCIM/a.mp4 gives a.mp4.
                String substring = mFilePath.substring(mFilePath.lastIndexOf("/") + 1);

                uploadFile = new TActionUploadFilesBean();
                uploadFile.localFileName = substring;
                uploadFile.localFilePath = mFilePath;

            }

            @Override
            public void onRename(String newName) {
                // Relies on uploadCompletedListener having created uploadFile for this upload. The
                // bean is captured in a final local so the posted Runnable still uses it even if
                // uploadFile is replaced later.
                mfileName = newName;
                uploadFile.remoteFileName = mfileName;
                final TActionUploadFilesBean file = uploadFile;

                // This callback may run off the main thread, so list and view changes are posted
                // to the UI thread.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only a bean with a non-empty remote name is listed, and the contains
                        // check keeps the same object from being added twice. The toast and the
                        // hiding of the panel happen either way.
                        if (file.remoteFileName != null && !TextUtils.isEmpty(file.remoteFileName)) {

                            if (!fileNames.contains(file)) {
                                fileNames.add(file);
                            }
                        }
                        ToastUtil.shortShow("上传完成");
                        uplodRelayout.setVisibility(View.GONE);

                        // Clearing the path marks that no upload is active. The adapter refresh
                        // and changeView then show the new entry.
                        mFilePath = "";
                        mTAReleaseFujianAdapter.notifyDataSetChanged();
                        changeView();

                    }
                });

            }

        });
        // onNext only signals success, and the subscriber ignores its empty value.
        uploadSubscription = Observable.create(new Observable.OnSubscribe<String>() {
            @Override
            public void call(Subscriber<? super String> subscriber) {
                try {

                    mFtpUtil.connect();

                    // The remote directory is share/prepareLesson/activity/file/. Any exception
                    // thrown by connect or resumeUpload lands in the catch below.
                    mFtpUtil.resumeUpload(mFilePath, "share/prepareLesson/activity/file/");

                    subscriber.onNext("");

                } catch (Exception e) {
                    L.e("resumeUpload Exception -->" + e.toString());

                    // UI work is posted only while the fragment still has an activity.
                    // uplodRelayout is null-checked because unbind may already have cleared it.
                    android.app.Activity activity = getActivity();
                    if (activity != null) activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (uplodRelayout != null) {

                                uplodRelayout.setVisibility(View.GONE);
                            }
                            // The cancel flag is consumed and reset here, so the next failure is
                            // reported as an upload failure.
                            if (cancle) {

                                cancle = false;
                                ToastUtil.shortShow("已取消上传");
                            } else {
                                ToastUtil.shortShow("上传失败");
                            }
                        }
                    });
                    // Closing the connection and releasing the path lets the same file be selected
                    // again after a failure.
                    if (mFtpUtil != null && localFilePathList != null) {
                        mFtpUtil.close();
                        localFilePathList.remove(mFilePath);

                        mFilePath="";
                        e.printStackTrace();
                    }

                }
            }
        }).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String uid) {

            }
        });

    }

    @Override
    public void onDestroy() {

        if (uplodRelayout != null) {
            uplodRelayout.setVisibility(View.GONE);
        }

        if (subscription!=null&&!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        if (uploadSubscription != null && !uploadSubscription.isUnsubscribed()) {
            uploadSubscription.unsubscribe();
        }
        if (mFtpUtil != null) {
            mFtpUtil.setProgressBarListener(null);
            mFtpUtil.close();
        }
        fileNames.clear();
        super.onDestroy();
    }

    /**
     * Empty; no loading indicator is shown.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
