/*
 * Tests the question bank screen, opened the way the mission center opens it. open() clicks a
 * title button on a mission center, checks the "tk" extra of the intent that click started, and
 * starts QuestionLibraryActivity with that intent. tab() switches to one of the five type tabs and
 * waits for that tab's rows. act() taps a row button and waits for the success toast, and q()
 * reads a question back from the server's data to confirm the effect. The tests cover browsing the
 * public bank by type and by class, subject and unit, and collecting, publishing, uncollecting and
 * deleting the teacher's own questions.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.adpter.QuestionLibAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class QuestionLibraryActivityTest extends MissionScreens {

    /**
     * Made on the first open() in a test and reused, so both banks in one test are opened from the
     * same mission center.
     */
    private MissionCenterActivity center;

    /** The bank the mission center opens from its title button (public or mine). */
    private QuestionLibraryActivity open(int button, String tk) throws Exception {
        if (center == null) center = center(10);
        Screen.click(center.findViewById(button));
        // getNextStartedActivity removes the intent from the queue, so each open() reads only the
        // intent its own click started.
        Intent intent = shadowOf(center).getNextStartedActivity();
        assertEquals(tk, intent.getStringExtra("tk"));
        return start(QuestionLibraryActivity.class, intent);
    }

    /** Shows the tab's questions; waits for the rows. */
    private RecyclerView tab(QuestionLibraryActivity a, int tab, final int rows) throws Exception {
        final RadioGroup tabs = (RadioGroup) a.findViewById(R.id.pagerslidingtab_RadioGroup);
        // The tab buttons are added at runtime; waiting for five keeps getChildAt(tab) in range
        // for tab 0 to 4.
        Screen.waitFor(() -> tabs.getChildCount() == 5);
        final String type = ((TextView) tabs.getChildAt(tab)).getText().toString();
        Screen.click(tabs.getChildAt(tab));
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.questionslib_RecyclerView);
        final QuestionLibAdapter shown = (QuestionLibAdapter) list.getAdapter();
        // The clicked tab's label must match the first row's type name, so the wait cannot pass on
        // rows left over from the previous tab. Waiting for a finished layout and at least one
        // child lets callers use getChildAt(0).
        Screen.waitFor(() -> shown.getItemCount() == rows && shown.getData().get(0).getTypeName().equals(type)
                && !list.isLayoutRequested() && list.getChildCount() > 0);
        return list;
    }

    private void act(final RecyclerView list, final int row, int view) throws Exception {
        // Waits until the row is laid out. Resetting the toasts makes the following wait see only
        // the toast raised by this click.
        Screen.waitFor(() -> !list.isLayoutRequested() && list.getChildCount() > row);
        ShadowToast.reset();
        Screen.click(list.getChildAt(row).findViewById(view));
        Screen.waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Returns null when no question has the id, which the delete test relies on.
     */
    private State.Question q(String id) {
        for (State.Question q : server.state().questions) if (q.id.equals(id)) return q;
        return null;
    }

    @Test
    public void thePublicBankIsBrowsedByTypeAndChapterAndAQuestionCollected() throws Exception {
        loginAs("zhangwei");
        QuestionLibraryActivity pub = open(R.id.head_title_RelativeLayout, "公共题库");
        RecyclerView list = tab(pub, 0, 1);
        List<String> judge = Screen.texts(list.getChildAt(0));
        // The single judgement question in the public bank already shows as collected.
        assertTrue(judge.toString(), judge.containsAll(Arrays.asList("1、空集是任何集合的真子集", "已收藏")));
        list = tab(pub, 1, 3);
        assertEquals("1、2^0等于\t(\tA\t)", Screen.texts(list.getChildAt(0)).get(0).split("\n")[0]);
        act(list, 0, R.id.item_multiolechoice_collection);
        // act() has already waited for the toast, so the server's data can be checked without a
        // further wait.
        assertTrue(q("q08").collectedBy.contains("tea_1001"));
        Screen.waitFor(() -> Screen.texts(((RecyclerView) pub.findViewById(R.id.questionslib_RecyclerView)).getChildAt(0)).contains("已收藏"));

        // The class, subject and unit pickers are used in that order, each taking its first item.
        // settle() runs between the picks and before the next picker opens.
        Screen.click(pub.findViewById(R.id.resourcesActivity_class_Tv));
        pick(pub.mPopSelelctWindow, 0);
        settle();
        Screen.click(pub.findViewById(R.id.resourcesActivity_subject_Tv));
        pick(pub.mPopSelelctWindow, 0);
        settle();
        Screen.click(pub.findViewById(R.id.resourcesActivity_unit_Tv));
        pick(pub.mPopSelelctWindow, 0);
        final RecyclerView chapter = (RecyclerView) pub.findViewById(R.id.questionslib_RecyclerView);
        Screen.waitFor(() -> chapter.getAdapter().getItemCount() == 2);
    }

    @Test
    public void ownQuestionsArePublishedUncollectedAndDeleted() throws Exception {
        loginAs("zhangwei");
        final QuestionLibraryActivity mine = open(R.id.head_title_RelativeLayout_s, "我的题库");
        RecyclerView list = tab(mine, 0, 2);
        assertTrue(Screen.texts(list.getChildAt(0)).containsAll(Arrays.asList("1、0∈N", "公开", "删除")));
        // Tapping the state button on the first own question sets its server state to 3, and the
        // row's button then reads "取消公开".
        act(list, 0, R.id.item_judge_state);
        assertEquals(3, q("q05").state);
        final RecyclerView judge = list;
        Screen.waitFor(() -> Screen.texts(judge.getChildAt(0)).contains("取消公开"));
        act(list, 1, R.id.item_judge_collection);
        assertFalse(q("q02").collectedBy.contains("tea_1001"));
        // Uncollecting row 1 removes it from the list, leaving one judgement question.
        Screen.waitFor(() -> judge.getAdapter().getItemCount() == 1);
        list = tab(mine, 4, 1);
        act(list, 0, R.id.item_multiolechoice_del);
        // Deleting the only question in tab 4 shows the empty view, and q() then finds no question
        // "q06" on the server.
        Screen.waitFor(() -> mine.findViewById(R.id.ques_lib_noque).isShown());
        assertNull(q("q06"));
    }
}
