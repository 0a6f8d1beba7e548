/*
 * Reuses the same three-step screens to share a resource with a teaching group. The groups stand
 * in the class step and their members in the student step. The test shares 三角函数复习讲义 with every
 * member of the second group and then reads the favourites the server holds for that resource.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class ShareTeacherActivityTest extends ResourceScreens {

    @Test
    public void aResourceIsSharedWithTheMembersOfATeachingGroup() throws Exception {
        ResourcesActivity resources = resources();
        Screen.click(row(resources, "三角函数复习讲义").findViewById(R.id.myResource_share_TextView));
        ShareTeacherActivity host = next(resources, ShareTeacherActivity.class);

        RecyclerView groups = filled(host, 0, R.id.select_RecyclerView, 2);
        assertEquals(Arrays.asList("高中数学教研组", "两校联合备课组"), Screen.texts(groups));
        // The second group, 两校联合备课组, has two members: 王芳 and 李娜.
        tap(groups, groups.getChildAt(1));
        Screen.click(step(host, 0).findViewById(R.id.select_next_TextView));
        RecyclerView members = filled(host, 1, R.id.selectStudentFragment_RecyclerView, 2);
        assertEquals(Arrays.asList("王芳", "李娜"), Screen.texts(members));
        // The select-all box ticks both members, so the confirm step lists two rows.
        Screen.click(step(host, 1).findViewById(R.id.select_CheckBox));
        Screen.click(step(host, 1).findViewById(R.id.selectStudentFragment_next_TextView));
        filled(host, 2, R.id.confirmSendFragment_RecyclerView, 2);
        assertTrue(Screen.texts(step(host, 2)).contains("两校联合备课组"));
        Screen.click(step(host, 2).findViewById(R.id.confirmSendFragment_next_TextView));
        Screen.waitFor(() -> "共享成功".equals(ShadowToast.getTextOfLatestToast()) && host.isFinishing());

        List<String> have = new ArrayList<>();
        // Each favourite on resource r04 is written as "receiver<sender". The assertion therefore
        // checks both the people and the order in which they were stored.
        for (State.Favorite f : server.state().favorites) if (f.resourceId.equals("r04")) have.add(f.uid + "<" + f.fromUid);
        assertEquals(Arrays.asList("tea_2001<tea_1001", "tea_1002<tea_1001"), have);
    }
}
