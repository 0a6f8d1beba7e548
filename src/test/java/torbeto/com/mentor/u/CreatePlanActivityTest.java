/*
 * Creates a teaching plan starting from the my-plans fragment hosted in FragmentHost. It checks
 * the save validation in order, a video upload that the test server stores under its FTP root, and
 * the plan record and list entry that result. choose opens a selector field and clicks a row in
 * the latest popup. save clicks the save button and asserts the toast that follows. The host is
 * paused and stopped while the creation screen is in front and resumed afterwards, when its list
 * must grow from 14 to 15 entries.
 */
package torbeto.com.mentor.u;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.FragmentHost;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.u.fragment.TeachClassFragment;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class CreatePlanActivityTest extends WithServer {

    /**
     * The popup is read through the application shadow, so this only works right after the click
     * that opens it. item indexes the children currently laid out in the list.
     */
    private static void choose(CreatePlanActivity activity, int field, int item) {
        Screen.click(activity.findViewById(field));
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView list = (RecyclerView) pop.getContentView().findViewById(R.id.pop_select_RecyclerView);
        Screen.click(list.getChildAt(item));
    }

    private static void save(CreatePlanActivity activity, String toast) {
        Screen.click(activity.findViewById(R.id.btn_save));
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPlanWithAVideoSentByFtpIsCreatedFromMyPlansAndShowsThere() throws Exception {
        loginAs("zhangwei");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FragmentHost.class).putExtra("fragment", TeachClassFragment.class.getName());
        ActivityController<FragmentHost> hostController = Robolectric.buildActivity(FragmentHost.class, intent).setup();
        final RecyclerView mine = (RecyclerView) hostController.get().findViewById(R.id.rv_myteachingplan);
        // 14 is the number of plans the test server holds for this teacher at the start, and the
        // later check for 15 depends on it.
        Screen.waitFor(() -> mine.getAdapter().getItemCount() == 14);
        Screen.click(hostController.get().findViewById(R.id.tv_create_plan));
        Intent create = shadowOf(hostController.get()).getNextStartedActivity();
        assertEquals(CreatePlanActivity.class.getName(), create.getComponent().getClassName());
        hostController.pause().stop();

        final CreatePlanActivity activity = Robolectric.buildActivity(CreatePlanActivity.class, create).setup().get();
        // Waits until the activity has stored a non-empty SelectStuGradeBean preference before any
        // selector is opened.
        Screen.waitFor(() -> !((String) SPUtils.get(activity, "SelectStuGradeBean", "")).isEmpty());
        // The validation order is grade, then name, then content. Each check is reached by saving
        // with only the earlier fields filled.
        save(activity, "请选择年级");
        choose(activity, R.id.tv_select_class, 0);
        choose(activity, R.id.tv_select_subject, 0);
        choose(activity, R.id.tv_select_unit, 0);
        choose(activity, R.id.tv_select_node, 1);
        save(activity, "请填写教案名称");
        ((EditText) activity.findViewById(R.id.tv_plan_name)).setText("单调性探究课");
        save(activity, "请输入教案内容");
        ((EditText) activity.findViewById(R.id.editText)).setText("<p>用图像观察函数的增减</p>");

        File video = File.createTempFile("lesson", ".mp4");
        // 200000 zero bytes give the file a known size to compare with the copy on the server.
        Files.write(video.toPath(), new byte[200000]);
        Screen.click(activity.findViewById(R.id.tv_upLoad));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        final RecyclerView files = (RecyclerView) activity.findViewById(R.id.rv_fj);
        Screen.waitFor(() -> files.getAdapter().getItemCount() == 1);
        String stored = ((android.widget.TextView) files.getChildAt(0).findViewById(R.id.tv_item_file_name)).getText().toString();
        // The stored name ends with the local file name. The same stored name locates the FTP copy
        // and is what the plan's files field holds.
        assertTrue(stored.endsWith(video.getName()));
        assertEquals(200000, new File(server.state().ftpRoot, "share/prepareLesson/activity/file/" + stored).length());

        Screen.click(activity.findViewById(R.id.btn_save));
        Screen.waitFor(() -> "新增成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(activity.isFinishing());
        State.Plan plan = server.state().plans.get(server.state().plans.size() - 1);
        // The plan saved last belongs to this teacher's uid, sits at the picked node, lists the
        // uploaded file and has publicFlg 0.
        assertEquals(Arrays.asList("单调性探究课", "tea_1001", "v3011-1-1-2", stored, 0),
                Arrays.asList(plan.name, plan.uid, plan.place, plan.files, plan.publicFlg));

        hostController.resume();
        Screen.waitFor(() -> mine.getAdapter().getItemCount() == 15);
        // Index 3 of the first row's texts is the name line, because the new plan is listed first.
        assertEquals("名称 : 单调性探究课", Screen.texts(mine.getChildAt(0)).get(3));
        hostController.pause().stop().destroy();
    }
}
