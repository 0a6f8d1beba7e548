/*
 * Drives the plan-sharing screen as zhangwei against the server that WithServer runs. It checks
 * the list of colleagues and the toast shown when nobody is chosen, then shares plan p13 with the
 * first colleague and reads the plan link the server stored. It then logs in as lina and checks
 * that the shared plan appears in ShareTeachingPlanFragment, hosted by FragmentHost.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.FragmentHost;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.u.fragment.ShareTeachingPlanFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SelectShareTeachPlanActivityTest extends WithServer {

    @Test
    public void aPlanIsSharedWithTheChosenColleague() throws Exception {
        loginAs("zhangwei");
        // The "planId" extra decides which plan is shared, and it comes back later as the planId
        // of the stored link.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectShareTeachPlanActivity.class).putExtra("planId", "p13");
        SelectShareTeachPlanActivity activity = Robolectric.buildActivity(SelectShareTeachPlanActivity.class, intent).setup().get();
        final ListView list = (ListView) activity.findViewById(R.id.lv_share_teacher);
        // The colleague list fills after the screen is set up, so the test polls until both rows
        // exist before it reads their texts.
        Screen.waitFor(() -> list.getChildCount() == 2);
        assertEquals(Arrays.asList("李娜  (青石市第一中学)", "王芳  (白沙实验中学)"), Screen.texts(list));

        Screen.click(activity.findViewById(R.id.btn_share));
        assertEquals("请选择分享的老师", ShadowToast.getTextOfLatestToast());
        list.performItemClick(list.getChildAt(0), 0, 0);
        Screen.click(activity.findViewById(R.id.btn_share));
        // The server thread changes planLinks, so the list is read while holding the state's lock.
        // The wait ends when a seventh link exists, and index 6 is then read as the link this
        // share wrote.
        Screen.waitFor(() -> { synchronized (server.state()) { return server.state().planLinks.size() == 7; } });
        State.PlanLink k = server.state().planLinks.get(6);
        // tea_1002 is the receiver (row 0, 李娜) and tea_1001 the logged-in sender, with link type
        // "1".
        assertEquals(Arrays.asList("p13", "tea_1002", "tea_1001", "1"), Arrays.asList(k.planId, k.uid, k.fromUid, k.type));

        loginAs("lina");
        Intent host = new Intent(RuntimeEnvironment.getApplication(), FragmentHost.class).putExtra("fragment", ShareTeachingPlanFragment.class.getName());
        // The controller is kept so that the fragment's activity can be torn down at the end.
        ActivityController<FragmentHost> controller = Robolectric.buildActivity(FragmentHost.class, host).setup();
        final FragmentHost shared = controller.get();
        final RecyclerView rows = (RecyclerView) shared.findViewById(R.id.rv_shareteachingplan);
        Screen.waitFor(() -> rows.getChildCount() == 3);
        // Items 2 to 4 of the first row's texts are the plan name, its source and its author. The
        // first two texts are skipped.
        assertEquals(Arrays.asList("名称 : 正弦函数的图像", "来源 :  共享", "作者 : 张伟"), Screen.texts(rows.getChildAt(0)).subList(2, 5));
        // The activity is closed and the "shareteachplanCount" observable is removed from the
        // default RxBus, because that bus outlives this test.
        controller.pause().stop().destroy();
        RxBus.getDefault().removeObserverable("shareteachplanCount");
    }
}
