/*
 * Drives the evaluation home screen under Robolectric against the test server that WithServer
 * supplies, and checks what its plan list shows and where its taps lead. The static helpers home,
 * latestPopup and confirmReset are shared with EditEvaluateActivityTest. home logs in and waits
 * for the plans to load, and confirmReset starts from a loaded home and reaches one plan's reset
 * screen through its confirmation popup. Robolectric only records the activities a screen starts.
 * So each step takes the next started intent from the previous activity's shadow and builds the
 * target activity from that intent.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ComponentEvaluateActivityTest extends WithServer {

    /** The evaluation home of this teacher, once its plans are listed. */
    static ComponentEvaluateActivity home(WithServer test, String username) throws Exception {
        // Login happens before the activity is built. The wait below then passes only once the
        // server's plans have reached the list adapter.
        test.loginAs(username);
        ComponentEvaluateActivity a = Robolectric.buildActivity(ComponentEvaluateActivity.class).setup().get();
        final ListView plans = (ListView) a.findViewById(R.id.compeva_list);
        // Polls until the adapter holds at least one row. Callers then index rows 0 and 1
        // directly, so returning earlier would hand them an empty list.
        Screen.waitFor(() -> plans.getAdapter().getCount() > 0);
        return a;
    }

    /**
     * Returns the popup shown most recently anywhere in the application, not just in one activity.
     * Callers must read it right after the click that opens it.
     */
    static PopupWindow latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    /** Taps the plan's reset button and confirms in the popup: the reset screen, once its items are listed. */
    static ResetEvaluateActivity confirmReset(ComponentEvaluateActivity home, int plan) throws Exception {
        ListView plans = (ListView) home.findViewById(R.id.compeva_list);
        // getView builds a fresh row view for the plan's position, and the click lands on that
        // view's reset button, so the listener must be attached inside getView.
        Screen.click(plans.getAdapter().getView(plan, null, plans).findViewById(R.id.compeva_item_reset));
        Screen.click(latestPopup().getContentView().findViewById(R.id.popupwindow_tan_tv_save));
        // getNextStartedActivity consumes the recorded intent, so a second call would return the
        // next one, or null.
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ResetEvaluateActivity.class.getName(), intent.getComponent().getClassName());
        // Builds the reset screen from the captured intent so that it receives the plan's extras.
        ResetEvaluateActivity reset = Robolectric.buildActivity(ResetEvaluateActivity.class, intent).setup().get();
        final ListView items = (ListView) reset.findViewById(R.id.reset_list);
        Screen.waitFor(() -> items.getAdapter().getCount() > 0);
        return reset;
    }

    @Test
    public void confirmingTheResetOpensTheResetScreenOfThatPlan() throws Exception {
        ComponentEvaluateActivity home = home(this, "zhangwei");
        ListView plans = (ListView) home.findViewById(R.id.compeva_list);
        // Row 1 is the second plan. Its texts are the title, then the class, subject, term and
        // count of evaluations done, then the reset button's label.
        assertEquals("[高一(2)班数学过程性评价, 高一(2)班 数学 2026-09-01~2027-01-20 已评1次, 重置]",
                Screen.texts(plans.getAdapter().getView(1, null, plans)).toString());

        Screen.click(plans.getAdapter().getView(1, null, plans).findViewById(R.id.compeva_item_reset));
        // Cancels first. The popup must close and nothing may start, and the null result proves it
        // because no intent has been consumed yet.
        Screen.click(latestPopup().getContentView().findViewById(R.id.popupwindow_tan_tv_cancel));
        assertFalse(latestPopup().isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        // Confirming on the same row does start the reset screen.
        ResetEvaluateActivity reset = confirmReset(home, 1);
        // Confirming also leaves a true suretoreset flag in the shared preferences.
        assertTrue((Boolean) SPUtils.get(reset, "suretoreset", false));
        ListView items = (ListView) reset.findViewById(R.id.reset_list);
        // The plan has a single item, and its row ends with the sp evaluation mode.
        assertEquals(1, items.getAdapter().getCount());
        assertEquals("[课堂表现  积极发言|认真听讲, [sp]]", Screen.texts(items.getAdapter().getView(0, null, items)).toString());
    }

    /**
     * Clicks a tile, asserts that the started intent targets the expected screen, then builds that
     * screen and returns its header title.
     */
    private static String opened(Activity from, int tile, Class<? extends Activity> screen) {
        Screen.click(from.findViewById(tile));
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        Activity a = Robolectric.buildActivity(screen, intent).setup().get();
        return ((TextView) a.findViewById(R.id.head_title_TextView)).getText().toString();
    }

    @Test
    public void theHomeOpensTheDetailScoreAndHealthScreens() throws Exception {
        ComponentEvaluateActivity home = home(this, "zhangwei");
        // Each call consumes one started intent, so the five calls, made in order, line up with
        // the five titles in order.
        assertEquals(Arrays.asList("查看评价", "评价明细", "评价打分", "评价成绩", "体质健康"), Arrays.asList(
                opened(home, R.id.compeva_check, CheckEvaluationActivity.class),
                opened(home, R.id.compeva_detail, EvaluationDetailActivity.class),
                opened(home, R.id.compeva_evascore, EvaScoreActivity.class),
                opened(home, R.id.compeva_score, ScoreActivity.class),
                opened(home, R.id.compeva_healthy, HealthyActivity.class)));
        ListView plans = (ListView) home.findViewById(R.id.compeva_list);
        // Clicking row 0 starts the detail screen, with that plan's id passed as the pjzId extra.
        plans.performItemClick(plans.getAdapter().getView(0, null, plans), 0, 0);
        Intent detail = shadowOf(home).getNextStartedActivity();
        assertEquals(EvaluateDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("pjz_01", detail.getStringExtra("pjzId"));

        // Built directly, with no intent. The tab label starts on the first tab and changes once
        // the sports tab is clicked.
        HealthyActivity healthy = Robolectric.buildActivity(HealthyActivity.class).setup().get();
        TextView tab = (TextView) healthy.findViewById(R.id.cloud_healthy_TextView);
        assertEquals("体质测试", tab.getText().toString());
        Screen.click(healthy.findViewById(R.id.healthy_sports));
        assertEquals("体育运动", ((TextView) healthy.findViewById(R.id.cloud_healthy_TextView)).getText().toString());
    }
}
