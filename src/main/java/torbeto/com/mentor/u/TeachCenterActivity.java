package torbeto.com.mentor.u;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.TeachCenterPresenter;
import torbeto.com.mentor.p.constract.TeachCenterConstract;
import torbeto.com.mentor.u.fragment.TeachActionFragment;
import torbeto.com.mentor.u.fragment.TeachClassFragment;
import torbeto.com.mentor.utils.ToastUtil;
import torbeto.com.mentor.view.NestRadioGroup;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * Activity_教学中心主界面
 * 这里有两个子模块_在线教学和上课
 */

public class TeachCenterActivity extends BaseActivity<TeachCenterPresenter> implements TeachCenterConstract.Ui, NestRadioGroup.OnCheckedChangeListener {

    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.rtn_teachaction)
    RadioButton rtnTeachaction;
    @BindView(R.id.rtn_teacheclass)
    RadioButton rtnTeacheclass;
    @BindView(R.id.teachCenter_NestRadioGroup)
    NestRadioGroup teachCenterNestRadioGroup;
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_teachlib)
    TextView tvTeachlib;
    @BindView(R.id.fl_teachcenterfragment)
    FrameLayout fl_teachcenterfragment;

    private FragmentManager fm;
    private TeachClassFragment mTeachClassFragment;
    private TeachActionFragment mTeachActionFragment;
    private int msgNum;
    private Subscription mRxBus;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachcenter;
    }

    @Override
    protected void initEventAndData() {
        fm = getSupportFragmentManager();
        teachCenterNestRadioGroup.setOnCheckedChangeListener(this);
        rtnTeachaction.setChecked(true);
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            // We don't have permission so prompt the user
            ActivityCompat.requestPermissions(
                    this,
                    PERMISSIONS_STORAGE,
                    REQUEST_EXTERNAL_STORAGE
            );
        } else {
            String serviceId = "pl_getMsgNum";
            String teacherId = mUid;
            initMessageCountData(serviceId,teacherId);
        }
        mRxBus = RxBus.getDefault().toObservableMainThread("TeachCenterActivity", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
            }

            @Override
            public void unsubscribe(Subscription subscribe) {

            }
        });
    }
    /**
     * Storage Permissions variables
     */
    private static final int REQUEST_EXTERNAL_STORAGE = 1;
    private static String[] PERMISSIONS_STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String permissions[], @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_EXTERNAL_STORAGE: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    String serviceId = "pl_getMsgNum";
                    String teacherId = mUid;
                    initMessageCountData(serviceId, teacherId);
                } else {
                    // permission denied: tell the user and close
                    ToastUtil.shortShow("授权失败,需要访问您手机的存储权限.");
                    finish();
                }
            }
        }
    }

    @Override
    public void setMsgCount(int msgNum) {
            if (msgNum>0){
                this.msgNum = msgNum;
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(msgNum));
            }else{
                tvCount.setVisibility(View.GONE);
            }
    }

    private void initMessageCountData(String serviceId,String teacherId) {
        JSONObject jsonObject=new JSONObject();
        try {
            jsonObject.put("teacherId",teacherId);
        } catch (JSONException e) {

        }
        String params=jsonObject.toString();
        mPresenter.RequestNet(serviceId,params);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    private void hidFragment(FragmentTransaction ft) {
        if (mTeachActionFragment != null) {
            ft.hide(mTeachActionFragment);
        }
        if (mTeachClassFragment != null) {
            ft.hide(mTeachClassFragment);
        }
    }

    @Override
    public void onCheckedChanged(NestRadioGroup group, int checkedId) {
        FragmentTransaction ft = fm.beginTransaction();
        hidFragment(ft);
        switch (checkedId) {
            case R.id.rtn_teachaction:
                if (mTeachActionFragment == null) {
                    mTeachActionFragment = new TeachActionFragment();
                    ft.add(R.id.fl_teachcenterfragment, mTeachActionFragment);
                } else {
                    ft.show(mTeachActionFragment);
                }
                ft.commit();
                break;
            case R.id.rtn_teacheclass:
                if (mTeachClassFragment == null) {
                    mTeachClassFragment = new TeachClassFragment();
                    ft.add(R.id.fl_teachcenterfragment, mTeachClassFragment);
                } else {
                    ft.show(mTeachClassFragment);
                }
                ft.commit();
                break;
        }
    }

    @OnClick({R.id.tv_group, R.id.tv_teachlib, R.id.tv_return})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_return:
                finish();
                break;
            case R.id.tv_group:
                Intent intent = new Intent(mContext, TeachGroupActivity.class);
                intent.putExtra("msgNum",msgNum);
                startActivityForResult(intent,100);
                break;
            case R.id.tv_teachlib:
                startActivity(new Intent(this,TeachPlanLibActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        if (mRxBus!=null&& !mRxBus.isUnsubscribed()){
            mRxBus.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode==100&&resultCode==102&&data!=null){
            int msgNumChanged=data.getIntExtra("msgNumChanged",0);
            msgNum=msgNum-msgNumChanged;
            if (msgNum>0){
                tvCount.setVisibility(View.VISIBLE);
                tvCount.setText(String.valueOf(msgNum));
            }else{
                msgNum=0;
                tvCount.setVisibility(View.GONE);
            }
        }
    }

}
