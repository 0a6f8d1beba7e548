package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TaskDetailsActivityTest extends WithServer {

    @Test
    public void aTestsDetailsShowItsAnswersWhoSubmittedAndTheWrongAnswers() throws Exception {
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", "tea_1001");
        Constants.hwid = "hw02";
        final TaskDetailsActivity a = Robolectric.buildActivity(TaskDetailsActivity.class).setup().get();
        final RecyclerView students = (RecyclerView) a.findViewById(R.id.stu_details_rv);
        Screen.waitFor(() -> students.getAdapter().getItemCount() == 3);
        Screen.click(a.findViewById(R.id.task_answer_rl));
        List<String> texts = Screen.texts(a.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(java.util.Arrays.asList("高一(1)班", "集合小测", "共6题",
                "单选题：A C B；判断题：对 错", "共3人", "已提交2人", "未提交1人", "单选题 第2题 错误2人", "判断题 第2题 错误2人")));
        Screen.click(a.findViewById(R.id.stu_title_rl));
        Screen.waitFor(() -> students.getChildCount() == 3);
        assertEquals(java.util.Arrays.asList("陈晨    未批改", "刘洋    已批改  23分", "赵敏    未提交"),
                Screen.texts(students));
    }
}
