/*
 * Tests the teacher's own resources screen. Before each test, resources() logs in, opens the
 * screen and waits for the five uploaded titles and the bottom controller's class list. label()
 * reads a tab button's text, which carries that tab's count. The tests cover the four tab counts
 * and their rows, a screen recreated by rotation, a resource collected from a detail screen, the
 * class-tree and file-type filters reloading tabs already loaded, the title menu, editing a
 * resource, and the publish, like, sync and delete actions on a row.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ResourcesActivityTest extends ResourceScreens {
    private ResourcesActivity activity;

    @Before
    public void openResources() throws Exception {
        activity = resources();
    }

    /**
     * Reads the text of any TextView on the screen by id; the tests use it for the tab buttons'
     * count labels.
     */
    private String label(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFourTabsShowTheTeachersResourcesWithTheirCounts() throws Exception {
        // Each count matches the rows that tab shows: 5 uploaded, 1 collected, 2 synced, 2 from
        // students.
        assertEquals("我上传的(5)", label(R.id.resourcesActivity_upload_rb));
        assertEquals("收藏与共享的(1)", label(R.id.resourcesActivity_collect_rb));
        assertEquals("同步到云课堂的(2)", label(R.id.resourcesActivity_sny_rb));
        assertEquals("学生上传(2)", label(R.id.resourcesActivity_student_upload));
        // A row's info line joins date, type and state with two spaces between each.
        assertTrue(Screen.texts(row(activity, "三角函数复习讲义")).contains("2019-03-10  PDF  已发布"));
        Screen.click(activity.findViewById(R.id.resourcesActivity_collect_rb));
        waitForTitles(activity, "牛顿第二定律微课");
        Screen.click(activity.findViewById(R.id.resourcesActivity_sny_rb));
        waitForTitles(activity, "函数的单调性", "指数函数微课");
        Screen.click(activity.findViewById(R.id.resourcesActivity_student_upload));
        waitForTitles(activity, "指数函数讲解视频", "集合的运算学习笔记");
    }

    @Test
    public void aTurnedScreenShowsItsTabOnce() throws Exception {
        // titles() collects the rows of every visible list with the resource-list id, so exactly
        // five titles proves the recreated screen shows its tab only once.
        ResourcesActivity turned = turn(activity);
        waitForTitles(turned, "三角函数复习讲义", "函数的单调性", "期中成绩统计表", "指数函数微课", "二次函数图像");
    }

    @Test
    public void aResourceCollectedInThePublicLibraryIsCountedAndListedAmongTheCollectedAndShared() throws Exception {
        // Collects resource "r05" from its detail screen while the resources screen stays open
        // underneath.
        ImagsDeatilActivity detail = VideoPlayerActivityTest.open(ImagsDeatilActivity.class, "r05");
        assertEquals("收藏成功", VideoPlayerActivityTest.toastAfter(() -> Screen.click(detail.findViewById(R.id.video_collect))));
        Screen.click(activity.findViewById(R.id.resourcesActivity_collect_rb));
        // The collected tab then lists two rows and its label counts 2.
        waitForTitles(activity, "牛顿第二定律微课", "化学反应速率");
        assertEquals("收藏与共享的(2)", label(R.id.resourcesActivity_collect_rb));
    }

    @Test
    public void theClassTreeFilterReloadsTheOpenTabs() throws Exception {
        // The collected tab is loaded before filtering. This lets the test show that the filter
        // also reloads a tab that is not the one shown.
        Screen.click(activity.findViewById(R.id.resourcesActivity_collect_rb));
        waitForTitles(activity, "牛顿第二定律微课");
        Screen.click(activity.findViewById(R.id.resourcesActivity_upload_rb));
        Screen.click(activity.findViewById(R.id.resourcesActivity_class_Tv));
        pick("高一");
        Screen.click(activity.findViewById(R.id.resourcesActivity_subject_Tv));
        pick("数学(下)");
        Screen.click(activity.findViewById(R.id.resourcesActivity_unit_Tv));
        pick("三角函数");
        waitForTitles(activity, "三角函数复习讲义");
        // The collected count drops to 0 without that tab being opened again; opening it then
        // shows no rows.
        assertEquals("收藏与共享的(0)", label(R.id.resourcesActivity_collect_rb));
        Screen.click(activity.findViewById(R.id.resourcesActivity_collect_rb));
        waitForTitles(activity);
    }

    @Test
    public void theFileTypeFilterReloadsTheOpenTabs() throws Exception {
        Screen.click(activity.findViewById(R.id.resourcesActivity_sny_rb));
        waitForTitles(activity, "函数的单调性", "指数函数微课");
        Screen.click(activity.findViewById(R.id.resourcesActivity_pdf_rb));
        // With the PDF filter on, the synced tab is empty, and the uploaded label counts the
        // single PDF.
        waitForTitles(activity);
        assertEquals("我上传的(1)", label(R.id.resourcesActivity_upload_rb));
        Screen.click(activity.findViewById(R.id.resourcesActivity_upload_rb));
        waitForTitles(activity, "三角函数复习讲义");
    }

    @Test
    public void theTitleMenuOpensSearchUploadAndSendRecords() {
        String[] items = {"搜索", "上传", "下发记录"};
        Class<?>[] screens = {SearchActivity.class, UploadActivity.class, SendRecordActivity.class};
        for (int i = 0; i < items.length; i++) {
            // The title popup is reopened each time so that popup() returns the one just shown.
            // getNextStartedActivity removes each intent, so every pass checks only its own
            // screen.
            Screen.click(activity.findViewById(R.id.head_title_RelativeLayout));
            Screen.click(find(popup(), items[i]));
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void anEditedResourceIsSavedAndShownInItsTab() throws Exception {
        Screen.click(row(activity, "三角函数复习讲义").findViewById(R.id.myResource_edit_TextView));
        // The peek leaves the intent queued for next() to take. The copy kept here is later handed
        // back with receiveResult, as if the edit screen had returned.
        Intent edit = shadowOf(activity).peekNextStartedActivity();
        ModificationActivity screen = next(activity, ModificationActivity.class);
        assertEquals("三角函数复习讲义", screen.uploadActivityResourceName.getText().toString());
        assertEquals("三角函数", screen.uploadActivitySelectUnit.getText().toString());
        screen.uploadActivityResourceName.setText("三角函数图像讲义");
        screen.uploadActivityResourceKey.setText("三角函数,图像");
        screen.uploadActivityResourceDec.setText("正弦余弦函数的图像");
        Screen.click(screen.uploadActivitySelectUnit);
        pick("平面向量");
        // Picking another unit clears the section field, so the section saved is an empty string.
        assertEquals("", screen.uploadActivitySelectNode.getText().toString());
        Screen.click(screen.editWeike);
        Screen.click(screen.modificationSubmitTextView);
        Screen.waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        // Index 3 in the server's list holds the resource being edited; the saved type is 8 after
        // the editWeike toggle.
        State.Resource r = server.state().resources.get(3);
        assertEquals(Arrays.asList("三角函数图像讲义", "三角函数,图像", "正弦余弦函数的图像", "v3011-2-2", "", "8"),
                Arrays.asList(r.title, r.keywords, r.description, r.chapterId, r.sectionId, String.valueOf(r.type)));
        // Delivering RESULT_OK for the edit intent makes the list reload, showing the new title
        // and the type "微课".
        shadowOf(activity).receiveResult(edit, android.app.Activity.RESULT_OK, null);
        waitForTitles(activity, "三角函数图像讲义", "函数的单调性", "期中成绩统计表", "指数函数微课", "二次函数图像");
        assertTrue(Screen.texts(row(activity, "三角函数图像讲义")).contains("2019-03-10  微课  已发布"));
    }

    @Test
    public void aRowIsPublishedLikedSyncedAndDeletedAsTheServerSays() throws Exception {
        View r04 = row(activity, "三角函数复习讲义");
        // The row is looked up again for each step because the list rebinds it after every answer
        // from the server. Each wait passes only once the row shows the server's new value.
        Screen.click(r04.findViewById(R.id.myResource_state_TextView));
        Screen.waitFor(() -> Screen.texts(row(activity, "三角函数复习讲义")).contains("2019-03-10  PDF  未发布"));
        Screen.click(row(activity, "三角函数复习讲义").findViewById(R.id.myResource_like_TextView));
        Screen.waitFor(() -> Screen.texts(row(activity, "三角函数复习讲义")).contains("点赞"));
        Screen.click(row(activity, "三角函数复习讲义").findViewById(R.id.myResource_sync_TextView));
        Screen.waitFor(() -> Screen.texts(row(activity, "三角函数复习讲义")).contains("取消同步"));
        // Syncing adds the row to the synced tab, so its count rises from 2 to 3.
        assertEquals("同步到云课堂的(3)", label(R.id.resourcesActivity_sny_rb));
        State.Resource r = server.state().resources.get(3);
        assertEquals(Arrays.asList(0, 0, 1), Arrays.asList(r.state, r.likeStatus, r.syncStatus));

        // Deleting "期中成绩统计表" removes it from the list, drops the uploaded count from 5 to 4, and
        // removes id "r07" from the server's data.
        Screen.click(row(activity, "期中成绩统计表").findViewById(R.id.myResource_delete_TextView));
        waitForTitles(activity, "三角函数复习讲义", "函数的单调性", "指数函数微课", "二次函数图像");
        assertEquals("我上传的(4)", label(R.id.resourcesActivity_upload_rb));
        for (State.Resource x : server.state().resources) assertFalse(x.id.equals("r07"));
    }
}
