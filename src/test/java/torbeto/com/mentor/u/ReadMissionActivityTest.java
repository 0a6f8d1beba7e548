/*
 * Opens ReadMissionActivity for mission "hw01" with htype 1 and checks the student grid of the
 * default class. A student with nothing submitted opens no screen, while a student who submitted
 * opens StuTaskDetailsActivity with that student's id. Picking another class in the class popup
 * refills the grid.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Field;
import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class ReadMissionActivityTest extends MissionScreens {

    @Test
    public void aMissionIsGradedByClassAndAStudentWhoAnsweredOpened() throws Exception {
        loginAs("zhangwei");
        final ReadMissionActivity a = start(ReadMissionActivity.class,
                new Intent().putExtra("hid", "hw01").putExtra("htype", 1));
        final RecyclerView grid = (RecyclerView) a.findViewById(R.id.read_mission_RecyclerView);
        Screen.waitFor(() -> grid.getAdapter() != null && grid.getChildCount() == 3);
        // The texts come in row order, as name and status pairs: two unmarked and one not
        // submitted.
        assertEquals(Arrays.asList("陈晨", "未批改", "刘洋", "未批改", "赵敏", "未提交"), Screen.texts(grid));
        assertEquals("您选择：高一(1)班", ((android.widget.TextView) a.findViewById(R.id.read_mission_class)).getText().toString());

        Screen.click(grid.getChildAt(2));
        // Row 2 is the student who has not submitted, so tapping it starts no activity.
        assertNull(shadowOf(a).getNextStartedActivity());
        Screen.click(grid.getChildAt(0));
        Intent stu = shadowOf(a).getNextStartedActivity();
        assertEquals(StuTaskDetailsActivity.class.getName(), stu.getComponent().getClassName());
        assertEquals("stu_010101", stu.getStringExtra("stuId"));

        Screen.click(a.findViewById(R.id.read_mission_choseclass));
        // The class popup is a private field, read by reflection so that its second item can be
        // clicked directly.
        Field f = ReadMissionActivity.class.getDeclaredField("mLpw");
        f.setAccessible(true);
        ((ListPopupWindow) f.get(a)).performItemClick(1);
        Screen.waitFor(() -> Screen.texts(grid).equals(Arrays.asList("吴磊", "已批改", "郑爽", "已批改")));
    }
}
