/*
 * Tests the evaluation results screen, opened by a logged-in teacher who clicks the check tile of
 * ComponentEvaluateActivity, with the activity built from the intent that click started. Position
 * 0 of the list's adapter is a header TextView naming the grade, class, term, subject and
 * indicator, and later positions are result rows compared as their list of visible texts. The
 * second test switches the class in SwitchChoiceActivity and hands its result back with
 * receiveResult.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class CheckEvaluationActivityTest extends WithServer {

    /** The results screen, as the evaluation home's tile opens it. */
    private CheckEvaluationActivity open(String username) throws Exception {
        loginAs(username);
        ComponentEvaluateActivity home = Robolectric.buildActivity(ComponentEvaluateActivity.class).setup().get();
        Screen.click(home.findViewById(R.id.compeva_check));
        return Robolectric.buildActivity(CheckEvaluationActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static String header(CheckEvaluationActivity a) {
        ListView list = (ListView) a.findViewById(R.id.checkevaluation_RecyclerView);
        // The adapter builds a new view for the position, with no view to reuse, so the row need
        // not be on screen.
        return ((TextView) list.getAdapter().getView(0, null, list)).getText().toString();
    }

    static String row(ListView list, int position) {
        return Screen.texts(list.getAdapter().getView(position, null, list)).toString();
    }

    @Test
    public void theCurrentSelectionsResultsOrNoData() throws Exception {
        CheckEvaluationActivity a = open("zhangwei");
        final ListView list = (ListView) a.findViewById(R.id.checkevaluation_RecyclerView);
        // Six items are the header plus five result rows.
        Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        assertEquals("高一 高一(1)班 2026-2027学年第一学期 数学 评价指标：课堂表现", header(a));
        assertEquals("[陈晨, 课堂表现, 优秀, 95]", row(list, 1));

        final CheckEvaluationActivity none = open("lina");
        // For a teacher with no results, a toast is shown and the list is replaced by the
        // empty-state layout.
        Screen.waitFor(() -> "无对应数据".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.VISIBLE, none.findViewById(R.id.rl_sousuowu).getVisibility());
        assertEquals(View.GONE, none.findViewById(R.id.checkevaluation_RecyclerView).getVisibility());
    }

    @Test
    public void switchingTheSelectionReloadsTheResults() throws Exception {
        final CheckEvaluationActivity a = open("zhangwei");
        final ListView list = (ListView) a.findViewById(R.id.checkevaluation_RecyclerView);
        Screen.waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);

        Screen.click(a.findViewById(R.id.head_title_RelativeLayout));
        Intent toSwitch = shadowOf(a).getNextStartedActivityForResult().intent;
        SwitchChoiceActivity s = Robolectric.buildActivity(SwitchChoiceActivity.class, toSwitch).setup().get();
        final Spinner classes = (Spinner) s.findViewById(R.id.switchchoice_class);
        Screen.waitFor(() -> classes.getAdapter() != null);
        Spinner terms = (Spinner) s.findViewById(R.id.switchchoice_term);
        assertEquals(Arrays.asList(2, 2, 4), Arrays.asList(classes.getCount(), terms.getCount(),
                ((Spinner) s.findViewById(R.id.switchchoice_zhibiao)).getCount()));
        classes.setSelection(1);
        Screen.click(s.findViewById(R.id.switchchoice_ok));
        // The switch screen ends with result code 0, and the test passes that code and the result
        // intent back to the results screen by hand.
        assertEquals(0, shadowOf(s).getResultCode());
        shadowOf(a).receiveResult(toSwitch, 0, shadowOf(s).getResultIntent());
        // Choosing the second class leaves four result rows under the header.
        Screen.waitFor(() -> list.getAdapter().getCount() == 5);
        assertEquals("高一 高一(2)班 2026-2027学年第一学期 数学 评价指标：课堂表现", header(a));
        assertEquals("[吴磊, 课堂表现, 合格, 72]", row(list, 1));

        // A screen made anew while the switch screen was open gets the choice before its first answer.
        CountDownLatch answer = holdAnswers("zhpj_chakanpinjia");
        CheckEvaluationActivity again = Robolectric.buildActivity(CheckEvaluationActivity.class, a.getIntent()).setup().get();
        shadowOf(again).receiveResult(toSwitch, 0, shadowOf(s).getResultIntent());
        answer.countDown();
        final ListView rows = (ListView) again.findViewById(R.id.checkevaluation_RecyclerView);
        Screen.waitFor(() -> rows.getAdapter() != null);
    }
}
