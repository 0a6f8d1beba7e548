package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests of the personal resources and of sending and sharing do on their screens: open
 * them (and close them after the test, as the user leaves them), read the rows of the visible tab,
 * tap list rows and popup items.
 */
@org.robolectric.annotation.Config(qualifiers = "w480dp-h1600dp")
public abstract class ResourceScreens extends WithServer {
    private final List<ActivityController<?>> opened = new ArrayList<>();

    protected <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The screen the given one started last, opened. */
    protected <T extends Activity> T next(Activity from, Class<T> screen) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The screen left for another and come back to. */
    protected void comeBack(Activity a) {
        for (ActivityController<?> c : opened) if (c.get() == a) c.pause().stop().restart().resume();
    }

    /** The screen as it is made again when the device turns. */
    protected <T extends Activity> T turn(T a) {
        for (ActivityController<?> c : opened) if (c.get() == a) return (T) c.recreate().get();
        throw new AssertionError("not opened");
    }

    @After
    public void leave() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
    }

    /** My resources, as zhangwei, with the first tab loaded. */
    protected ResourcesActivity resources() throws Exception {
        loginAs("zhangwei");
        final ResourcesActivity activity = open(ResourcesActivity.class, null);
        waitForTitles(activity, "三角函数复习讲义", "函数的单调性", "期中成绩统计表", "指数函数微课", "二次函数图像");
        Screen.waitFor(() -> activity.mBottomController.getmClasseslis() != null);
        return activity;
    }

    private static List<RecyclerView> visibleLists(View v) {
        List<RecyclerView> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v.getId() == R.id.myResource_RecyclerView) out.add((RecyclerView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(visibleLists(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The titles of the rows of the visible tab. */
    static List<String> titles(Activity activity) {
        List<String> out = new ArrayList<>();
        for (RecyclerView list : visibleLists(activity.getWindow().getDecorView())) {
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.myResource_title_TextView)).getText().toString());
            }
        }
        return out;
    }

    static void waitForTitles(final Activity activity, final String... titles) throws Exception {
        try {
            Screen.waitFor(() -> titles(activity).equals(Arrays.asList(titles)));
        } catch (AssertionError e) {
            throw new AssertionError("shown " + titles(activity) + " " + Screen.texts(activity.getWindow().getDecorView()));
        }
    }

    /** The row of the visible tab that shows this title. */
    static View row(Activity activity, String title) {
        RecyclerView list = visibleLists(activity.getWindow().getDecorView()).get(0);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (((TextView) row.findViewById(R.id.myResource_title_TextView)).getText().toString().equals(title)) return row;
        }
        throw new AssertionError("no row " + title);
    }

    static View find(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View f = find(((ViewGroup) v).getChildAt(i), text);
                if (f != null) return f;
            }
        }
        return null;
    }

    /** What the popup shown last shows. */
    static View popup() {
        PopupWindow pop = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return pop.getContentView();
    }

    /** Picks the item with this text in the popup shown last. */
    static void pick(final String text) throws Exception {
        final View content = popup();
        Screen.waitFor(() -> find(content, text) != null);
        View item = find(content, text);
        while (!(item.getParent() instanceof RecyclerView)) item = (View) item.getParent();
        tap((RecyclerView) item.getParent(), item);
    }

    /** A finger's tap on a list row: rows listen by click or through the list's touch listener. */
    static void tap(RecyclerView list, View row) {
        if (row.hasOnClickListeners()) {
            Screen.click(row);
            return;
        }
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The view of the host's step i, once made. */
    static View step(FragmentActivity host, int i) {
        List<Fragment> steps = host.getSupportFragmentManager().getFragments();
        return i < steps.size() ? steps.get(i).getView() : null;
    }

    /** The list of step i, once it shows this many rows. */
    static RecyclerView filled(final FragmentActivity host, final int i, final int id, final int rows) throws Exception {
        Screen.waitFor(() -> step(host, i) != null && ((RecyclerView) step(host, i).findViewById(id)).getChildCount() == rows);
        return (RecyclerView) step(host, i).findViewById(id);
    }
}
