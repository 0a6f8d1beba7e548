/*
 * Tests the teaching groups screen as zhangwei, opened with a message count of 2. It covers
 * listing the groups the user leads and has joined, pull-to-refresh, and saving, leaving or
 * dissolving a group from its settings. It also covers creating a group with an invited teacher,
 * answering invitations, and two failure paths. Screens opened from the list are reached with next
 * and returned from with back, after which results show as a popup and a reloaded list. Outcomes
 * are checked against the stub server's state, where groups are looked up by id.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachGroupActivityTest extends TeachScreens {
    private TeachGroupActivity groups;
    private RecyclerView list;

    /**
     * Every test starts with both of the user's groups listed: grp01, which the user leads, as row
     * 0, and the joined two-school group as row 1.
     */
    @Before
    public void openMyGroups() throws Exception {
        loginAs("zhangwei");
        groups = open(TeachGroupActivity.class, new Intent().putExtra("msgNum", 2));
        list = (RecyclerView) groups.findViewById(R.id.rv_teach_group_main);
        waitRows(list, 2);
    }

    /**
     * Does a linear search of the server's groups and returns null once a group is gone, which the
     * dissolve step relies on.
     */
    private State.Group group(String id) {
        for (State.Group g : server.state().groups) if (g.id.equals(id)) return g;
        return null;
    }

    /** Hands a result of the screen the groups list started back to it, as the system does. */
    private void refreshed(final String text) throws Exception {
        // Only polls the groups screen's texts until the given text appears.
        Screen.waitFor(() -> texts(groups).contains(text));
    }

    @Test
    public void myGroupsAsLeaderAndAsMemberRefreshOnPull() throws Exception {
        assertTrue(texts(groups).containsAll(Arrays.asList("群组邀请", "2", "高中数学教研组", "我创建的", "组长：张伟", "2人",
                "两校联合备课组", "我加入的", "组长：王芳", "3人")));
        // The state is changed under the state object's lock, which the tests also take when
        // reading server state.
        synchronized (server.state()) {
            // Makes the user a member of grp02 on the server only; the group enters the list
            // through the pull refresh alone.
            group("grp02").members.add("tea_1001");
        }
        groups.bgaFreshlayout.beginRefreshing();
        refreshed("白沙理科教研组");
    }

    @Test
    public void aGroupsSettingsShowItsMembersAndSaveLeaveOrDissolveIt() throws Exception {
        tapRow(list, 0);
        TeachGroupSettingActivity settings = next(groups, TeachGroupSettingActivity.class);
        RecyclerView members = (RecyclerView) settings.findViewById(R.id.rv_group_setting_member);
        waitRows(members, 2);
        assertTrue(texts(settings).containsAll(Arrays.asList("高中数学教研组", "张伟", "李娜", "添加成员", "解散群组")));
        ((EditText) settings.findViewById(R.id.et_group_setting_name)).setText("高中数学一组");
        // Tapping the second member takes that member out: after the save, grp01 holds only
        // tea_1001.
        tapRow(members, 1);
        Screen.click(settings.findViewById(R.id.tv_group_setting_save));
        Screen.waitFor(settings::isFinishing);
        back(groups, settings);
        // The save's result reaches the groups screen after back, as a popup and a renamed row.
        assertTrue(popup().contains("修改保存成功!"));
        assertEquals(Arrays.asList("tea_1001"), group("grp01").members);
        refreshed("高中数学一组");

        tapRow(list, 1);
        settings = next(groups, TeachGroupSettingActivity.class);
        // Row 1 is led by another teacher, and its settings offer leaving but no dissolving.
        assertFalse(texts(settings).contains("解散群组"));
        Screen.click(settings.findViewById(R.id.tv_group_setting_exit));
        sure();
        Screen.waitFor(settings::isFinishing);
        back(groups, settings);
        assertTrue(popup().contains("退出群组成功!"));
        assertFalse(group("grp03").members.contains("tea_1001"));
        Screen.waitFor(() -> !texts(groups).contains("两校联合备课组"));

        tapRow(list, 0);
        settings = next(groups, TeachGroupSettingActivity.class);
        Screen.click(settings.findViewById(R.id.tv_group_setting_break));
        sure();
        Screen.waitFor(settings::isFinishing);
        back(groups, settings);
        assertTrue(popup().contains("解散群组成功!"));
        // Dissolving removes grp01 from the server entirely.
        assertNull(group("grp01"));
        Screen.waitFor(() -> !texts(groups).contains("高中数学一组"));
    }

    @Test
    public void aSaveThatCannotReachTheServerSaysSoAndStays() throws Exception {
        tapRow(list, 0);
        TeachGroupSettingActivity settings = next(groups, TeachGroupSettingActivity.class);
        waitRows((RecyclerView) settings.findViewById(R.id.rv_group_setting_member), 2);
        // The server stops only after the members have loaded, so the failure hits the save
        // itself.
        server.stop();
        Screen.click(settings.findViewById(R.id.tv_group_setting_save));
        Screen.waitFor(() -> "网络连接失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(settings.isFinishing());
    }

    @Test
    public void aTeacherSearchLeftWhileItsAreasLoadShowsNoFailureAfterwards() throws Exception {
        // The area-list answer is held by the returned latch and released only after the search
        // screen has been created and destroyed. That late answer must not raise the failure
        // toast.
        CountDownLatch answer = holdAnswers("pl_getAreaList");
        Robolectric.buildActivity(SearchTeacherActivity.class).setup().pause().stop().destroy();
        answer.countDown();
        // settle lets the released answer be processed before the toast is read.
        MissionScreens.settle();
        assertNotEquals("网络连接失败,无法获取区域列表", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNewGroupInvitesTeachersFoundByAreaSchoolAndName() throws Exception {
        Screen.click(groups.findViewById(R.id.tv_teach_group_new));
        TeachGroupSettingActivity settings = next(groups, TeachGroupSettingActivity.class);
        ((EditText) settings.findViewById(R.id.et_group_setting_name)).setText("物理备课组");
        Screen.click(settings.findViewById(R.id.tv_group_setting_add));
        SearchTeacherActivity search = next(settings, SearchTeacherActivity.class);
        RecyclerView areas = (RecyclerView) search.findViewById(R.id.rv_search_area);
        waitRows(areas, 2);
        assertTrue(texts(search).containsAll(Arrays.asList("青石市", "白沙市")));
        // Area 1 has one school with one teacher, who is then picked. Confirming before the pick
        // only raises a toast.
        tapRow(areas, 1);
        RecyclerView schools = (RecyclerView) search.findViewById(R.id.rv_search_school);
        waitRows(schools, 1);
        tapRow(schools, 0);
        RecyclerView teachers = (RecyclerView) search.findViewById(R.id.rv_search_teacher);
        waitRows(teachers, 1);
        assertTrue(texts(search).containsAll(Arrays.asList("白沙实验中学", "王芳")));
        Screen.click(search.findViewById(R.id.tv_search_teacher_sure));
        assertEquals("请选择教师", ShadowToast.getTextOfLatestToast());
        tapRow(teachers, 0);
        Screen.click(search.findViewById(R.id.tv_search_teacher_sure));
        back(settings, search);
        Screen.waitFor(() -> texts(settings).containsAll(Arrays.asList("张伟", "王芳")));

        Screen.click(settings.findViewById(R.id.tv_group_setting_save));
        Screen.waitFor(settings::isFinishing);
        back(groups, settings);
        assertTrue(popup().contains("新建群组成功!"));
        refreshed("物理备课组");
        // The new group and the invitation are the last entries of their server lists. The found
        // teacher is invited with acceptType 0 rather than added as a member.
        State.Group made = server.state().groups.get(server.state().groups.size() - 1);
        assertEquals("tea_1001", made.leader);
        State.Invitation invited = server.state().invitations.get(server.state().invitations.size() - 1);
        assertEquals(Arrays.asList(made.id, "tea_2001", "0"), Arrays.asList(invited.groupId, invited.teacherId, invited.acceptType));
    }

    @Test
    public void agreeingToOneInvitationAndIgnoringAnotherLowersTheBadgesAndJoinsTheGroup() throws Exception {
        Screen.click(groups.findViewById(R.id.rl_message));
        MessageCountActivity messages = next(groups, MessageCountActivity.class);
        RecyclerView rows = (RecyclerView) messages.findViewById(R.id.rv_messagecount);
        waitRows(rows, 2);
        // Invitations are listed newest first.
        assertTrue(texts(messages).containsAll(Arrays.asList("2019-03-12 10:30", "李娜邀请您加入群组--初中数学教研组",
                "2019-03-11 09:00", "王芳邀请您加入群组--白沙理科教研组")));
        // Agreeing to the older invitation joins grp02. Ignoring the newer one leaves grp61
        // without the user.
        Screen.click(rows.getChildAt(1).findViewById(R.id.tv_agree));
        Screen.waitFor(() -> !texts(messages).contains("王芳邀请您加入群组--白沙理科教研组"));
        Screen.click(rows.getChildAt(0).findViewById(R.id.tv_ignore));
        Screen.waitFor(() -> texts(messages).contains("暂无邀请"));
        Screen.click(messages.findViewById(R.id.tv_messagecount_return));
        back(groups, messages);
        assertEquals(View.GONE, groups.findViewById(R.id.tv_messagecount).getVisibility());
        assertTrue(group("grp02").members.contains("tea_1001"));
        assertFalse(group("grp61").members.contains("tea_1001"));

        groups.bgaFreshlayout.beginRefreshing();
        refreshed("白沙理科教研组");
        Screen.click(groups.findViewById(R.id.tv_action_release_back));
        // Leaving hands back result code 102, with msgNumChanged 2 after both invitations have
        // been answered.
        assertEquals(102, shadowOf(groups).getResultCode());
        assertEquals(2, shadowOf(groups).getResultIntent().getIntExtra("msgNumChanged", 0));
    }
}
