/*
 * Shows a menu of seven entries, each of which opens its own activity when tapped; the presenter
 * is injected, but no loading or data work happens here.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.constract.fragmentc.ApplyFragmentConstract;
import torbeto.com.mentor.p.fragmentp.ApplyFragmentPresenter;
import torbeto.com.mentor.u.ClassRecordActivity;
import torbeto.com.mentor.u.ComponentEvaluateActivity;
import torbeto.com.mentor.u.ExaminationsActivity;
import torbeto.com.mentor.u.MissionCenterActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.ResourcesActivity;
import torbeto.com.mentor.u.TeachCenterActivity;

/**
 * Binds the seven entry layouts; onClick handles clicks by view id.
 */
public class ApplyFragment extends BaseFragment<ApplyFragmentPresenter> implements ApplyFragmentConstract.Ui {

    @BindView(R.id.appFragment_jiaoyanzhongxin_rb)
    LinearLayout appFragmentJiaoyanzhongxinRb;
    @BindView(R.id.appFragment_gonggongziyuan_rb)
    LinearLayout appFragmentGonggongziyuanRb;
    @BindView(R.id.appFragment_gerenziyuan_rb)
    LinearLayout appFragmentGerenziyuanRb;
    @BindView(R.id.appFragment_zuoyezhongxin_rb)
    LinearLayout appFragmentZuoyezhongxinRb;
    @BindView(R.id.appFragment_ketangjilu_rb)
    LinearLayout appFragmentKetangjiluRb;
    @BindView(R.id.appFragment_zonghepingjia_rb)
    LinearLayout appFragmentZonghepingjiaRb;
    @BindView(R.id.appFragment_kaoshifenxi_rb)
    LinearLayout appFragmentKaoshifenxiRb;

    /**
     * Fills the fragment's presenter from the fragment component.
     */
    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_apply;
    }

    /**
     * Nothing to load: the menu is static, and all behaviour is in onClick.
     */
    @Override
    protected void initEventAndData() {

    }

    /**
     * The contract's loading callbacks are left empty because this screen makes no requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }



    /**
     * One case per bound id; an id outside the seven falls through the switch and nothing starts.
     */
    @OnClick({R.id.appFragment_gerenziyuan_rb, R.id.appFragment_jiaoyanzhongxin_rb, R.id.appFragment_gonggongziyuan_rb, R.id.appFragment_zuoyezhongxin_rb, R.id.appFragment_ketangjilu_rb, R.id.appFragment_zonghepingjia_rb, R.id.appFragment_kaoshifenxi_rb})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each case starts a plain Intent with no extras.
            case R.id.appFragment_jiaoyanzhongxin_rb:
                Intent intent = new Intent(getActivity(), TeachCenterActivity.class);
                startActivity(intent);
                break;
            // The public resources entry opens PublicResourcesActivity, the host that
            // AllResourcesFragment uses for its loading indicators.
            case R.id.appFragment_gonggongziyuan_rb:
                Intent intent1 = new Intent(getActivity(), PublicResourcesActivity.class);
                startActivity(intent1);
                break;
            case R.id.appFragment_gerenziyuan_rb:
                Intent intent2 = new Intent(getActivity(), ResourcesActivity.class);
                startActivity(intent2);
                break;
            case R.id.appFragment_zuoyezhongxin_rb:
                Intent intent_missioncenter = new Intent(getContext(), MissionCenterActivity.class);
                startActivity(intent_missioncenter);
                break;
            case R.id.appFragment_ketangjilu_rb:
                    startActivity(new Intent(getContext(), ClassRecordActivity.class));
                break;
            case R.id.appFragment_zonghepingjia_rb:
                Intent intent_componentevaluate = new Intent(getContext(), ComponentEvaluateActivity.class);
                startActivity(intent_componentevaluate);
                break;
            case R.id.appFragment_kaoshifenxi_rb:
                Intent intent3 = new Intent(mContext, ExaminationsActivity.class);
                startActivity(intent3);
                break;
        }
    }
}
