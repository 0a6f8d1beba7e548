package torbeto.com.mentor.u;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherConfirmFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherCrewFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectTeacherGropsFragment;

/**
 * Sharing a resource with teachers in three steps: teaching group, members, confirm. The starter
 * puts the resource in App's share options; the steps tell this screen over RxBus when to move.
 */
public class ShareTeacherActivity extends SimpleActivity {

    private Fragment[] mSteps = new Fragment[3];
    private List<Subscription> mSubscriptions = new ArrayList<>();

    @Override
    protected int getLayout() {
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
        showStep(0);
        on("ShareTeacherActivity", new Step() {
            public void go(Object o) {
                showStep(1);
                RxBus.getDefault().post("SelectTeacherCrewFragment", o);
            }
        });
        on("SelectTeacherCrewFragment_ShareTeacherActivity", new Step() {
            public void go(Object o) {
                if (o instanceof String) {
                    ((SelectTeacherCrewFragment) mSteps[1]).clear();
                    showStep(0);
                } else {
                    showStep(2);
                    RxBus.getDefault().post("SelectTeacherConfirmFragment", o);
                }
            }
        });
        on("SelectTeacherConfirmFragment_ShareTeacherActivity", new Step() {
            public void go(Object o) {
                showStep(1);
            }
        });
        on("SelectTeacherConfirmFragment_ShareTeacherActivity_Finish", new Step() {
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
            mSteps[i] = i == 0 ? new SelectTeacherGropsFragment() : i == 1 ? new SelectTeacherCrewFragment() : new SelectTeacherConfirmFragment();
            ft.add(R.id.sendStudent_FrameLayout, mSteps[i]);
        } else {
            ft.show(mSteps[i]);
        }
        ft.commitNow();
    }

    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载").showPop();
    }

    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    protected void onDestroy() {
        for (Subscription s : mSubscriptions) {
            s.unsubscribe();
        }
        super.onDestroy();
    }
}
