package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import android.support.v7.widget.RecyclerView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.pop.PopSelelctWindow;

/**
 * Starts the mission screens and destroys them after each test, so that their bus subscriptions
 * don't outlive the test.
 */
public abstract class MissionScreens extends WithServer {
    private final List<ActivityController<?>> started = new ArrayList<>();

    protected <T extends Activity> ActivityController<T> controller(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        started.add(c);
        return c;
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        return controller(type, intent).get();
    }

    /** The mission center, once it shows this many rows. */
    protected MissionCenterActivity center(int rows) throws Exception {
        MissionCenterActivity a = start(MissionCenterActivity.class, null);
        rows(a, rows);
        return a;
    }

    static RecyclerView rows(MissionCenterActivity a, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.misson_center_RecyclerView);
        Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        Screen.waitFor(() -> !list.isLayoutRequested() && list.getChildCount() > 0);
        return list;
    }

    /** Lets the answer to what the screen just asked for arrive before the next tap: the screens show answers in the order they come. */
    static void settle() throws Exception {
        final long until = System.currentTimeMillis() + 1500;
        Screen.waitFor(() -> System.currentTimeMillis() > until);
    }

    /** Taps the i-th entry of a selector popup. */
    static void pick(PopSelelctWindow pop, final int i) throws Exception {
        final RecyclerView list = (RecyclerView) pop.getContentView().findViewById(R.id.pop_select_RecyclerView);
        Screen.waitFor(() -> !list.isLayoutRequested() && list.getChildCount() > i);
        Screen.click(list.getChildAt(i));
    }

    /** A tag a screen of an earlier test left on the bus would swallow this test's first event. */
    @Before
    public void clearBusTags() {
        RxBus.getDefault().removeObserverable("MissionCenterActivity");
        RxBus.getDefault().removeObserverable("QuestionLibraryActivity");
    }

    @After
    public void destroyScreens() {
        for (ActivityController<?> c : started) c.pause().stop().destroy();
    }
}
