/*
 * Walks the three steps of SendStudentActivity: step 0 picks a class, step 1 picks students, and
 * step 2 confirms and sends. filled waits for a step's list to hold a given number of rows, and
 * step returns the view of a step. The first test sends a resource to part of a class, goes back,
 * picks the whole class and checks the send record the server stored. The second test checks the
 * refusals when no class or no student is chosen, then sends after going back a step.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SendStudentActivityTest extends ResourceScreens {

    @Test
    public void aResourceIsSentToTheStudentsChosenInOneClass() throws Exception {
        ResourcesActivity resources = resources();
        // The send button on the 函数的单调性 row opens the sending screen for that resource, which is
        // stored as r01.
        Screen.click(row(resources, "函数的单调性").findViewById(R.id.myResource_send_TextView));
        SendStudentActivity host = next(resources, SendStudentActivity.class);

        RecyclerView classes = filled(host, 0, R.id.select_RecyclerView, 2);
        assertEquals(Arrays.asList("高一(1)班", "高一(2)班"), Screen.texts(classes));
        // Choosing the second class, 高一(2)班, gives four students in step 1.
        tap(classes, classes.getChildAt(1));
        Screen.click(step(host, 0).findViewById(R.id.select_next_TextView));
        RecyclerView students = filled(host, 1, R.id.selectStudentFragment_RecyclerView, 4);
        // Rows 0 and 2 are 吴磊 and 冯雪, and these two reappear in the confirm list.
        Screen.click(students.getChildAt(0));
        Screen.click(students.getChildAt(2));
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_next_TextView));
        RecyclerView chosen = filled(host, 2, R.id.confirmSendFragment_RecyclerView, 2);
        assertEquals(Arrays.asList("吴磊", "冯雪"), Screen.texts(chosen));
        assertTrue(Screen.texts(step(host, 2)).contains("高一(2)班"));

        // Back to the students, all of them this time.
        Screen.click(step(host, 2).findViewById(R.id.confirmSendFragment_pre_TextView));
        // The select-all box replaces the earlier pick of two, so the confirm step then lists all
        // four students.
        Screen.click(step(host, 1).findViewById(R.id.select_CheckBox));
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_next_TextView));
        filled(host, 2, R.id.confirmSendFragment_RecyclerView, 4);
        Screen.click(step(host, 2).findViewById(R.id.confirmSendFragment_next_TextView));
        // The wait needs both the success toast and the host finishing before the server state is
        // read.
        Screen.waitFor(() -> "下发成功".equals(ShadowToast.getTextOfLatestToast()) && host.isFinishing());

        // The last stored record is taken as the one just sent.
        State.SendRecord sent = server.state().sendRecords.get(server.state().sendRecords.size() - 1);
        // resourceIds is compared as the single string "r01".
        assertEquals(Arrays.asList("tea_1001", "c0102", "r01"), Arrays.asList(sent.teacherId, sent.classId, sent.resourceIds));
        assertEquals(Arrays.asList("stu_010201", "stu_010202", "stu_010203", "stu_010204"), sent.students);
    }

    @Test
    public void noClassOrNoStudentChosenIsRefusedAndAnotherSendGoes() throws Exception {
        ResourcesActivity resources = resources();
        Screen.click(row(resources, "二次函数图像").findViewById(R.id.myResource_send_TextView));
        SendStudentActivity host = next(resources, SendStudentActivity.class);
        RecyclerView classes = filled(host, 0, R.id.select_RecyclerView, 2);
        // Pressing next with no class tapped stays on step 0 and shows "请选择班级".
        Screen.click(step(host, 0).findViewById(R.id.select_next_TextView));
        assertEquals("请选择班级", ShadowToast.getTextOfLatestToast());
        // The first class, 高一(1)班, has five students.
        tap(classes, classes.getChildAt(0));
        Screen.click(step(host, 0).findViewById(R.id.select_next_TextView));
        filled(host, 1, R.id.selectStudentFragment_RecyclerView, 5);
        // Pressing next with nobody ticked shows "请选择学生".
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_next_TextView));
        assertEquals("请选择学生", ShadowToast.getTextOfLatestToast());
        // The previous button returns to the class step, and the earlier class choice is kept.
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_pre_TextView));
        assertTrue(step(host, 0).isShown());

        // A second send in the same run goes as the first.
        Screen.click(step(host, 0).findViewById(R.id.select_next_TextView));
        RecyclerView students = filled(host, 1, R.id.selectStudentFragment_RecyclerView, 5);
        // Row 4 is the fifth student, stu_010105.
        Screen.click(students.getChildAt(4));
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_next_TextView));
        filled(host, 2, R.id.confirmSendFragment_RecyclerView, 1);
        Screen.click(step(host, 2).findViewById(R.id.confirmSendFragment_next_TextView));
        Screen.waitFor(() -> "下发成功".equals(ShadowToast.getTextOfLatestToast()) && host.isFinishing());
        // The send made in this run is read at index 1 of sendRecords.
        assertEquals(Arrays.asList("stu_010105"), server.state().sendRecords.get(1).students);
    }
}
