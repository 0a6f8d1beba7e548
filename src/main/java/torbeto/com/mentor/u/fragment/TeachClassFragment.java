/*
 * Hosts two child fragments in one frame and switches between them with a NestRadioGroup, while
 * keeping each button's label in step with a count posted on RxBus. initEventAndData picks up any
 * restored children by tag, registers this fragment as the group's check listener, sets the
 * initial check and then opens the two bus subscriptions. Each check change runs one transaction
 * on the child fragment manager. That transaction hides every existing child, then adds or shows
 * the selected one. onDestroy closes both subscriptions.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.BindView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.constract.fragmentc.TeachClasstFragmentConstract;
import torbeto.com.mentor.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentor.view.NestRadioGroup;

import rx.Subscription;

/**
 * 班级教案界面
 */

public class TeachClassFragment extends BaseFragment<TeachClassFragmentPresenter> implements TeachClasstFragmentConstract.Ui,NestRadioGroup.OnCheckedChangeListener{



    /**
     * These four views are assigned by TeachClassFragment_ViewBinding and are null again after it
     * unbinds.
     */
    @BindView(R.id.rtn_myteachingplan)
    RadioButton myteachingplan;
    @BindView(R.id.rtn_shareteachingplan)
    RadioButton shareteachingplan;
    @BindView(R.id.rg_nestRadioGroup)
    NestRadioGroup nestRadioGroup;
    @BindView(R.id.fl_teachclassfragment)
    FrameLayout fl_teachclassfragment;
    private FragmentManager mfragmentManager;
    /**
     * Null until the matching button is first checked or a restored child is found by tag;
     * hidFragment and onCheckedChanged test for null to choose between add and show.
     */
    private MyTeachingPlanFragment mmyTeachingPlanFragment;
    private ShareTeachingPlanFragment mShareTeachingPlanFragment;
    /**
     * Both subscriptions are kept so onDestroy can end them.
     */
    private Subscription subscription_myteachPlan;
    private Subscription subscription_shareteachPlan;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_teachclass;
    }

    @Override
    protected void initEventAndData() {
        // Children are added through this fragment's child manager, and children restored after
        // recreation are reused.
        mfragmentManager = getChildFragmentManager();
        // These tags must match the ones passed to ft.add in onCheckedChanged, or restored
        // children would be missed and duplicates added.
        mmyTeachingPlanFragment = (MyTeachingPlanFragment) mfragmentManager.findFragmentByTag("myteachingplan");
        mShareTeachingPlanFragment = (ShareTeachingPlanFragment) mfragmentManager.findFragmentByTag("shareteachingplan");
        nestRadioGroup.setOnCheckedChangeListener(this);
        // The share button is checked before the own-plan button, so the own-plan button ends up
        // checked. Because the listener is already set, each check can reach onCheckedChanged.
        nestRadioGroup.check(R.id.rtn_shareteachingplan);
        nestRadioGroup.check(R.id.rtn_myteachingplan);
        initRxBus();
    }

    private void initRxBus() {
        // Each subscription listens on its own string key. The posted object is turned into text
        // and shown in brackets after a fixed label, so a count of 5 shows as the label followed
        // by "(5)".
        subscription_myteachPlan = RxBus.getDefault().toObservableMainThread("myteachplanCount", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                myteachingplan.setText("我的教案("+o+")");
            }
            @Override
            public void unsubscribe(Subscription subscription) {
                // On unsubscribe, the key is removed from RxBus so the observable registered under
                // it is dropped.
                RxBus.getDefault().removeObserverable("myteachplanCount");
            }
        });
        subscription_shareteachPlan = RxBus.getDefault().toObservableMainThread("shareteachplanCount", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                shareteachingplan.setText("收藏与分享的("+o+")");
            }
            @Override
            public void unsubscribe(Subscription subscription) {
                RxBus.getDefault().removeObserverable("shareteachplanCount");
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }


    /**
     * Hides whichever children exist, so that after the caller adds or shows one child, that child
     * is the only one visible in the frame.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (mmyTeachingPlanFragment != null) {
            ft.hide(mmyTeachingPlanFragment);
        }

        if (mShareTeachingPlanFragment != null) {
            ft.hide(mShareTeachingPlanFragment);
        }
    }

    @Override
    public void onCheckedChanged(NestRadioGroup nestGroup, int checkedId) {
        FragmentTransaction ft = mfragmentManager.beginTransaction();
        // Hiding comes before the switch, so both steps land in the same commit.
        hidFragment(ft);
        switch (checkedId) {
            case R.id.rtn_myteachingplan:
                 // The first selection creates the child and adds it under its tag. Later
                 // selections only show the existing instance, so its state is kept.
                 if(mmyTeachingPlanFragment==null){
                     mmyTeachingPlanFragment=new MyTeachingPlanFragment();
                     ft.add(R.id.fl_teachclassfragment, mmyTeachingPlanFragment, "myteachingplan");
                 }else{
                     ft.show(mmyTeachingPlanFragment);
                 }
                ft.commit();
                break;
            case R.id.rtn_shareteachingplan:
                if(mShareTeachingPlanFragment==null){
                    mShareTeachingPlanFragment=new ShareTeachingPlanFragment();
                    ft.add(R.id.fl_teachclassfragment, mShareTeachingPlanFragment, "shareteachingplan");
                }else{
                    ft.show(mShareTeachingPlanFragment);
                }
                ft.commit();
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy before initRxBus ran; the isUnsubscribed check skips
        // subscriptions that are already closed.
        if(subscription_myteachPlan!=null&&!subscription_myteachPlan.isUnsubscribed()){
            subscription_myteachPlan.unsubscribe();
        }
        if(subscription_shareteachPlan!=null&&!subscription_shareteachPlan.isUnsubscribed()){
            subscription_shareteachPlan.unsubscribe();
        }
    }
}
