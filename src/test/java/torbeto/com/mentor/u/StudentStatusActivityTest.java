/*
 * Opens the lesson status screen of one student from intent extras: the lesson, the student's id
 * and the student's name. The first test checks the stored files, flag and evaluation, then the
 * image and unscreened filters, and saves a new flag and text, checking what the server holds. The
 * second asks for a student from another class and expects the save to fail.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static torbeto.com.mentor.u.ClassRecordActivityTest.text;

public class StudentStatusActivityTest extends WithServer {

    @Test
    public void filesImagesUnscreenedThenTheEvaluationIsFlaggedAndSaved() throws Exception {
        loginAs("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentStatusActivity.class)
                .putExtra("lessonId", "les_111").putExtra("stuId", "stu_010101").putExtra("stuName", "陈晨");
        final StudentStatusActivity a = Robolectric.buildActivity(StudentStatusActivity.class, intent).setup().get();
        final RecyclerView rv = (RecyclerView) a.findViewById(R.id.studentstatus_rv);
        final TextView flag = (TextView) a.findViewById(R.id.studentstatus_flag_tv);
        final EditText eval = (EditText) a.findViewById(R.id.studentstatus_eval_et);
        // The wait needs both the three files and the stored flag "优秀" to be loaded before
        // anything is read.
        Screen.waitFor(() -> rv.getAdapter().getItemCount() == 3 && "优秀".equals(flag.getText().toString()));
        assertEquals("积极发言，解题思路清晰。", eval.getText().toString());
        // Row 0 was sent by the teacher. Row 1 was uploaded by 陈晨, and its name is built from the
        // student's name.
        assertEquals("教师下发", text(rv, 0, R.id.item_kthd_xf));
        assertEquals("陈晨上传", text(rv, 1, R.id.item_kthd_xf));
        assertEquals("课堂练习-陈晨.docx", text(rv, 1, R.id.item_kthd_test));

        // The image filter leaves two items, and the annotated png is second.
        Screen.click(a.findViewById(R.id.studentstatus_img));
        Screen.waitFor(() -> rv.getAdapter().getItemCount() == 2 && text(rv, 1, R.id.item_kthd_test).equals("批注-第3题.png"));
        // The unscreened filter also leaves two items, with the reflection text file first.
        Screen.click(a.findViewById(R.id.studentstatus_noscreen));
        Screen.waitFor(() -> rv.getAdapter().getItemCount() == 2 && text(rv, 0, R.id.item_kthd_test).equals("课后反思-陈晨.txt"));

        // The second flag button changes the label to "注意", which is stored as flag 2.
        Screen.click(a.findViewById(R.id.studentstatus_flag2));
        Screen.waitFor(() -> "注意".equals(flag.getText().toString()));
        eval.setText("课后主动订正错题。");
        Screen.click(a.findViewById(R.id.studentstatus_save));
        Screen.waitFor(() -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The evaluation is looked up by lesson id and student id.
        State.LessonEval held = server.state().lessonEval("les_111", "stu_010101");
        assertEquals(2, held.flag);
        assertEquals("课后主动订正错题。", held.content);
    }

    @Test
    public void aStudentOutsideTheLessonsClassIsRefusedAndNothingIsStored() throws Exception {
        loginAs("zhangwei");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StudentStatusActivity.class)
                .putExtra("lessonId", "les_111").putExtra("stuId", "stu_010201").putExtra("stuName", "吴磊");
        StudentStatusActivity a = Robolectric.buildActivity(StudentStatusActivity.class, intent).setup().get();
        Screen.click(a.findViewById(R.id.studentstatus_save));
        Screen.waitFor(() -> "保存失败".equals(ShadowToast.getTextOfLatestToast()));
        // A count of 2 is taken as the store before this save, so the refused save added nothing.
        assertEquals(2, server.state().lessonEvals.size());
    }
}
