/*
 * Opens the score list of zhangwei's second exam by the path a user takes: exams list, then exam
 * analysis, then score list. The first test checks the header texts and the row texts. It then
 * checks that each column header sorts the rows one way on the first click and the other way on
 * the second. The second test checks the back button.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static torbeto.com.mentor.u.ExaminationsActivityTest.examsShown;
import static torbeto.com.mentor.u.ExaminationsActivityTest.open;
import static torbeto.com.mentor.u.ExaminationsActivityTest.text;

public class TExamAnalysisActivityTest extends WithServer {

    private static List<String> numbers(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            // A row's first text is a student number. From its ninth character onward, only the
            // last digits remain: "2019010105" gives "05".
            out.add(Screen.texts(rv.getChildAt(i)).get(0).substring(8));
        }
        return out;
    }

    /** zhangwei's score list of his second exam, as the exam's analysis screen opens it, once its five rows are shown. */
    private TExamAnalysisActivity scoreList() throws Exception {
        loginAs("zhangwei");
        ExaminationsActivity exams = examsShown();
        // Row 1 of the exams list is the second exam, 高一数学第二次月考.
        Screen.click(((RecyclerView) exams.findViewById(R.id.exam_rv)).getChildAt(1));
        Exam_anylizeActivity exam = open(Exam_anylizeActivity.class, shadowOf(exams).getNextStartedActivity());
        Screen.click(exam.findViewById(R.id.anylize_list_tv));
        TExamAnalysisActivity a = open(TExamAnalysisActivity.class, shadowOf(exam).getNextStartedActivity());
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_score_list);
        Screen.waitFor(() -> rv.getChildCount() == 5);
        return a;
    }

    @Test
    public void anExamsScoreListSortsByScoreClassRankAndGradeRankEachWay() throws Exception {
        TExamAnalysisActivity a = scoreList();
        RecyclerView rv = (RecyclerView) a.findViewById(R.id.rv_score_list);
        assertEquals("高一>>高一(1)班>>数学", text(a, R.id.tv_title));
        assertEquals("考试名称 : 高一数学第二次月考", text(a, R.id.tv_exam_title));
        // After the number and score, each row shows the class rank and its change, then the grade
        // rank and its change. Student 01 is second in class (-1) and third in grade (-2).
        assertEquals(Arrays.asList("2019010101", "89.0", "2", "-1", "3", "-2"), Screen.texts(rv.getChildAt(0)));
        assertEquals(Arrays.asList("2019010105", "90.0", "1", "+1", "2", "+1"), Screen.texts(rv.getChildAt(4)));

        int[] headers = {R.id.rl_student_score, R.id.rl_class_rank, R.id.rl_grade_rank};
        // Sorting by score ascending starts with the lowest score. Student 05, with 90.0, comes
        // last.
        List<String> up = Arrays.asList("03", "04", "02", "01", "05");
        // Both rank columns sort ascending by rank number, so student 05, ranked 1, comes first.
        List<String> byRank = Arrays.asList("05", "01", "02", "04", "03");
        for (int h : headers) {
            List<String> ascending = h == R.id.rl_student_score ? up : byRank;
            Screen.click(a.findViewById(h));
            assertEquals(ascending, numbers(rv));
            // A second click on the same header reverses the order, so the expected list is the
            // reversed ascending one.
            Screen.click(a.findViewById(h));
            List<String> descending = new ArrayList<>(ascending);
            java.util.Collections.reverse(descending);
            assertEquals(descending, numbers(rv));
        }
    }

    @Test
    public void theScoreListsBackButtonClosesIt() throws Exception {
        TExamAnalysisActivity a = scoreList();
        // The back button in the title bar finishes the score list screen.
        Screen.click(a.findViewById(R.id.tv_action_release_back));
        assertTrue(a.isFinishing());
    }
}
