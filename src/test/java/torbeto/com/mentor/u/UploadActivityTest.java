/*
 * Drives one video upload the way a user would. It opens the upload screen from the resources
 * screen's header popup and checks that submitting demands the title first, then the grade. It
 * picks a 300 KB temporary video through the chooser dialog and checks that Back, with the file
 * uploaded but not saved, asks before leaving. After filling the fields and the three pickers it
 * submits, then checks the resource the server saved and the file's copy under the FTP root.
 * Finally the new title must lead the resources list when the user comes back.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import schoolstub.State;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class UploadActivityTest extends ResourceScreens {

    @Test
    public void aVideoIsUploadedByFtpDescribedAndListedAmongMyUploads() throws Exception {
        ResourcesActivity resources = resources();
        // The storage permission is granted on Robolectric's application shadow before the upload
        // screen is reached, so the test never has to answer a permission prompt.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
        Screen.click(resources.findViewById(torbeto.com.mentor.R.id.head_title_RelativeLayout));
        Screen.click(find(popup(), "上传"));
        final UploadActivity upload = next(resources, UploadActivity.class);

        Screen.click(upload.uploadActivityUploadTextView);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        File video = File.createTempFile("lesson", ".mp4");
        video.deleteOnExit();
        // 300 × 1024 = 307200 zero bytes; the copy on the server's FTP root is later compared with
        // this length.
        Files.write(video.toPath(), new byte[300 * 1024]);
        Screen.click(upload.uploadActivitySmallImageView);
        android.app.AlertDialog chooser = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(chooser).clickOnItem(0);
        // Item 0 of the chooser starts a picker, which is answered directly with RESULT_OK and a
        // file Uri of the temp video, as the system would return it.
        shadowOf(upload).receiveResult(shadowOf(upload).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        // The name label is polled because it is filled only once the upload completes after the
        // click, and by then progress must be past half.
        Screen.waitFor(() -> upload.uploadActivityFileNameTextView.getText().toString().endsWith(video.getName()));
        assertTrue(upload.circleImageView.getProgress() > 50);
        // Back with an uploaded file not yet saved asks first, and the screen stays.
        upload.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        upload.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        View prompt = popup();
        assertEquals("信息没有保存，确定离开？", ((TextView) prompt.findViewById(R.id.pop_dialog_message)).getText().toString());
        Screen.click(prompt.findViewById(R.id.pop_dialog_cancel));
        assertFalse(upload.isFinishing());

        upload.uploadActivityResourceName.setText("函数的奇偶性");
        upload.uploadActivityResourceKey.setText("奇偶性");
        upload.uploadActivityResourceDec.setText("奇函数与偶函数的图像");
        Screen.click(upload.uploadActivityUploadTextView);
        // With title, key and description filled in, the grade is the next field the screen
        // demands.
        assertEquals("请输入年级", ShadowToast.getTextOfLatestToast());
        Screen.click(upload.uploadActivitySelectClass);
        pick("高一");
        Screen.click(upload.uploadActivitySelectSubject);
        pick("数学(上)");
        Screen.click(upload.uploadActivitySelectUnit);
        pick("基本初等函数");
        Screen.click(upload.uploadActivityUploadTextView);
        // The toast and the screen finishing are awaited together, since both come only after the
        // server answers the submit.
        Screen.waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()) && upload.isFinishing());

        // The newest resource is taken as the last entry in the server state's list; its grade,
        // volume and chapter ids must be those of the three picks.
        State.Resource saved = server.state().resources.get(server.state().resources.size() - 1);
        assertEquals(Arrays.asList("函数的奇偶性", "tea_1001", "g10", "v3011-1", "v3011-1-2", "1"),
                Arrays.asList(saved.title, saved.uid, saved.gradeId, saved.volumeId, saved.chapterId, String.valueOf(saved.type)));
        // saved.file is relative to the FTP root, and equal lengths show that the whole file
        // arrived.
        assertEquals(video.length(), new File(server.state().ftpRoot, saved.file).length());

        comeBack(resources);
        waitForTitles(resources, "函数的奇偶性", "三角函数复习讲义", "函数的单调性", "期中成绩统计表", "指数函数微课", "二次函数图像");
    }
}
