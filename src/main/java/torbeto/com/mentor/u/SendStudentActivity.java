package torbeto.com.mentor.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.SendStudentPresenter;
import torbeto.com.mentor.p.constract.SendStudentConstract;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.u.fragmentsimple.ConfirmSendFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectClassesFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectStudentFragment;

/**
 * Sending to students in three steps: class, students, confirm. The starter puts what is sent in
 * App's send options; the steps tell this screen over RxBus when to move on or back.
 */
public class SendStudentActivity extends BaseActivity<SendStudentPresenter> implements SendStudentConstract.Ui {

    /** True while a step's request runs; the steps ignore back and confirm meanwhile. */
    public static boolean netting = false;

    private Fragment[] mSteps = new Fragment[3];
    private List<Subscription> mSubscriptions = new ArrayList<>();

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_student;
    }

    @Override
    protected void initEventAndData() {
        netting = false;
        if (App.getSendStudentOpstionBean() == null) {
            App.setSendStudentOpstionBean(new RxSendStudentOpstionBean());
        }
        ((TextView) findViewById(R.id.head_title_TextView)).setText("下发至学生");
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        showStep(0);
        on("SendStudentActivity_Next", new Step() {
            public void go(Object o) {
                showStep(1);
                RxBus.getDefault().post("SelectStudentFragment", o);
            }
        });
        on("SelectStudentFragment_", new Step() {
            public void go(Object o) {
                if (o instanceof String) {
                    ((SelectStudentFragment) mSteps[1]).clear();
                    showStep(0);
                } else {
                    showStep(2);
                    RxBus.getDefault().post("ConfirmSendFragment", o);
                }
            }
        });
        on("SelectStudentFragment_Pre", new Step() {
            public void go(Object o) {
                showStep(1);
            }
        });
        on("ConfirmSendFragment_SendStudentActivity_Finish", new Step() {
            public void go(Object o) {
                finish();
            }
        });
    }

    private interface Step {
        void go(Object o);
    }

    /** Follows one tag of the steps; the tag is dropped again once its event is handled. */
    private void on(final String tag, final Step step) {
        mSubscriptions.add(RxBus.getDefault().toObservableMainThread(tag, new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                step.go(o);
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable(tag);
            }
        }));
    }

    /** Shows step i alone, making it on first use so that it listens before it is posted to. */
    private void showStep(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment f : mSteps) {
            if (f != null) ft.hide(f);
        }
        if (mSteps[i] == null) {
            mSteps[i] = i == 0 ? new SelectClassesFragment() : i == 1 ? new SelectStudentFragment() : new ConfirmSendFragment();
            ft.add(R.id.sendStudent_FrameLayout, mSteps[i]);
        } else {
            ft.show(mSteps[i]);
        }
        ft.commitNow();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    protected void onDestroy() {
        for (Subscription s : mSubscriptions) {
            s.unsubscribe();
        }
        super.onDestroy();
    }
}
