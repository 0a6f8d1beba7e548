package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.AllResourceAdapter;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;

import static org.junit.Assert.assertEquals;

public class PublicResourcesActivityTest extends WithServer {
    private PublicResourcesActivity activity;

    @Before
    public void open() {
        loginAs("lina");
        activity = Robolectric.buildActivity(PublicResourcesActivity.class).setup().get();
    }

    static String title(RecyclerView list, int row) {
        return ((AllResourceAdapter) list.getAdapter()).getData().get(row).getTitle();
    }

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
        assertEquals(8, list.getAdapter().getItemCount());
        assertEquals("细胞膜结构微课", ((TextView) list.getChildAt(0).findViewById(R.id.item_resource_title)).getText());

        Screen.click(tab.findViewById(R.id.dianji_px));
        Screen.waitFor(() -> "有理数加法微课".equals(title(list(tab), 7)));
        assertEquals("实验安全须知", title(list(tab), 0));

        final RecyclerView byClicks = list(tab);
        activity.allResourcesFragment.onBGARefreshLayoutBeginLoadingMore((BGARefreshLayout) tab.findViewById(R.id.rl_modulename_refresh));
        Screen.waitFor(() -> byClicks.getAdapter().getItemCount() == 16);

        synchronized (server.state()) {
            server.state().resources.get(9).browse = 999; // 实验安全须知
        }
        ((BGARefreshLayout) tab.findViewById(R.id.rl_modulename_refresh)).beginRefreshing();
        Screen.waitFor(() -> "家庭实验安全提示".equals(title(list(tab), 0)));
        assertEquals(8, list(tab).getAdapter().getItemCount());

        Screen.click(tab.findViewById(R.id.shijian_px));
        Screen.waitFor(() -> "家庭实验安全提示".equals(title(list(tab), 0)));
    }
}
