/*
 * Creates a teaching action as zhangwei through the release screen's steps: name, one group, stage
 * and subject, then content with an uploaded picture, and finally publishing. Each step is
 * advanced with a next button, and the picker's result is fed back to the activity by hand. The
 * outcome is checked in the stub server's state, in the uploaded file's bytes, and in the joined
 * list of the group's other member.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class TeachNewActionActivityTest extends TeachScreens {

    @Test
    public void anActionWithGroupGradeContentAndAnUploadedAttachmentReachesTheGroup() throws Exception {
        loginAs("zhangwei");
        TeachNewActionActivity release = open(TeachNewActionActivity.class, new Intent());

        // Pressing next with an empty name stays on the first step and asks for a name.
        Screen.click(release.findViewById(R.id.tv_new_action_next));
        assertEquals("请输入活动名称", ShadowToast.getTextOfLatestToast());
        ((EditText) release.findViewById(R.id.et_action_release_name)).setText("受力分析说课");
        Screen.click(release.findViewById(R.id.tv_new_action_next));

        RecyclerView groups = (RecyclerView) release.findViewById(R.id.rv_select_group);
        waitRows(groups, 2);
        // Groups are picked one at a time: tapping row 1 and then row 0 leaves only row 0
        // selected.
        tapRow(groups, 1);
        tapRow(groups, 0);
        assertTrue(groups.getChildAt(0).findViewById(R.id.tv_select_group_name).isSelected());
        assertFalse(groups.getChildAt(1).findViewById(R.id.tv_select_group_name).isSelected());
        Screen.click(release.findViewById(R.id.tv_setup_next));

        RecyclerView levels = (RecyclerView) release.findViewById(R.id.rv_action_release_grade_xueduan);
        RecyclerView subjects = (RecyclerView) release.findViewById(R.id.rv_action_release_grade_xueke);
        Screen.waitFor(() -> texts(release).containsAll(Arrays.asList("学段学科", "小学", "初中", "高中", "数学", "物理")));
        // Picks row 2 of the stages and row 3 of the subjects, which the server stores as xueduan
        // 3 and xueke sj304.
        tapRow(levels, 2);
        tapRow(subjects, 3);
        Screen.click(release.findViewById(R.id.tv_new_action_next));

        ((EditText) release.findViewById(R.id.et_release_content_info)).setText("请准备一节受力分析的说课。");
        Screen.click(release.findViewById(R.id.tv_release_content_uploading));
        ListView choices = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the upload dialog is the picture choice. Choosing it starts a picker, whose
        // Intent is answered below with a temporary file's Uri.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        assertEquals("图片", ((TextView) choices.getChildAt(1)).getText().toString());
        // Writes four known bytes, which are compared later with what the server stored.
        File photo = new File(Files.createTempDirectory("pick").toFile(), "force.png");
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        shadowOf(release).receiveResult(shadowOf(release).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(photo)));
        final RecyclerView files = (RecyclerView) release.findViewById(R.id.rv_content_file_name);
        Screen.waitFor(() -> files.getChildCount() == 1);
        // The shown name carries a prefix before the underscore, while the server keeps the real
        // name force.png.
        assertTrue(((TextView) files.getChildAt(0).findViewById(R.id.tv_item_file_name)).getText().toString().endsWith("_force.png"));

        Screen.click(release.findViewById(R.id.tv_new_action_next));
        Screen.waitFor(release::isFinishing);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        State.TeachAction made = server.state().teachActions.get(server.state().teachActions.size() - 1);
        assertEquals(Arrays.asList("受力分析说课", "grp01", "tea_1001", "3", "sj304", "请准备一节受力分析的说课。", "force.png"),
                Arrays.asList(made.name, made.groupId, made.createBy, made.xueduan, made.xueke, made.content, made.files.get(0).fileRealName));
        // The upload lands in the server's FTP root, under the activity file folder, named by the
        // stored fileName.
        assertArrayEquals(new byte[]{1, 2, 3, 4}, Files.readAllBytes(new File(server.state().ftpRoot,
                "share/prepareLesson/activity/file/" + made.files.get(0).fileName).toPath()));

        // lina, the other member of grp01, sees the new action in her joined list.
        loginAs("lina");
        TeachActionListActivity joined = open(TeachActionListActivity.class, new Intent().putExtra("join", true));
        Screen.waitFor(() -> texts(joined).contains("受力分析说课"));
    }
}
