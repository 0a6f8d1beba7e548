/*
 * Runs a three-step flow for sharing with teachers — group, members, confirm — in the frame of the
 * activity_send_student layout. Each event registered on StepHost either shows the next step and
 * posts the payload to it, goes back (on a String payload or the confirm step's back event), or
 * closes the screen. It extends SimpleActivity, so there is no injection step, and the loading
 * methods use the shared PopLodingWindow.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.StepHost;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherConfirmFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherCrewFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherGropsFragment;

/**
 * Sharing a resource with teachers in three steps: teaching group, members, confirm. The starter
 * puts the resource in App's share options; the steps tell this screen over RxBus when to move.
 */
public class ShareTeacherActivity extends SimpleActivity {

    private StepHost mSteps;

    @Override
    protected int getLayout() {
        // Reuses the send-to-student layout, so the header ids and sendStudent_FrameLayout used
        // below come from it.
        return R.layout.activity_send_student;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText("共享至教师");
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Step indexes follow this order: 0 groups, 1 members, 2 confirm.
        mSteps = new StepHost(this, R.id.sendStudent_FrameLayout, new SelectTeacherGropsFragment(), new SelectTeacherCrewFragment(), new SelectTeacherConfirmFragment());
        mSteps.show(0);
        // The chosen group moves the flow to the member step, which gets the payload under
        // "SelectTeacherCrewFragment".
        mSteps.on("ShareTeacherActivity", new StepHost.Step() {
            public void go(Object o) {
                mSteps.show(1);
                RxBus.getDefault().post("SelectTeacherCrewFragment", o);
            }
        });
        mSteps.on("SelectTeacherCrewFragment_ShareTeacherActivity", new StepHost.Step() {
            public void go(Object o) {
                // A String payload means going back: clear() is called on the member step, and
                // group selection shows again. Otherwise the confirm step is shown and receives
                // the payload.
                if (o instanceof String) {
                    ((SelectTeacherCrewFragment) mSteps.step(1)).clear();
                    mSteps.show(0);
                } else {
                    mSteps.show(2);
                    RxBus.getDefault().post("SelectTeacherConfirmFragment", o);
                }
            }
        });
        // Going back from confirm shows the member step again without calling clear().
        mSteps.on("SelectTeacherConfirmFragment_ShareTeacherActivity", new StepHost.Step() {
            public void go(Object o) {
                mSteps.show(1);
            }
        });
        mSteps.on("SelectTeacherConfirmFragment_ShareTeacherActivity_Finish", new StepHost.Step() {
            public void go(Object o) {
                finish();
            }
        });
    }

    public void showLoading() {
        // Shows the shared loading window for this activity with the text "正在加载".
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载").showPop();
    }

    public void hidLoading() {
        // The window may never have been created, so dismiss is called only when one exists.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the step subscriptions; mSteps must have been set by initEventAndData.
        mSteps.unsubscribe();
        super.onDestroy();
    }
}
