/*
 * Tests MainActivity's tabs against the server that WithServer starts. Before each test a realName
 * is stored and a fresh MainActivity is built. The home tab test waits for the hot-resources list
 * to fill from the server, then checks the texts and the first row's icon. The Me and Apply tab
 * tests click a tab, drain the main looper, then click each entry in turn and check which activity
 * class the click started.
 */
package torbeto.com.mentor;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.u.AboutActivity;
import torbeto.com.mentor.u.ClassRecordActivity;
import torbeto.com.mentor.u.ComponentEvaluateActivity;
import torbeto.com.mentor.u.ExaminationsActivity;
import torbeto.com.mentor.u.MissionCenterActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.ResourcesActivity;
import torbeto.com.mentor.u.TeachCenterActivity;
import torbeto.com.mentor.u.FeedbackActivity;
import torbeto.com.mentor.u.MallActivity;
import torbeto.com.mentor.u.SettingActivity;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MainActivityTest extends WithServer {
    private MainActivity activity;

    @Before
    public void loggedIn() {
        // The name is stored before the activity is built, and the Me tab test later expects this
        // same text on screen.
        SPUtils.put(org.robolectric.RuntimeEnvironment.getApplication(), "realName", "张伟");
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void theHomeTabShowsItsIconsNoticesAndTheMostBrowsedResourcesOfTheServer() throws Exception {
        final RecyclerView hot = (RecyclerView) activity.findViewById(R.id.homeFragment_hot_RecyclerView);
        // The list fills only after the io thread answers and the main looper runs, so the test
        // waits for its first child instead of asserting at once.
        Screen.waitFor(() -> hot.getChildCount() > 0);

        List<String> texts = Screen.texts(activity.getWindow().getDecorView());
        assertTrue(texts.containsAll(Arrays.asList("扫一扫", "通知公告", "精品课堂", "关于期末考试安排的通知", "寒假放假通知")));
        // Screen.texts returns texts in layout order, so this pins both the values and their
        // order, and the leading spaces of the counts are part of the shown text.
        assertEquals(Arrays.asList("资源名称：牛顿第二定律微课", "所属学校：白沙实验中学", "作者：王芳", "上传时间：2019-03-08",
                "文件大小：15.0M", "浏览", " 310", "收藏", " 27"), Screen.texts(hot.getChildAt(0)));
        ImageView icon = (ImageView) hot.getChildAt(0).findViewById(R.id.iv_item_home_hot);
        // The icon is checked by the drawable resource Robolectric records it was created from.
        assertEquals(R.drawable.shipin, shadowOf(icon.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theMeTabShowsTheTeachersNameAndOpensEachEntry() {
        Screen.click(activity.findViewById(R.id.main_my_RadioButton));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("张伟"));

        int[] rows = {R.id.rl_me_mall, R.id.rl_me_setting, R.id.rl_me_feedback, R.id.rl_me_about};
        Class<?>[] screens = {MallActivity.class, SettingActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Screen.click(activity.findViewById(rows[i]));
            // getNextStartedActivity removes the intent it returns, so each loop pass sees only
            // the intent started by its own click.
            Intent next = shadowOf(activity).getNextStartedActivity();
            assertEquals(screens[i].getName(), next.getComponent().getClassName());
        }
        View about = Robolectric.buildActivity(AboutActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Screen.texts(about).contains("版本：1.2.6"));
        View mall = Robolectric.buildActivity(MallActivity.class).setup().get().getWindow().getDecorView();
        assertTrue(Screen.texts(mall).contains("商城"));
    }

    @Test
    public void theApplyTabOpensTheScreenOfEachArea() {
        Screen.click(activity.findViewById(R.id.main_apply_RadioButton));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] tiles = {R.id.appFragment_jiaoyanzhongxin_rb, R.id.appFragment_gonggongziyuan_rb, R.id.appFragment_gerenziyuan_rb,
                R.id.appFragment_zuoyezhongxin_rb, R.id.appFragment_ketangjilu_rb, R.id.appFragment_zonghepingjia_rb, R.id.appFragment_kaoshifenxi_rb};
        Class<?>[] screens = {TeachCenterActivity.class, PublicResourcesActivity.class, ResourcesActivity.class, MissionCenterActivity.class,
                ClassRecordActivity.class, ComponentEvaluateActivity.class, ExaminationsActivity.class};
        for (int i = 0; i < tiles.length; i++) {
            Screen.click(activity.findViewById(tiles[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
