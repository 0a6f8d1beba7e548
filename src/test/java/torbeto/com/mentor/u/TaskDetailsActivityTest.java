/*
 * Drives the mission screens as zhangwei and checks the task details screen reached from a mission
 * row. The row's click only records an Intent, which each test starts itself; the test then taps
 * sections open and reads every text in the window.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TaskDetailsActivityTest extends MissionScreens {

    @Test
    public void aTestsDetailsShowItsAnswersWhoSubmittedAndTheWrongAnswers() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity center = center(10);
        // Loading more must grow the list past its first ten rows, so that a row at adapter
        // position 10 exists.
        center.onBGARefreshLayoutBeginLoadingMore(center.mission_center_bgafreshlayout);
        final RecyclerView rows = rows(center, 13);
        rows.scrollToPosition(10);
        // A RecyclerView binds holders only for attached rows, so position 10 has no holder until
        // the scroll has been laid out.
        Screen.waitFor(() -> rows.findViewHolderForAdapterPosition(10) != null);
        Screen.click(rows.findViewHolderForAdapterPosition(10).itemView);
        Intent intent = shadowOf(center).getNextStartedActivity();
        final TaskDetailsActivity a = start(TaskDetailsActivity.class, intent);
        final RecyclerView students = (RecyclerView) a.findViewById(R.id.stu_details_rv);
        // All three students must be loaded before the answer section is tapped.
        Screen.waitFor(() -> students.getAdapter().getItemCount() == 3);
        Screen.click(a.findViewById(R.id.task_answer_rl));
        List<String> texts = Screen.texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("高一(1)班", "集合小测", "共6题",
                "单选题：A C B；判断题：对 错", "共3人", "已提交2人", "未提交1人", "单选题 第2题 错误2人", "判断题 第2题 错误2人")));
        Screen.click(a.findViewById(R.id.stu_title_rl));
        // The adapter already holds three items, but the student row views only appear after the
        // title is tapped.
        Screen.waitFor(() -> students.getChildCount() == 3);
        assertEquals(Arrays.asList("陈晨    未批改", "刘洋    已批改  23分", "赵敏    未提交"), Screen.texts(students));
    }

    @Test
    public void aTaskWrittenOnTwoLinesShowsWithoutMarkup() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity center = center(10);
        Screen.click(rows(center, 10).getChildAt(0));
        final TaskDetailsActivity a = start(TaskDetailsActivity.class, shadowOf(center).getNextStartedActivity());
        Screen.click(a.findViewById(R.id.task_answer_rl));
        // The title shows first. The content is then expected as a single text that keeps its line
        // break.
        Screen.waitFor(() -> Screen.texts(a.getWindow().getDecorView()).contains("第一章复习"));
        assertTrue(Screen.texts(a.getWindow().getDecorView()).contains("完成课本第21页习题\n写出解题过程"));
    }
}
