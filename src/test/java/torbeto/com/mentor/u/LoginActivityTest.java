/*
 * Tests the login screen: the version check made at start, the update dialog and download, logging
 * in and failing to, and the checkbox that remembers the form. start builds a fresh screen each
 * time, and the version check's outcome shows up as a dialog, a toast or nothing. login fills both
 * fields and clicks the login button. Values saved with SPUtils outlive each screen within a test,
 * which the last test relies on across three starts.
 */
package torbeto.com.mentor.u;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import torbeto.com.mentor.MainActivity;
import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends WithServer {

    private LoginActivity start() {
        // The full lifecycle runs, so the version check is sent on every start.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private static AlertDialog versionDialog() {
        // Returns the latest dialog shown by any screen, or null if none was shown.
        return (AlertDialog) ShadowAlertDialog.getLatestDialog();
    }

    private void login(LoginActivity activity, String name, String pwd) {
        ((EditText) activity.findViewById(R.id.loginActivity_name_EditText)).setText(name);
        ((EditText) activity.findViewById(R.id.loginActivity_pwd_EditText)).setText(pwd);
        Screen.click(activity.findViewById(R.id.loginActivity_Login_TextView));
    }

    @Test
    public void noDialogWhenTheServerHasThisVersion() throws Exception {
        start();
        // Waits until the loading popup closes, that is until the check has finished; asserting
        // earlier would pass even if a dialog were still on its way.
        Screen.waitFor(() -> !PopLodingWindow.getmPopLodingWindow().isShowing());
        assertNull(versionDialog());
    }

    @Test
    public void aNewerVersionIsDownloadedWithProgressAndAnApkNotSignedLikeTheAppIsDeleted() throws Exception {
        // Raising the server's Android version makes the check find a newer release.
        server.state().version.android = "1.3.0";
        final LoginActivity activity = start();
        Screen.waitFor(() -> versionDialog() != null);
        assertEquals("有新版本！是否更新？", shadowOf(versionDialog()).getTitle().toString());
        // The login button is disabled while the update is on offer.
        assertFalse(activity.findViewById(R.id.loginActivity_Login_TextView).isEnabled());

        Screen.click(versionDialog().getButton(DialogInterface.BUTTON_POSITIVE));
        // The toast marks the end of the download attempt.
        Screen.waitFor(() -> ShadowToast.getTextOfLatestToast() != null);

        // The download reached 100 on the progress bar.
        assertEquals(100, ((ProgressBar) activity.findViewById(R.id.pb_downLoading)).getProgress());
        // Although the download reached 100, the file is not kept and no installer is started, and
        // the failure toast follows.
        assertFalse(new File(activity.getExternalFilesDir(null), "TeacherApp.apk").exists());
        assertEquals("获取最新版本apk失败", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The form is enabled again after the failed update, so the user can still log in.
        assertTrue(activity.findViewById(R.id.loginActivity_Login_TextView).isEnabled());
    }

    @Test
    public void cancellingTheUpdateEnablesTheForm() throws Exception {
        server.state().version.android = "1.3.0";
        LoginActivity activity = start();
        Screen.waitFor(() -> versionDialog() != null);
        // Declining the update re-enables the form, and the download area stays hidden.
        Screen.click(versionDialog().getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(activity.findViewById(R.id.loginActivity_Login_TextView).isEnabled());
        assertEquals(View.GONE, activity.findViewById(R.id.rl_downLoading).getVisibility());
    }

    @Test
    public void aFailedVersionCheckIsShown() throws Exception {
        // With the server stopped, the version request fails and a failure toast is shown instead
        // of a dialog.
        server.stop();
        start();
        Screen.waitFor(() -> "获取版本信息失败".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(versionDialog());
    }

    @Test
    public void aTeacherLogsInAndReachesTheMainScreenWithTheProfileSaved() throws Exception {
        final LoginActivity activity = start();
        login(activity, "zhangwei", "123456");
        // The screen finishing is the sign that login succeeded.
        Screen.waitFor(activity::isFinishing);

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The profile from the login answer is stored under these preference keys.
        assertEquals("tea_1001", SPUtils.get(activity, "uid", ""));
        assertEquals("张伟", SPUtils.get(activity, "realName", ""));
        assertEquals("s01", SPUtils.get(activity, "schoolId", ""));
        assertEquals("东海省//青石市//青石市第一中学", SPUtils.get(activity, "allareaName", ""));
        assertEquals("330000,330100,330102001", SPUtils.get(activity, "allareaCode", ""));
    }

    @Test
    public void aWrongPasswordOrAnEmptyFieldDoesNotLogIn() throws Exception {
        LoginActivity activity = start();
        login(activity, "", "123456");
        // Empty fields are caught before any request, so the toast is checked without waiting.
        assertEquals("请输入用户名", ShadowToast.getTextOfLatestToast());
        login(activity, "zhangwei", "");
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login(activity, "zhangwei", "wrong");
        // A wrong password needs a round trip to the server, so this check waits for the toast.
        Screen.waitFor(() -> "登陆失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aTickedBoxFillsTheFormAtTheNextStartAndAnUntickedOneClearsIt() {
        LoginActivity first = start();
        ((EditText) first.findViewById(R.id.loginActivity_name_EditText)).setText("lina");
        ((EditText) first.findViewById(R.id.loginActivity_pwd_EditText)).setText("abc123");
        // Ticking the box while both fields are filled saves them, so the next start fills the
        // form.
        Screen.click(first.findViewById(R.id.loginActivity_CheckBox));

        LoginActivity second = start();
        assertEquals("lina", ((EditText) second.findViewById(R.id.loginActivity_name_EditText)).getText().toString());
        assertEquals("abc123", ((EditText) second.findViewById(R.id.loginActivity_pwd_EditText)).getText().toString());

        // Unticking clears the saved values, so the third start shows an empty name.
        Screen.click(second.findViewById(R.id.loginActivity_CheckBox));
        LoginActivity third = start();
        assertEquals("", ((EditText) third.findViewById(R.id.loginActivity_name_EditText)).getText().toString());
    }
}
