/*
 * Profile page that shows the stored real name and opens the mall, settings, feedback or about
 * screen from the matching row.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.constract.fragmentc.MyFragmentConstract;
import torbeto.com.mentor.p.fragmentp.MyFragmentPresenter;
import torbeto.com.mentor.u.AboutActivity;
import torbeto.com.mentor.u.FeedbackActivity;
import torbeto.com.mentor.u.MallActivity;
import torbeto.com.mentor.u.SettingActivity;
import torbeto.com.mentor.utils.SPUtils;

/*我的界面*/
public class MyFragment extends BaseFragment<MyFragmentPresenter> implements MyFragmentConstract.Ui{

    @BindView(R.id.tv_me_geren)
    TextView tvMeGeren;
    @BindView(R.id.rl_me_mall)
    RelativeLayout rlMeMall;
    @BindView(R.id.rl_me_setting)
    RelativeLayout rlMeSetting;
    @BindView(R.id.rl_me_feedback)
    RelativeLayout rlMeFeedback;
    @BindView(R.id.rl_me_about)
    RelativeLayout rlMeAbout;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initEventAndData() {
        // The name comes from shared preferences under "realName" with an empty-string default;
        // the cast throws ClassCastException if a non-String value is stored there.
        tvMeGeren.setText((String) SPUtils.get(mContext,"realName",""));
    }

    /**
     * This fragment makes no call to its presenter, so it has no indicator to show or hide.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
    /**
     * Each of the four row ids opens one activity with no extras; the default branch ignores any
     * other id.
     */
    @OnClick({R.id.rl_me_mall,R.id.rl_me_setting,R.id.rl_me_feedback,R.id.rl_me_about})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_me_mall:
                startActivity(new Intent(getContext(),MallActivity.class));
                break;
            case R.id.rl_me_setting:
                startActivity(new Intent(getContext(),SettingActivity.class));
                break;
            case R.id.rl_me_feedback:
                startActivity(new Intent(getContext(),FeedbackActivity.class));
                break;
            case R.id.rl_me_about:
                startActivity(new Intent(getContext(),AboutActivity.class));
                break;
            default:
                break;
        }
    }
}
