/*
 * Confirms a scanned-code login for the stored teacher account. It reads "uuid" from the launching
 * intent. When that is empty, the raw "ScanResult" text is shown and both cancel and confirm do
 * nothing. Confirm posts the uuid, role "tea", the tail of the stored uid and the stored username
 * as form fields, then reacts to the response's "state". Back, by key or header button, returns
 * result code 109 with the launching intent.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.SPUtils;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginConfirmActivity extends SimpleActivity {
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mHeadTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.tv)
    TextView mTv;

    /**
     * Kept so the launching intent, with its extras, is returned as the result data.
     */
    private Intent mIntent;
    private String mUuid;

    @Override
    protected int getLayout() {
        return R.layout.activity_login_confirm;
    }


    @Override
    protected void initEventAndData() {
        mHeadTitleRelativeLayout.setVisibility(View.GONE);
        mHeadTitleTextView.setText("确认登录");
        mIntent = getIntent();
        mUuid = mIntent.getStringExtra("uuid");
        // A visible mTv marks the no-uuid case; the cancel and confirm branches test its
        // visibility rather than mUuid.
        if (TextUtils.isEmpty(mUuid)) {
            mTv.setVisibility(View.VISIBLE);
            String result = mIntent.getStringExtra("ScanResult");
            mTv.setText(result);
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The result is set before the default key handling runs, so the caller receives 109
            // when back closes the screen.
            setResult(109, mIntent);
        }
        return super.onKeyUp(keyCode, event);
    }


    @OnClick({R.id.head_Back, R.id.cancale, R.id.confrim})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                setResult(109, mIntent);
                finish();
                break;
            case R.id.cancale://取消
                // With no uuid, cancel does not finish, so only back or the header button leaves
                // the screen.
                if (mTv.getVisibility() == View.VISIBLE) {
                    return;
                }
                setResult(109, mIntent);
                finish();
                break;
            case R.id.confrim://确定
                if (mTv.getVisibility() == View.VISIBLE) {
                    return;
                }
                String uid = SPUtils.get(mContext, "uid", "").toString();
                String id = uid;
                // The id is the part after the last "_": uid "tea_1024" gives "1024", and a uid
                // without "_" is used whole.
                String[] split = uid.split("_");
                if (split == null) {
                    return;
                } else if (split.length > 0) {
                    id = split[split.length - 1];
                }
                Map<String, String> params = new ArrayMap<>();
                params.put("uuid", mUuid);
                params.put("role", "tea");
                params.put("id", id);
                params.put("num", SPUtils.get(mContext, "username", "").toString());
                // Both callbacks dismiss this popup through hidLoading.
                PopLodingWindow.getInstance(this).setVisibleDec("正在登录...").showPop();

                ((PostFormBuilder) OkHttpUtils.post()
                        .url("http://school-cloud.example/Home/Index/setErInfo"))
                        .params(params)
                        .build()
                        .execute(new StringCallback() {
                            @Override
                            public void onError(Call call, Exception e, int id) {
                                L.e("onError  " + e.getMessage());
                                Toast.makeText(mContext, "网络异常！", Toast.LENGTH_SHORT).show();
                                hidLoading();
                            }

                            @Override
                            public void onResponse(String response, int id) {
                                // A body that is not JSON shows a failure toast and stops.
                                hidLoading();
                                JSONObject j = null;
                                try {
                                    j = new JSONObject(response);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Toast.makeText(mContext, "登录失败！", Toast.LENGTH_SHORT).show();
                                }
                                if (j == null) {
                                    return;
                                }
                                String state = j.optString("state");
                                // "OK" finishes without calling setResult, unlike the back and
                                // cancel paths. "time_false" and "user_false" show a message and
                                // keep the screen open. Any other state does nothing.
                                switch (state) {
                                    case "OK": {
                                        Toast.makeText(mContext, "用户成功登陆！", Toast.LENGTH_SHORT).show();
                                        finish();
                                        break;
                                    }
                                    case "time_false":
                                        Toast.makeText(mContext, "二维码已过期！", Toast.LENGTH_SHORT).show();
                                        break;
                                    case "user_false":
                                        Toast.makeText(mContext, "用户信息错误！", Toast.LENGTH_SHORT).show();
                                        break;
                                }
                            }


                        });
                break;
        }
    }

    /**
     * Null-safe, so it runs even when no popup exists.
     */
    private void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

}
