/*
 * Drives the public resource library screen through Robolectric against the test server that
 * WithServer provides. Each test logs in first and then builds the activity fresh. The static
 * helpers list, title and titles read a tab's resource RecyclerView. They are called again inside
 * each wait because sorting, paging or refreshing changes what the adapter holds. The tests cover
 * the all, micro-lesson and quality tabs, their sort buttons, load-more paging, a refresh after
 * the server's data changes, and which screen a tapped row opens.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.AllResourceAdapter;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

public class PublicResourcesActivityTest extends WithServer {
    private PublicResourcesActivity activity;

    @Before
    public void open() {
        // loginAs runs before the activity is built so that whatever setup() starts already runs
        // with that login in place.
        loginAs("lina");
        activity = Robolectric.buildActivity(PublicResourcesActivity.class).setup().get();
    }

    /**
     * Reads the title from the adapter's data rather than from a laid-out row view, so it also
     * works for rows that are not on screen, such as row 7. The cast assumes the list's adapter is
     * an AllResourceAdapter.
     */
    static String title(RecyclerView list, int row) {
        return ((AllResourceAdapter) list.getAdapter()).getData().get(row).getTitle();
    }

    /**
     * Blocks until the list has an adapter and at least one laid-out row, so a tab that shows no
     * rows can never be read through this helper.
     */
    static RecyclerView list(View tab) throws Exception {
        final RecyclerView list = (RecyclerView) tab.findViewById(R.id.allresource_RecyclerView);
        Screen.waitFor(() -> list.getAdapter() != null && list.getChildCount() > 0);
        return list;
    }

    @Test
    public void allResourcesShowTheTotalSortByTimeOrClicksAndLoadTheNextPage() throws Exception {
        View tab = activity.allResourcesFragment.getView();
        RecyclerView list = list(tab);
        assertEquals("共有 16 条资源", ((TextView) tab.findViewById(R.id.text_content)).getText().toString());
        // The label counts all 16 matches on the server, while the adapter holds only the first
        // page of 8.
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("细胞膜结构微课", ((TextView) list.getChildAt(0).findViewById(R.id.item_resource_title)).getText());

        Screen.click(tab.findViewById(R.id.dianji_px));
        // Row 7 is the last row of the first page, so this wait passes only once the whole
        // reordered page is in, and row 0 can then be checked directly.
        Screen.waitFor(() -> "有理数加法微课".equals(title(list(tab), 7)));
        assertEquals("实验安全须知", title(list(tab), 0));

        final RecyclerView byClicks = list(tab);
        // Calls the fragment's load-more callback directly instead of scrolling; the second page
        // of 8 brings the count from 8 to 16.
        activity.allResourcesFragment.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) tab.findViewById(R.id.rl_modulename_refresh));
        Screen.waitFor(() -> byClicks.getAdapter().getItemCount() == 16);

        // The server's data is changed while holding the monitor of server.state(), so any code
        // synchronizing on the same object sees the change whole.
        synchronized (server.state()) {
            server.state().resources.get(9).browse = 999; // 实验安全须知
        }
        ((BGARefreshLayout) tab.findViewById(R.id.rl_modulename_refresh)).beginRefreshing();
        Screen.waitFor(() -> "家庭实验安全提示".equals(title(list(tab), 0)));
        // A pull-down refresh starts again from the first page, so the count drops from 16 back to
        // 8.
        assertEquals(8, list(tab).getAdapter().getItemCount());

        Screen.click(tab.findViewById(R.id.shijian_px));
        Screen.waitFor(() -> "家庭实验安全提示".equals(title(list(tab), 0)));
    }

    @Test
    public void microLessonsSortByTimeVotesOrClicks() throws Exception {
        // R2 is the micro-lesson tab's radio button; its list starts in the order asserted next.
        Screen.click(activity.findViewById(R.id.R2));
        View tab = activity.microClassFragment.getView();
        assertEquals(Arrays.asList("细胞膜结构微课", "有理数加法微课", "指数函数微课", "分数的加减法微课"), titles(list(tab)));

        // The first tap on the vote sort gives one order and the second tap gives its reverse; the
        // click sort then restores the starting order.
        Screen.click(tab.findViewById(R.id.toupiao_text));
        Screen.waitFor(() -> titles(list(tab)).equals(Arrays.asList("细胞膜结构微课", "有理数加法微课", "分数的加减法微课", "指数函数微课")));
        Screen.click(tab.findViewById(R.id.toupiao_text));
        Screen.waitFor(() -> titles(list(tab)).equals(Arrays.asList("指数函数微课", "分数的加减法微课", "有理数加法微课", "细胞膜结构微课")));
        Screen.click(tab.findViewById(R.id.dianji_text));
        Screen.waitFor(() -> titles(list(tab)).equals(Arrays.asList("细胞膜结构微课", "有理数加法微课", "指数函数微课", "分数的加减法微课")));
    }

    @Test
    public void qualityResourcesListOnlyTheQualityOnes() throws Exception {
        Screen.click(activity.findViewById(R.id.R3));
        View tab = activity.goodResourcesFragment.getView();
        assertEquals(Arrays.asList("三角函数复习讲义", "牛顿第二定律微课", "函数的单调性", "指数函数微课", "细胞结构图",
                "分数的加减法微课", "化学反应速率"), titles(list(tab)));
        // Re-sorting by clicks keeps all 7 quality rows; the wait checks both the new first row
        // and the count.
        Screen.click(tab.findViewById(R.id.dianji));
        Screen.waitFor(() -> "细胞结构图".equals(title(list(tab), 0)) && list(tab).getAdapter().getItemCount() == 7);
    }

    @Test
    public void aVideoOpensThePlayerAnyOtherTypeTheDocumentViewAndTheRowCountsTheView() throws Exception {
        RecyclerView list = list(activity.allResourcesFragment.getView());
        TextView look = (TextView) list.getChildAt(0).findViewById(R.id.look);
        // The view count changes from 40 to 41 without any wait, so the row updates it within the
        // click itself.
        assertEquals("40", look.getText().toString());
        Screen.click(list.getChildAt(0).findViewById(R.id.item_resource_body));
        assertEquals("41", look.getText().toString());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // A video row opens the player and passes the resource id "r15" in the "id" extra.
        assertEquals("r15", next.getStringExtra("id"));

        View tab = activity.allResourcesFragment.getView();
        Screen.click(tab.findViewById(R.id.dianji_px));
        // Sorting by clicks brings a non-video row to the top, which opens ImagsDeatilActivity
        // instead.
        Screen.waitFor(() -> "实验安全须知".equals(title(list(tab), 0))); // an "other" file
        Screen.click(list(tab).getChildAt(0).findViewById(R.id.item_resource_body));
        next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImagsDeatilActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("r10", next.getStringExtra("id"));
    }

    /**
     * Collects every adapter item's title in order, so whole orders can be compared with
     * List.equals; an empty adapter gives an empty list.
     */
    static List<String> titles(RecyclerView list) {
        List<String> l = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) l.add(title(list, i));
        return l;
    }
}
