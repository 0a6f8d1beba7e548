/*
 * Checks the action list as zhangwei. The mine tab shows the user's own action with a delete
 * button and a submitted count. The joined tab shows another group's action without a delete
 * button and opens its details. Deleting the only own action empties the list and removes it from
 * the stub server.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TeachActionListActivityTest extends TeachScreens {

    @Test
    public void myActionsAndJoinedOnesAndRemovingMine() throws Exception {
        loginAs("zhangwei");
        // join=false opens on the actions the user started.
        TeachActionListActivity list = open(TeachActionListActivity.class, new Intent().putExtra("join", false));
        Screen.waitFor(() -> texts(list).contains("函数单调性同课异构"));
        assertTrue(texts(list).containsAll(Arrays.asList("删除", "高中数学教研组  2019-03-08 10:00:00", "已提交 1/2")));
        assertFalse(texts(list).contains("联合备课：牛顿第二定律"));

        Screen.click(list.findViewById(R.id.tv_action_list_join));
        Screen.waitFor(() -> texts(list).contains("联合备课：牛顿第二定律"));
        assertTrue(texts(list).containsAll(Arrays.asList("两校联合备课组  王芳  2019-03-10 14:00:00", "已提交 1/3")));
        assertFalse(texts(list).contains("删除"));
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.rv_action_list);
        tapRow(rows, 0);
        // Row 0 of the joined tab is act02, which is passed on as the actionId extra.
        assertEquals("act02", next(list, TeachActionContentActivity.class).getIntent().getStringExtra("actionId"));

        Screen.click(list.findViewById(R.id.tv_action_list_mine));
        // Switching back reloads the single own action before its delete button is tapped.
        waitRows(rows, 1);
        Screen.click(rows.getChildAt(0).findViewById(R.id.tv_action_list_del));
        sure();
        Screen.waitFor(() -> texts(list).contains("暂无活动"));
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(server.state().teachActions.stream().noneMatch(a -> a.id.equals("act01")));
    }
}
