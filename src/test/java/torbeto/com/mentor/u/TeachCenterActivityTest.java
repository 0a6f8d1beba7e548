/*
 * Walks the teaching center as zhangwei. Its badge shows two unanswered group invitations. The
 * action tab links to creating an action and to the joined list, and the lesson-plan tab links to
 * the plan library. Answering both invitations through the groups screen, over two separate
 * visits, hides the badge once the user is back.
 */
package torbeto.com.mentor.u;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachCenterActivityTest extends TeachScreens {

    @Before
    public void storageAllowed() {
        // The storage permissions are granted before each test, so the activities' permission
        // checks see them as granted without a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Test
    public void theCenterShowsTheUnreadInvitationsTheActionsAndLessonPlanTabsAndOpensTheLibrary() throws Exception {
        loginAs("zhangwei");
        TeachCenterActivity center = open(TeachCenterActivity.class, new Intent());
        final TextView count = (TextView) center.findViewById(R.id.tv_count);
        // The badge stays hidden until the invitation count has loaded.
        Screen.waitFor(() -> count.getVisibility() == View.VISIBLE);
        assertEquals("2", count.getText().toString());
        assertTrue(texts(center).containsAll(Arrays.asList("教研活动", "备课", "发起教研活动", "我发起的活动", "我参与的活动")));

        Screen.click(center.findViewById(R.id.tv_action_new));
        // Only the started Intent is checked; the new-action screen is never opened.
        assertEquals(TeachNewActionActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
        Screen.click(center.findViewById(R.id.tv_action_join));
        TeachActionListActivity joined = next(center, TeachActionListActivity.class);
        Screen.waitFor(() -> texts(joined).contains("联合备课：牛顿第二定律"));

        // Switching tabs replaces the action entries with the lesson-plan ones.
        Screen.click(center.findViewById(R.id.rtn_teacheclass));
        assertTrue(texts(center).stream().anyMatch(t -> t.startsWith("我的教案")));
        assertFalse(texts(center).contains("发起教研活动"));
        Screen.click(center.findViewById(R.id.tv_teachlib));
        assertEquals(TeachPlanLibActivity.class.getName(), shadowOf(center).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void invitationsAnsweredOnTwoVisitsFromTheGroupsScreenAllLeaveTheCentersBadge() throws Exception {
        loginAs("zhangwei");
        TeachCenterActivity center = open(TeachCenterActivity.class, new Intent());
        final TextView count = (TextView) center.findViewById(R.id.tv_count);
        Screen.waitFor(() -> count.getVisibility() == View.VISIBLE);
        Screen.click(center.findViewById(R.id.tv_group));
        TeachGroupActivity groups = next(center, TeachGroupActivity.class);
        // left is the number of invitations still open on this visit: 2 on the first visit and 1
        // on the second, each visit ignoring the top one.
        for (int left = 2; left > 0; left--) {
            Screen.click(groups.findViewById(R.id.rl_message));
            MessageCountActivity messages = next(groups, MessageCountActivity.class);
            RecyclerView rows = (RecyclerView) messages.findViewById(R.id.rv_messagecount);
            waitRows(rows, left);
            Screen.click(rows.getChildAt(0).findViewById(R.id.tv_ignore));
            // A final copy is needed because the lambda cannot capture the changing loop variable.
            final int answered = left - 1;
            Screen.waitFor(() -> rows.getAdapter().getItemCount() == answered);
            Screen.click(messages.findViewById(R.id.tv_messagecount_return));
            back(groups, messages);
        }
        Screen.click(groups.findViewById(R.id.tv_action_release_back));
        back(center, groups);
        // The badge is checked only after the groups screen has been left.
        assertEquals(View.GONE, count.getVisibility());
    }
}
