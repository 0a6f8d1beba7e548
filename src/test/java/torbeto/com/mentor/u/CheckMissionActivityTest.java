/*
 * Tests the mission screens in a 480dp by 1600dp window. A task mission must show its content,
 * attachment and resource, and a test mission must list its questions and total score. The send
 * flow then runs through the mission center's issued tab, the mission's details and
 * SendStudentActivity's three steps: pick a class, pick students, confirm. The sends recorded in
 * the server's state for that mission are then read back.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolstub.State;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.u.fragmentsimple.ConfirmSendFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectClassesFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectStudentFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@org.robolectric.annotation.Config(qualifiers = "w480dp-h1600dp")
public class CheckMissionActivityTest extends MissionScreens {

    @Test
    public void aTaskShowsItsContentAttachmentAndResourceAndATestItsQuestions() throws Exception {
        loginAs("zhangwei");
        // Missions are chosen by the hid extra, and their texts arrive from the server, so the
        // test waits for one of them before it checks the rest.
        final CheckMissionActivity task = start(CheckMissionActivity.class, new Intent().putExtra("hid", "hw01"));
        Screen.waitFor(() -> Screen.texts(task.getWindow().getDecorView()).contains("函数的单调性"));
        List<String> texts = Screen.texts(task.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("集合练习", "任务", "已下发", "完成时间：2019-04-01 18:00:00",
                "完成课本第10页习题\n写出解题过程", "习题1.png")));

        final CheckMissionActivity test = start(CheckMissionActivity.class, new Intent().putExtra("hid", "hw02"));
        final RecyclerView questions = (RecyclerView) test.findViewById(R.id.check_mission_test_RecyclerView);
        // The question count of six and the total score come from the second mission's data in the
        // server.
        Screen.waitFor(() -> questions.getAdapter() != null && questions.getAdapter().getItemCount() == 6);
        assertTrue(Screen.texts(test.getWindow().getDecorView()).contains("总分：35分"));
    }

    /** The view of the send step of this type, once made. */
    private static View step(SendStudentActivity host, Class<?> type) {
        // Each step is a fragment of the host, and its view stays null until a fragment of that
        // type has been added and has made its view.
        for (Fragment f : host.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return f.getView();
        return null;
    }

    /** The list of the send step, once it shows this many rows. */
    private static RecyclerView filled(final SendStudentActivity host, final Class<?> type, final int id, final int rows) throws Exception {
        // This checks the list's child count rather than its adapter count, so the rows are laid
        // out before the test taps them.
        Screen.waitFor(() -> step(host, type) != null && ((RecyclerView) step(host, type).findViewById(id)).getChildCount() == rows);
        return (RecyclerView) step(host, type).findViewById(id);
    }

    @Test
    public void aMissionIsSentToTheStudentsOfAClassWhoDontHaveItYet() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity2 center = start(MissionCenterActivity2.class, null);
        Screen.click(center.findViewById(R.id.mission_center_title_yixiafa));
        final RecyclerView rows = (RecyclerView) center.findViewById(R.id.misson_center_RecyclerView);
        // The test also waits for a finished layout and for the first row's texts, so the row
        // clicked next is the issued mission.
        Screen.waitFor(() -> rows.getAdapter().getItemCount() == 1 && !rows.isLayoutRequested()
                && Screen.texts(rows.getChildAt(0)).contains("已下发"));
        Screen.click(rows.getChildAt(0));
        final CheckMissionActivity c = start(CheckMissionActivity.class, shadowOf(center).getNextStartedActivity());
        Screen.waitFor(() -> Screen.texts(c.getWindow().getDecorView()).contains("第一章单元测试"));
        Screen.click(c.findViewById(R.id.check_mission_zy));
        SendStudentActivity host = start(SendStudentActivity.class, shadowOf(c).getNextStartedActivity());
        RecyclerView classes = filled(host, SelectClassesFragment.class, R.id.select_RecyclerView, 2);
        // The first class row is selected before the next-step button is clicked.
        ResourceScreens.tap(classes, classes.getChildAt(0));
        Screen.click(step(host, SelectClassesFragment.class).findViewById(R.id.select_next_TextView));
        RecyclerView students = filled(host, SelectStudentFragment.class, R.id.selectStudentFragment_RecyclerView, 2);
        // Only students who don't have the mission yet are listed, and here there are two.
        assertEquals(Arrays.asList("孙浩", "周婷"), Screen.texts(students));
        Screen.click(students.getChildAt(1));
        Screen.click(step(host, SelectStudentFragment.class).findViewById(R.id.selectStudentFragment_next_TextView));
        filled(host, ConfirmSendFragment.class, R.id.confirmSendFragment_RecyclerView, 1);
        Screen.click(step(host, ConfirmSendFragment.class).findViewById(R.id.confirmSendFragment_next_TextView));
        Screen.waitFor(() -> "下发成功".equals(ShadowToast.getTextOfLatestToast()));
        List<String> sent = new ArrayList<>();
        for (State.Send s : server.state().sends) if (s.hid.equals("hw03")) sent.add(s.stuId + " " + s.className);
        // The sends recorded for this mission, as student id and class name, must match this list
        // exactly and in the order the state holds them.
        assertEquals(Arrays.asList("stu_010101 高一(1)班", "stu_010102 高一(1)班", "stu_010103 高一(1)班", "stu_010105 高一(1)班"), sent);
    }
}
