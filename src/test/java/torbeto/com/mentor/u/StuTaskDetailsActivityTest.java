/*
 * Covers grading one student's homework. openChenChen opens hw02's student list and starts the
 * details of its first student, 陈晨. openSolution opens the marking screen for the answer picture.
 * Robolectric does not start activities or deliver results on its own. So each next screen is
 * built from getNextStartedActivity, and each result is handed back with receiveResult. The first
 * test scores the subjective question and submits, then checks the scores the server stored. The
 * second marks up the picture in DoodleActivity and checks that a score over the question's total
 * is refused.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.EditText;

import cn.hzw.doodle.DoodleActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import schoolstub.State;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.adpter.StuTaskDetailsSolutionAdapter2;
import torbeto.com.mentor.p.bean.StuTaskDetailSolutionImgBean;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class StuTaskDetailsActivityTest extends WithServer {

    /** The test hw02's details, its students tab, and the student 陈晨 opened from it. */
    private StuTaskDetailsActivity openChenChen() throws Exception {
        // The uid is written straight into the preferences. No intent is passed to
        // TaskDetailsActivity, so the homework is chosen beforehand through the static
        // Constants.hwid.
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", "tea_1001");
        Constants.hwid = "hw02";
        TaskDetailsActivity details = Robolectric.buildActivity(TaskDetailsActivity.class).setup().get();
        final RecyclerView students = (RecyclerView) details.findViewById(R.id.stu_details_rv);
        // The students tab is opened first, and the wait is for its three rows.
        Screen.click(details.findViewById(R.id.stu_title_rl));
        Screen.waitFor(() -> students.getChildCount() == 3);
        Screen.click(students.getChildAt(0));
        Intent intent = shadowOf(details).getNextStartedActivity();
        final StuTaskDetailsActivity a = Robolectric.buildActivity(StuTaskDetailsActivity.class, intent).setup().get();
        // The details screen is ready once its single answer picture row is shown.
        Screen.waitFor(() -> ((RecyclerView) a.findViewById(R.id.stutaskdetails_solution_rv)).getChildCount() == 1);
        return a;
    }

    /** Opens the answer picture's marking screen from the student's screen. */
    private Intent solutionIntent;

    /**
     * The started intent is kept in solutionIntent, because receiveResult needs that same intent
     * to route the result back.
     */
    private StuTaskSolutionActivity openSolution(StuTaskDetailsActivity a) {
        Screen.click(((RecyclerView) a.findViewById(R.id.stutaskdetails_solution_rv)).getChildAt(0));
        Intent intent = solutionIntent = shadowOf(a).getNextStartedActivity();
        return Robolectric.buildActivity(StuTaskSolutionActivity.class, intent).setup().get();
    }

    @Test
    public void aStudentsAnswersAreGradedAndTheScoresStored() throws Exception {
        StuTaskDetailsActivity a = openChenChen();
        RecyclerView ques = (RecyclerView) a.findViewById(R.id.stutaskdetails_ques_rv);
        // Before grading, the objective sections show 10 and 5 points and the subjective question
        // shows 0 of 10.
        assertEquals(Arrays.asList("返回", "陈晨", "单选题", "得分:10分", "1", "2", "3", "判断题", "得分:5分", "1", "2", "主观题得分：0/10", "提交批改"),
                Screen.texts(a.getWindow().getDecorView()));
        assertTrue(ques.getChildCount() == 7);

        StuTaskSolutionActivity solution = openSolution(a);
        RecyclerView steps = (RecyclerView) solution.findViewById(R.id.stutasksolution_setscore_rv);
        // Each press of the add button raises the first step's score by one, so seven presses give
        // 7.
        for (int i = 0; i < 7; i++) Screen.click(steps.getChildAt(0).findViewById(R.id.stutasksolution_setscore_rv_itme_add));
        Screen.click(solution.findViewById(R.id.stutasksolution_submit_tv));
        assertTrue(solution.isFinishing());
        // The marking screen's result intent is delivered by hand, which raises the subjective
        // score to 7/10.
        shadowOf(a).receiveResult(solutionIntent, Activity.RESULT_OK, shadowOf(solution).getResultIntent());
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("主观题得分：7/10"));

        Screen.click(a.findViewById(R.id.stutaskdetails_submit_tv));
        Screen.waitFor(() -> "批改成功".equals(ShadowToast.getTextOfLatestToast()));
        State.Send send = null;
        for (State.Send s : server.state().sends) if (s.id.equals("s_hw02_stu_010101")) send = s;
        // A judgestate of 2 is what a finished grading leaves behind.
        assertEquals(2, send.judgestate);
        // The six scores are 5+0+5 for the single-choice section (10) and 5+0 for true/false (5),
        // then 7 for the subjective question. Together they add up to the total of 22.
        assertEquals(Arrays.asList(5.0, 0.0, 5.0, 5.0, 0.0, 7.0), send.scores);
        assertEquals(22.0, send.score, 0);
    }

    /** A device's media store, which never indexed the saved copy: deleting its entry deletes nothing (Robolectric's fake throws). */
    private static void mediaStoreWithoutTheCopy() {
        // Registering this provider under MediaStore.AUTHORITY replaces Robolectric's own for the
        // rest of the test, so media store calls reach these stubs.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void theAnswerPictureIsMarkedUpAndComesBackWithTheStepScoresButAScoreAboveTheTotalIsRefused() throws Exception {
        // The provider must be in place before any screen opens.
        mediaStoreWithoutTheCopy();
        StuTaskDetailsActivity a = openChenChen();
        final StuTaskDetailsSolutionAdapter2 pictures = (StuTaskDetailsSolutionAdapter2) ((RecyclerView) a.findViewById(R.id.stutaskdetails_solution_rv)).getAdapter();
        // Marking needs the answer picture on disk, so the test waits until its local copy is a
        // file.
        Screen.waitFor(() -> new File(pictures.getSolutionImgBeans().get(0).getImgLocalPath()).isFile());
        StuTaskSolutionActivity solution = openSolution(a);
        Screen.click(solution.findViewById(R.id.mark_tv));
        Intent doodle = shadowOf(solution).getNextStartedActivity();
        DoodleActivity editor = Robolectric.buildActivity(DoodleActivity.class, doodle).setup().get();
        ViewGroup root = (ViewGroup) ((ViewGroup) editor.findViewById(android.R.id.content)).getChildAt(0);
        // A press at (10,10) and a move to (60,40) draw one stroke on the editor's first view.
        root.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        root.getChildAt(0).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 60, 40, 0));
        // Clicking the second child of the second view ends the editor with RESULT_OK and the
        // edited image's path.
        Screen.click(((ViewGroup) root.getChildAt(1)).getChildAt(1));
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        String edited = shadowOf(editor).getResultIntent().getStringExtra("key_image_path");
        // Passing the editor's result back makes the marking screen use the edited picture.
        shadowOf(solution).receiveResult(doodle, Activity.RESULT_OK, shadowOf(editor).getResultIntent());

        RecyclerView steps = (RecyclerView) solution.findViewById(R.id.stutasksolution_setscore_rv);
        EditText score = (EditText) steps.getChildAt(0).findViewById(R.id.stutasksolution_setscore_rv_itme_score);
        // 12 is above the 10 points the question is worth. The submit is refused with a toast, and
        // the screen stays open.
        score.setText("12");
        Screen.click(solution.findViewById(R.id.stutasksolution_submit_tv));
        assertEquals("得分大于总分值,请重新设定", ShadowToast.getTextOfLatestToast());
        assertTrue(!solution.isFinishing());
        score.setText("7");
        Screen.click(solution.findViewById(R.id.stutasksolution_submit_tv));
        Intent back = shadowOf(solution).getResultIntent();
        // The score comes back as the string "7" under "soluAnswerScore". The picture list comes
        // back under "solutionImgBeans", and its first path is the edited file.
        assertEquals("7", back.getStringExtra("soluAnswerScore"));
        List<?> imgs = (List<?>) back.getSerializableExtra("solutionImgBeans");
        assertEquals(edited, ((StuTaskDetailSolutionImgBean) imgs.get(0)).getImgLocalPath());
        assertTrue(new File(edited).isFile());
    }
}
