package torbeto.com.mentor.componet;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

/**
 * The steps of a send or share screen (SendStudentActivity, ShareTeacherActivity): one shown at a
 * time in the container, moved on or back by the RxBus tags the steps post.
 */
public class StepHost {

    public interface Step {
        void go(Object o);
    }

    private final FragmentActivity mActivity;
    private final int mContainerId;
    private final Fragment[] mSteps;
    private final List<Subscription> mSubscriptions = new ArrayList<>();

    public StepHost(FragmentActivity activity, int containerId, Fragment... steps) {
        mActivity = activity;
        mContainerId = containerId;
        mSteps = steps;
    }

    public Fragment step(int i) {
        return mSteps[i];
    }

    /** Follows one tag of the steps; the tag is dropped again once its event is handled. */
    public void on(final String tag, final Step step) {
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

    /** Shows step i alone, adding it on first use so that it listens before it is posted to. */
    public void show(int i) {
        FragmentTransaction ft = mActivity.getSupportFragmentManager().beginTransaction();
        for (Fragment f : mSteps) {
            if (f.isAdded()) ft.hide(f);
        }
        if (mSteps[i].isAdded()) {
            ft.show(mSteps[i]);
        } else {
            ft.add(mContainerId, mSteps[i]);
        }
        ft.commitNow();
    }

    public void unsubscribe() {
        for (Subscription s : mSubscriptions) {
            s.unsubscribe();
        }
    }
}
