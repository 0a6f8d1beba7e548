/*
 * Hosts the three send-to-student steps in one frame and moves between them on the event names
 * registered through StepHost.on. The Next event from step 0 shows step 1 and posts its payload to
 * the student step. The student step's event either returns to step 0 (on a String payload) or
 * shows step 2 and posts to the confirm step. The send options live in App and are created here if
 * absent, so every step can read them.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.TextView;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.StepHost;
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

    /**
     * Owns the three step fragments and the event subscriptions; onDestroy must unsubscribe it.
     */
    private StepHost mSteps;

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
        // The flag is static, so it can still hold a value left by an earlier instance; it is
        // reset on every start.
        netting = false;
        // Options already put in App by the starter are kept; an empty bean is created only when
        // none exists.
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
        // Steps are addressed by index in the order given: 0 classes, 1 students, 2 confirm.
        mSteps = new StepHost(this, R.id.sendStudent_FrameLayout, new SelectClassesFragment(), new SelectStudentFragment(), new ConfirmSendFragment());
        mSteps.show(0);
        mSteps.on("SendStudentActivity_Next", new StepHost.Step() {
            public void go(Object o) {
                mSteps.show(1);
                // The student step is shown first, then the payload from step 0 is posted to it
                // under "SelectStudentFragment".
                RxBus.getDefault().post("SelectStudentFragment", o);
            }
        });
        mSteps.on("SelectStudentFragment_", new StepHost.Step() {
            public void go(Object o) {
                // A String payload means going back: clear() is called on the student step, and
                // class selection is shown again. Any other payload moves on to confirm and is
                // posted there.
                if (o instanceof String) {
                    ((SelectStudentFragment) mSteps.step(1)).clear();
                    mSteps.show(0);
                } else {
                    mSteps.show(2);
                    RxBus.getDefault().post("ConfirmSendFragment", o);
                }
            }
        });
        // Going back from confirm shows the student step without calling clear().
        mSteps.on("SelectStudentFragment_Pre", new StepHost.Step() {
            public void go(Object o) {
                mSteps.show(1);
            }
        });
        mSteps.on("ConfirmSendFragment_SendStudentActivity_Finish", new StepHost.Step() {
            public void go(Object o) {
                finish();
            }
        });
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }

    @Override
    protected void onDestroy() {
        // Stops the step subscriptions before the activity goes. It relies on mSteps having been
        // set in initEventAndData.
        mSteps.unsubscribe();
        super.onDestroy();
    }
}
