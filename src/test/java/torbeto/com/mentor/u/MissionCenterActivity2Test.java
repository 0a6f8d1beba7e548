/*
 * Tests the second mission center screen. Each of four status tabs narrows the ten missions to a
 * known count, and the filter popup narrows them first by type and then by chapter. Screens start
 * through MissionScreens, which destroys them after the test. rows waits for both the adapter
 * count and for laid-out children.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;

import org.junit.Test;

import java.lang.reflect.Field;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.pop.TaskCenterSrceenPop;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class MissionCenterActivity2Test extends MissionScreens {

    /**
     * This overload serves MissionCenterActivity2; the one in MissionScreens serves
     * MissionCenterActivity.
     */
    private static RecyclerView rows(MissionCenterActivity2 a, final int rows) throws Exception {
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.misson_center_RecyclerView);
        Screen.waitFor(() -> list.getAdapter().getItemCount() == rows && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void statusTabsAndTheFilterPopupNarrowTheList() throws Exception {
        loginAs("zhangwei");
        MissionCenterActivity2 a = start(MissionCenterActivity2.class, null);
        rows(a, 10);
        int[] tabs = {R.id.mission_center_title_weixiafa, R.id.mission_center_title_yixiafa,
                R.id.mission_center_title_weipigai, R.id.mission_center_title_yipigai};
        // counts[i] and states[i] give the expected count and the first row's state label for
        // tabs[i].
        int[] counts = {8, 1, 2, 2};
        String[] states = {"未下发", "已下发", "未批改", "已批改"};
        final RecyclerView list = (RecyclerView) a.findViewById(R.id.misson_center_RecyclerView);
        for (int i = 0; i < tabs.length; i++) {
            Screen.click(a.findViewById(tabs[i]));
            final int count = counts[i];
            final String state = states[i];
            // The count, the finished layout and the first row's label are all checked, because a
            // stale row could match the count alone.
            Screen.waitFor(() -> list.getAdapter().getItemCount() == count && !list.isLayoutRequested()
                    && Screen.texts(list.getChildAt(0)).contains(state));
        }
        Screen.click(list.getChildAt(0));
        // After the last tab, a row opens the read screen.
        assertEquals(ReadMissionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());

        Screen.click(a.findViewById(R.id.mission_center_title_all));
        rows(a, 10);
        Screen.click(a.findViewById(R.id.mission_center_titile_more));
        // mPop is private, so it is read through reflection.
        Field f = MissionCenterActivity2.class.getDeclaredField("mPop");
        f.setAccessible(true);
        final TaskCenterSrceenPop pop = (TaskCenterSrceenPop) f.get(a);
        // Choosing the type option and confirming leaves 4 missions.
        Screen.click(pop.getContentView().findViewById(R.id.tc_pop_test));
        Screen.click(pop.okTv);
        rows(a, 4);
        Screen.click(a.findViewById(R.id.mission_center_titile_more));
        final RecyclerView tree = (RecyclerView) pop.getContentView().findViewById(R.id.tc_pop_chapter_rv);
        Screen.waitFor(() -> tree.getChildCount() > 0);
        // Position 5 is off screen until scrolled, so the test waits for its holder to be bound
        // before clicking it.
        tree.scrollToPosition(5);
        Screen.waitFor(() -> tree.findViewHolderForAdapterPosition(5) != null);
        Screen.click(tree.findViewHolderForAdapterPosition(5).itemView);
        // The chapter label shows the full path of the chosen tree node.
        assertEquals("高一,数学(上),基本初等函数", ((android.widget.TextView) pop.getContentView().findViewById(R.id.tc_pop_chapter_tv)).getText().toString());
        Screen.click(pop.okTv);
        // The chapter filter leaves exactly one mission, identified by its title.
        Screen.waitFor(() -> list.getAdapter().getItemCount() == 1 && !list.isLayoutRequested()
                && "函数概念小测".equals(Screen.texts(list.getChildAt(0)).get(0)));
        Screen.click(list.getChildAt(0));
        // This mission's row opens the check screen, unlike the row opened after the status tabs.
        assertEquals(CheckMissionActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}
