/*
 * Runs the teacher login screen. On open it may ask the presenter for the latest version, and it
 * restores remembered credentials from SPUtils. Tapping the login view sends a JSON
 * username/password body to the presenter. The presenter's callbacks drive the UI, and a
 * successful login stores the profile fields and moves to MainActivity. When the reported Android
 * version differs from the fixed one, the form is locked and a dialog offers to download a new APK
 * through a separately built Retrofit client that drives the progress bar. A downloaded file goes
 * to the system installer only if its package and signatures match the installed app; a written
 * file that fails that check is deleted.
 */
package torbeto.com.mentor.u;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.MainActivity;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.http.ProgressListener;
import torbeto.com.mentor.http.ProgressResponseBody;
import torbeto.com.mentor.http.service.DownLoadService;
import torbeto.com.mentor.p.LoginPresenter;
import torbeto.com.mentor.p.bean.LoginBean;
import torbeto.com.mentor.p.constract.LoginConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import rx.Observable;
import rx.functions.Action1;

/**
 * mPresenter and mContext come from BaseActivity; initInject, getLayout and initEventAndData are
 * the hooks it overrides.
 */
public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginConstract.Ui {
    @BindView(R.id.loginActivity_Login_TextView)
    TextView loginActivityLoginTextView;
    @BindView(R.id.loginActivity_name_EditText)
    EditText loginActivityNameEditText;
    @BindView(R.id.loginActivity_pwd_EditText)
    EditText loginActivityPwdEditText;
    @BindView(R.id.loginActivity_CheckBox)
    CheckBox loginActivityCheckBox;
    @BindView(R.id.rl_downLoading)
    RelativeLayout rl_downLoading;
    @BindView(R.id.pb_downLoading)
    ProgressBar pb_downLoading;
    /**
     * Absolute path of the downloaded APK. writeResponseBodyToDisk sets it before any bytes are
     * written, and the download callback reads it for the signature check, the install intent or
     * the delete.
     */
    private String apkPath;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_login;
    }

    @Override
    protected void initEventAndData() {
        // The check runs only while the static Constants.isLogin is false. longinSuccess sets it
        // to true, so opening this screen again in the same process skips the check.
        if (!Constants.isLogin) {
            // The popup shown here is dismissed in latestVersion or versionFailed.
            PopLodingWindow.getInstance(this).setVisibleDec("获取版本信息...").showPop();
            mPresenter.getLatestVersion("app_teaVersion");
        }

        // The casts expect a Boolean and two Strings, matching the types stored by the put calls
        // below and in onClick.
        boolean isChecked = (boolean) SPUtils.get(mContext, "isChecked", false);
        if (isChecked) {
            String name = (String) SPUtils.get(mContext, "name", "");
            String pwd = (String) SPUtils.get(mContext, "pwd", "");
            loginActivityNameEditText.setText(name);
            loginActivityPwdEditText.setText(pwd);
            loginActivityCheckBox.setChecked(true);
        }
        // The listener is attached after the restore above, so setChecked(true) there does not
        // fire it. Ticking the box saves the current text at once; unticking clears both values
        // and the flag.
        loginActivityCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    String name = loginActivityNameEditText.getText().toString();
                    String pwd = loginActivityPwdEditText.getText().toString();
                    SPUtils.put(mContext, "name", name);
                    SPUtils.put(mContext, "pwd", pwd);
                    SPUtils.put(mContext, "isChecked", true);
                } else {
                    SPUtils.put(mContext, "name", "");
                    SPUtils.put(mContext, "pwd", "");
                    SPUtils.put(mContext, "isChecked", false);
                }
            }
        });
    }

    /**
     * Switches all four form controls together, so the form stays locked while an update is
     * offered or downloading.
     */
    private void setEnAble(boolean b) {
        loginActivityCheckBox.setEnabled(b);
        loginActivityLoginTextView.setEnabled(b);
        loginActivityNameEditText.setEnabled(b);
        loginActivityPwdEditText.setEnabled(b);
    }


    @Override
    public void showResult(String result) {

    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在登录...").showPop();
    }

    @Override
    public void hidLoading() {
        // The null check lets this run even when no popup was ever created.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void longinSuccess(LoginBean.BodyBean.ContentBean.DataBean dataBean) {
        // Setting this stops initEventAndData from repeating the version check.
        Constants.isLogin = true;
        SPUtils.put(this, "studyLevel", dataBean.studyLevel);
        SPUtils.put(this, "uid", dataBean.uid);
        SPUtils.put(this, "realName", dataBean.realName);
        SPUtils.put(this, "cityName", dataBean.cityName);
        SPUtils.put(this, "areaName", dataBean.areaName);
        SPUtils.put(this, "areaCode", dataBean.areaCode);
        SPUtils.put(this, "schoolCode", dataBean.schoolCode);
        SPUtils.put(this, "schoolId", dataBean.schoolId);
        SPUtils.put(this, "username", dataBean.username);
        SPUtils.put(this, "vaultURL", dataBean.vaultURL);
        SPUtils.put(this, "schoolName", dataBean.schoolName);
        // The names are joined by "//" and the codes by "," in area, city, school order; area "A",
        // city "B" and school "C" give "A//B//C". cityCode is stored only inside the combined code
        // string.
        SPUtils.put(this, "allareaName", dataBean.areaName + "//" + dataBean.cityName + "//" + dataBean.schoolName);
        SPUtils.put(this, "allareaCode", dataBean.areaCode + "," + dataBean.cityCode + "," + dataBean.schoolCode);
        startActivity(new Intent(this, MainActivity.class));
        // Finishing removes the login screen from the back stack once MainActivity starts.
        finish();
    }

    @Override
    public void latestVersion(String s) {
        L.e("madao", s);
        // If the text is not valid JSON, the method returns silently after the popup is dismissed.
        PopLodingWindow.getmPopLodingWindow().dismissPop();
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (jsonObject == null) {
            return;
        }
        // The method acts only when body.content.state is "200"; any other state leaves the form
        // enabled and shows nothing.
        if (TextUtils.equals(jsonObject.optJSONObject("body").optJSONObject("content").optString("state"), "200")) {
            String android_Version = jsonObject.optJSONObject("body").optJSONObject("content").optJSONObject("data").optString("android");
            // Any value under body.content.data.android other than the literal "1.2.6" counts as
            // an update. The form then stays locked until the user cancels or the download ends.
            if (!TextUtils.equals(android_Version, "1.2.6")) {
                setEnAble(false);
                // Confirming shows the download overlay and starts requestLatestAPK; cancelling
                // hides the overlay and unlocks the form.
                new AlertDialog.Builder(this).setTitle("有新版本！是否更新？").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rl_downLoading.setVisibility(View.VISIBLE);
                        requestLatestAPK();
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        rl_downLoading.setVisibility(View.GONE);
                        setEnAble(true);
                    }
                }).show();
            }
        }
    }

    private void requestLatestAPK() {
        // A new service is built for each request, so its interceptor reports this download's
        // progress into pb_downLoading.
        Observable<ResponseBody> stringObservable = getDownLoadService().getLatestAPK().compose(RxUtil.<ResponseBody>rxSchedulerHelper());
        stringObservable.subscribe(new Action1<ResponseBody>() {
            @Override
            public void call(ResponseBody responseBody) {
                // The overlay is hidden and the form unlocked before the write, whatever the
                // result of the write.
                rl_downLoading.setVisibility(View.GONE);
                setEnAble(true);
                boolean b = writeResponseBodyToDisk(responseBody);
                // The installer opens only when the write succeeded and the archive matches this
                // app. A written file that does not match is deleted with a toast. A failed write
                // shows nothing.
                if (b && isSignedAsInstalledApp(apkPath)) {
                    //开始跳转到安装页面
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    // The file Uri with the APK MIME type lets ACTION_VIEW open the package
                    // installer.
                    intent.setDataAndType(Uri.fromFile(new File(apkPath)), "application/vnd.android.package-archive");
                    startActivity(intent);
                } else if (b) {
                    new File(apkPath).delete();
                    Toast.makeText(mContext, "获取最新版本apk失败", 0).show();
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network or stream error shows the same toast as a signature mismatch and
                // unlocks the form.
                Toast.makeText(mContext, "获取最新版本apk失败", 0).show();
                rl_downLoading.setVisibility(View.GONE);
                setEnAble(true);
            }
        });
    }

    @Override
    public void versionFailed() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
        // The form is not locked on this path, so login stays possible.
        ToastUtil.shortShow("获取版本信息失败");
    }

    @Override
    public void loginFail() {
        ToastUtil.shortShow("登陆失败");
    }

    @OnClick(R.id.loginActivity_Login_TextView)
    public void onClick() {
        String name = loginActivityNameEditText.getText().toString();
        String pwd = loginActivityPwdEditText.getText().toString();
        // Both fields must be non-empty before anything is saved or sent.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.shortShow("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            ToastUtil.shortShow("请输入密码");
            return;
        }
        // Saving again here keeps edits made after the box was ticked.
        if (loginActivityCheckBox.isChecked()) {
            SPUtils.put(mContext, "name", name);
            SPUtils.put(mContext, "pwd", pwd);
            SPUtils.put(mContext, "isChecked", true);
        }
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("username", name);
            jsonObject.put("password", pwd);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON body holds "username" and "password" keys. It is sent as a string together with
        // the operation name.
        mPresenter.login("app_teaLogin", jsonObject.toString());
    }


    /**
     * Streams the body in 4096-byte chunks to TeacherApp.apk in the app's external files
     * directory, overwriting any earlier download. It returns true only after reading to end of
     * stream and flushing.
     */
    private boolean writeResponseBodyToDisk(ResponseBody body) {
        try {
            File futureStudioIconFile = new File(getExternalFilesDir(null) + File.separator + "TeacherApp.apk");
            // The path is set before the streams open, so the callback sees it even when the write
            // fails.
            apkPath = futureStudioIconFile.getAbsolutePath();
            InputStream inputStream = null;
            OutputStream outputStream = null;

            try {
                byte[] fileReader = new byte[4096];

                long fileSizeDownloaded = 0;

                inputStream = body.byteStream();
                outputStream = new FileOutputStream(futureStudioIconFile);

                while (true) {
                    int read = inputStream.read(fileReader);

                    if (read == -1) {
                        break;
                    }

                    outputStream.write(fileReader, 0, read);

                    fileSizeDownloaded += read;

                }

                outputStream.flush();

                return true;
            } catch (IOException e) {
                // A read or write error returns false. If a close in finally throws, the outer
                // handler also turns an earlier "return true" into false.
                return false;
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }

                if (outputStream != null) {
                    outputStream.close();
                }
            }
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Rejects the archive when it cannot be read, has no signatures, or has a different package
     * name. Otherwise it requires Arrays.equals on the two signature arrays, meaning the same
     * certificates in the same order.
     */
    private boolean isSignedAsInstalledApp(String path) {
        PackageManager pm = getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || archive.signatures.length == 0
                || !TextUtils.equals(archive.packageName, getPackageName())) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(installed.signatures, archive.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            // A missing installed package also counts as a mismatch.
            return false;
        }
    }

    private DownLoadService getDownLoadService() {
        OkHttpClient client = new OkHttpClient.Builder()
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        // The network interceptor wraps every response body in
                        // ProgressResponseBody, so progress is reported while the body is read.
                        Response orginalResponse = chain.proceed(chain.request());
                        return orginalResponse.newBuilder()
                                .body(new ProgressResponseBody(orginalResponse.body(), new ProgressListener() {
                                    @Override
                                    public void onProgress(long progress, long total, boolean done) {
                                        // The percentage is computed in long before the cast, so
                                        // large files do not overflow; 512 of 2048 bytes gives
                                        // (512*100)/2048 = 25.
                                        pb_downLoading.setProgress((int) ((progress * 100) / total));
                                    }
                                }))
                                .build();
                    }
                }).build();
        // The Gson converter and RxJava call adapter let getLatestAPK return an
        // Observable<ResponseBody> on the progress-reporting client.
        Retrofit torbetoRetrofit = new Retrofit.Builder()
                //设置服务器路径
                .baseUrl("http://203.0.113.10:8888/")
                .client(client)
                //添加转化库，使用Gson
                .addConverterFactory(GsonConverterFactory.create())
                //添加回调库，采用RxJava
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return torbetoRetrofit.create(DownLoadService.class);
    }

}
