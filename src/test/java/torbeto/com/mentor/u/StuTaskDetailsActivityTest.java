package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StuTaskDetailsActivityTest extends WithServer {

    /** The test hw02's details, its students tab, and the student 陈晨 opened from it. */
    private StuTaskDetailsActivity openChenChen() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", "tea_1001");
        Constants.hwid = "hw02";
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class).setup().get();
        final RecyclerView students = (RecyclerView) details.findViewById(R.id.stu_details_rv);
        Screen.click(details.findViewById(R.id.stu_title_rl));
        Screen.waitFor(() -> students.getChildCount() == 3);
        Screen.click(students.getChildAt(0));
        Intent intent = shadowOf(details).getNextStartedActivity();
        final StuTaskDetailsActivity a = Robolectric.buildActivity(StuTaskDetailsActivity.class, intent).setup().get();
        Screen.waitFor(() -> ((RecyclerView) a.findViewById(R.id.stutaskdetails_solution_rv)).getChildCount() == 1);
        return a;
    }

    /** Opens the answer picture's marking screen from the student's screen. */
    private Intent solutionIntent;

    private StuTaskSolutionActivity openSolution(StuTaskDetailsActivity a) {
        Screen.click(((RecyclerView) a.findViewById(R.id.stutaskdetails_solution_rv)).getChildAt(0));
        Intent intent = solutionIntent = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(StuTaskSolutionActivity.class, intent).setup().get();
    }

    @Test
    public void aStudentsAnswersAreGradedAndTheScoresStored() throws Exception {
        StuTaskDetailsActivity a = openChenChen();
        RecyclerView ques = (RecyclerView) a.findViewById(R.id.stutaskdetails_ques_rv);
        assertEquals(Arrays.asList("返回", "陈晨", "单选题", "得分:10分", "1", "2", "3", "判断题", "得分:5分", "1", "2", "主观题得分：0/10", "提交批改"),
                Screen.texts(a.getWindow().getDecorView()));
        assertTrue(ques.getChildCount() == 7);

        StuTaskSolutionActivity solution = openSolution(a);
        RecyclerView steps = (RecyclerView) solution.findViewById(R.id.stutasksolution_setscore_rv);
        for (int i = 0; i < 7; i++) Screen.click(steps.getChildAt(0).findViewById(R.id.stutasksolution_setscore_rv_itme_add));
        Screen.click(solution.findViewById(R.id.stutasksolution_submit_tv));
        assertTrue(solution.isFinishing());
        shadowOf(a).receiveResult(solutionIntent, Activity.RESULT_OK, shadowOf(solution).getResultIntent());
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("主观题得分：7/10"));

        Screen.click(a.findViewById(R.id.stutaskdetails_submit_tv));
        Screen.waitFor(() -> "批改成功".equals(ShadowToast.getTextOfLatestToast()));
        State.Send send = null;
        for (State.Send s : server.state().sends) if (s.id.equals("s_hw02_stu_010101")) send = s;
        assertEquals(2, send.judgestate);
        assertEquals(Arrays.asList(5.0, 0.0, 5.0, 5.0, 0.0, 7.0), send.scores);
        assertEquals(22.0, send.score, 0);
    }

    @Test
    public void theAnswerPictureIsMarkedUpAndAScoreAboveTheTotalIsRefused() throws Exception {
        StuTaskSolutionActivity solution = openSolution(openChenChen());
        Screen.click(solution.findViewById(R.id.mark_tv));
        Intent doodle = shadowOf(solution).getNextStartedActivity();
        assertEquals("cn.hzw.doodle.DoodleActivity", doodle.getComponent().getClassName());

        RecyclerView steps = (RecyclerView) solution.findViewById(R.id.stutasksolution_setscore_rv);
        ((android.widget.EditText) steps.getChildAt(0).findViewById(R.id.stutasksolution_setscore_rv_itme_score)).setText("12");
        Screen.click(solution.findViewById(R.id.stutasksolution_submit_tv));
        assertEquals("得分大于总分值,请重新设定", ShadowToast.getTextOfLatestToast());
        assertTrue(!solution.isFinishing());
    }
}
