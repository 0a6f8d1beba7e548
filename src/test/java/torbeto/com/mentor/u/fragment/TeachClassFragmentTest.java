/*
 * Hosts TeachClassFragment in FragmentHost and checks its two tabs of teaching plans against the
 * test server, logged in as zhangwei. One test walks the own-plans tab (its count, row texts,
 * making a plan public, sharing and deleting), then the collected-and-shared tab (its count, rows,
 * sharing and deleting a link), checking server state after each change. The other starts both
 * count requests while holding the server state's monitor and lets both answers queue before the
 * main looper runs. It then checks that each label got its own count. host clears the two count
 * tags from the bus before each build, and close tears the host down after each test.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;

import torbeto.com.mentor.FragmentHost;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.u.SelectShareTeachPlanActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

public class TeachClassFragmentTest extends WithServer {
    /**
     * Set by host(); close skips teardown while it is still null.
     */
    private ActivityController<FragmentHost> controller;

    @After
    public void close() {
        if (controller != null) controller.pause().stop().destroy();
    }

    private FragmentHost host() {
        // The bus is one for the whole run: no count posted by an earlier test may still be pending.
        RxBus.getDefault().removeObserverable("myteachplanCount");
        RxBus.getDefault().removeObserverable("shareteachplanCount");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHost.class).putExtra("fragment", TeachClassFragment.class.getName());
        controller = Robolectric.buildActivity(FragmentHost.class, intent).setup();
        return controller.get();
    }

    private static String text(FragmentHost host, int id) {
        return ((TextView) host.findViewById(id)).getText().toString();
    }

    private static void swipeAction(RecyclerView rows, int row, int button) {
        // The button is clicked inside the row's view directly, without performing a swipe first.
        Screen.click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(button));
    }

    @Test
    public void myPlansAndTheCollectedAndSharedOnesShowWithTheirCountsAndTheirRowActionsWork() throws Exception {
        loginAs("zhangwei");
        final FragmentHost host = host();
        final RecyclerView mine = (RecyclerView) host.findViewById(R.id.rv_myteachingplan);
        // 14 is zhangwei's plan count before any change; it drops to 13 after the delete below.
        Screen.waitFor(() -> text(host, R.id.rtn_myteachingplan).equals("我的教案(14)"));
        // Row 0 holds p14, and its texts 3 to 5 are the name, subject and finish time.
        assertEquals(Arrays.asList("名称 : 向量的加法", "科目 : 数学", "完成时间 : 2019-02-14"), Screen.texts(mine.getChildAt(0)).subList(3, 6));
        // The second tab shows no count until it is opened.
        assertEquals("收藏与分享的", text(host, R.id.rtn_shareteachingplan));

        swipeAction(mine, 0, R.id.tv_item_swipe_public);
        Screen.waitFor(() -> "公开成功".equals(ShadowToast.getTextOfLatestToast()));
        // After success the same button offers to undo it, and the server then marks p14 with
        // publicFlg 1.
        Screen.waitFor(() -> "取消公开".equals(((TextView) mine.getChildAt(0).findViewById(R.id.tv_item_swipe_public)).getText().toString()));
        assertEquals(1, server.state().plan("p14").publicFlg);

        swipeAction(mine, 0, R.id.tv_item_swipe_share);
        // Share only starts another screen carrying planId p14; the test reads the intent and
        // builds no screen for it.
        assertEquals("p14", shadowOf(host).getNextStartedActivity().getStringExtra("planId"));
        swipeAction(mine, 0, R.id.tv_item_swipe_delete);
        Screen.waitFor(() -> text(host, R.id.rtn_myteachingplan).equals("我的教案(13)"));
        assertNull(server.state().plan("p14"));
        // Deleting removes the plan and also every plan link pointing at it.
        assertFalse(server.state().planLinks.stream().anyMatch(k -> k.planId.equals("p14")));

        Screen.click(host.findViewById(R.id.rtn_shareteachingplan));
        final RecyclerView shared = (RecyclerView) host.findViewById(R.id.rv_shareteachingplan);
        Screen.waitFor(() -> text(host, R.id.rtn_shareteachingplan).equals("收藏与分享的(2)"));
        // Texts 2 to 4 of each row are name, source and author; the two rows are flattened into
        // one list so a single comparison checks both.
        assertEquals(Arrays.asList("名称 : 论语十二章", "来源 :  共享", "作者 : 李娜", "名称 : 细胞膜的结构", "来源 :  收藏", "作者 : 王芳"),
                Arrays.asList(Screen.texts(shared.getChildAt(0)).subList(2, 5), Screen.texts(shared.getChildAt(1)).subList(2, 5))
                        .stream().flatMap(l -> l.stream()).collect(java.util.stream.Collectors.toList()));
        // Row 1, the collected plan, has a share button with a different id that must still open
        // SelectShareTeachPlanActivity with p21.
        swipeAction(shared, 1, R.id.tv_item_click_swipe_share);
        Intent share = shadowOf(host).getNextStartedActivity();
        assertEquals(SelectShareTeachPlanActivity.class.getName(), share.getComponent().getClassName());
        assertEquals("p21", share.getStringExtra("planId"));
        swipeAction(shared, 0, R.id.tv_item_swipe_delete);
        Screen.waitFor(() -> text(host, R.id.rtn_shareteachingplan).equals("收藏与分享的(1)"));
        // Deleting row 0, the shared plan, removes only its link k02 and leaves the own-plans
        // count at 13.
        assertFalse(server.state().planLinks.stream().anyMatch(k -> k.id.equals("k02")));
        assertEquals("我的教案(13)", text(host, R.id.rtn_myteachingplan));
    }

    /** Messages waiting on the main thread, which the test runs only when it idles. */
    private static int queued() {
        int n = 0;
        // Counts the messages not yet run by walking the main MessageQueue from its private
        // mMessages head along each message's next field.
        for (Message m = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages"); m != null; m = ReflectionHelpers.getField(m, "next")) n++;
        return n;
    }

    @Test
    public void eachLabelShowsItsOwnCountWhenBothAnswersArriveTogether() throws Exception {
        loginAs("zhangwei");
        final FragmentHost host = host();
        Screen.waitFor(() -> text(host, R.id.rtn_myteachingplan).equals("我的教案(14)"));
        int before;
        synchronized (server.state()) {
            // While the monitor is held, setting fresh and then pausing and resuming makes the
            // own-plans tab ask for its count again, and the click makes the other tab ask for its
            // count.
            MyTeachingPlanFragment.fresh = true;
            controller.pause().resume();
            Screen.click(host.findViewById(R.id.rtn_shareteachingplan));
            // The queue length taken right after both requests, before any answer can be posted.
            before = queued();
        }
        long end = System.currentTimeMillis() + 30000;
        while (queued() < before + 2 && System.currentTimeMillis() < end) Thread.sleep(20);
        shadowOf(Looper.getMainLooper()).idle();
        // Each label must keep its own number, 14 and 2, even though both answers ran in the same
        // idle.
        assertEquals("我的教案(14)", text(host, R.id.rtn_myteachingplan));
        assertEquals("收藏与分享的(2)", text(host, R.id.rtn_shareteachingplan));
    }
}
