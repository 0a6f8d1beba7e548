/*
 * Tests the first mission center screen through the MissionScreens helpers: paging and refresh,
 * the empty state for a teacher without missions, and filtering with four selector popups. center
 * waits for a given row count, and pick taps an entry in a popup. settle waits out a pending
 * answer, because the screen shows answers in the order they arrive.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class MissionCenterActivityTest extends MissionScreens {

    @Test
    public void theTeachersMissionsAreListedPagedAndRefreshed() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity a = center(10);
        RecyclerView list = (RecyclerView) a.findViewById(R.id.misson_center_RecyclerView);
        List<String> first = Screen.texts(list.getChildAt(0));
        // Rows carry more texts than these, so only the first five are compared.
        assertEquals(Arrays.asList("第一章复习", "高一", "任务", "未下发", "完成时间：2019-04-12"), first.subList(0, 5));

        // Returns true while more pages exist; the second page adds 3 missions, for 13 in all.
        assertTrue(a.onBGARefreshLayoutBeginLoadingMore(a.mission_center_bgafreshlayout));
        rows(a, 13);
        // Row 12 is off screen until scrolled, so the test waits for its holder to be bound.
        list.scrollToPosition(12);
        Screen.waitFor(() -> list.findViewHolderForAdapterPosition(12) != null);
        assertEquals(Arrays.asList("高一(2)班", "任务", "已批改", "完成时间：2019-04-01"),
                Screen.texts(list.findViewHolderForAdapterPosition(12).itemView).subList(0, 4));
        // Once all 13 are loaded, the call returns false and shows a no-more-data toast.
        assertFalse(a.onBGARefreshLayoutBeginLoadingMore(a.mission_center_bgafreshlayout));
        assertEquals("没有更多数据", ShadowToast.getTextOfLatestToast());

        a.mission_center_bgafreshlayout.beginRefreshing();
        // A refresh resets the list to the first page of 10.
        rows(a, 10);
    }

    @Test
    public void aTeacherWithoutMissionsSeesTheEmptyState() throws Exception {
        loginAs("lina");
        // Uses start instead of center, since no rows will ever appear for this teacher.
        final MissionCenterActivity a = start(MissionCenterActivity.class, null);
        Screen.waitFor(() -> a.mission_center_nomission.getVisibility() == View.VISIBLE);
        assertEquals("暂无任务", a.mission_center_nomission.getText().toString());
    }

    @Test
    public void missionsAreFilteredByGradeSubjectUnitAndNode() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity a = center(10);
        Screen.click(a.findViewById(R.id.resourcesActivity_class_Tv));
        pick(a.mPopSelelctWindow, 0);
        // Waits out the grade answer before the next tap, so a late answer cannot overwrite the
        // subject list.
        settle();
        Screen.click(a.findViewById(R.id.resourcesActivity_subject_Tv));
        pick(a.mPopSelelctWindow, 0);
        settle();
        Screen.click(a.findViewById(R.id.resourcesActivity_unit_Tv));
        // The second unit entry narrows the list to 3 missions.
        pick(a.mPopSelelctWindow, 1);
        RecyclerView list = rows(a, 3);
        assertEquals("指数函数预习", Screen.texts(list.getChildAt(2)).get(0));
        Screen.click(a.findViewById(R.id.resourcesActivity_unit_Tv));
        // Picking the first unit entry brings back all 10 missions.
        pick(a.mPopSelelctWindow, 0);
        rows(a, 10);
        settle();
        Screen.click(a.findViewById(R.id.resourcesActivity_deatil_Tv));
        // The second entry of the detail selector narrows the list to 3 missions, checked by their
        // titles in order.
        pick(a.mPopSelelctWindow, 1);
        list = rows(a, 3);
        assertEquals(Arrays.asList("函数的表示", "集合的运算", "集合小测"), Arrays.asList(
                Screen.texts(list.getChildAt(0)).get(0), Screen.texts(list.getChildAt(1)).get(0), Screen.texts(list.getChildAt(2)).get(0)));
    }
}
