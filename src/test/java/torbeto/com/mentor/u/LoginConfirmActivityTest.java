/*
 * Tests confirming a login made by scanning a code. confirmScreenFor stores a user in preferences,
 * feeds a decoded code straight to the scanner's callback, and builds the confirm screen from the
 * intent the scanner starts. confirm clicks the confirm button and waits for a given toast. The
 * server records each confirmation in confirmedQr, keyed by the uuid taken from the scanned text.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import torbeto.com.mentor.R;
import torbeto.com.mentor.Screen;
import torbeto.com.mentor.WithServer;
import torbeto.com.mentor.utils.SPUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginConfirmActivityTest extends WithServer {

    private LoginConfirmActivity confirmScreenFor(String scanned, String uid, String username) {
        // The user is stored before the scan, so the screens built afterwards act for this uid.
        SPUtils.put(RuntimeEnvironment.getApplication(), "uid", uid);
        SPUtils.put(RuntimeEnvironment.getApplication(), "username", username);
        SaoActivity scanner = Robolectric.buildActivity(SaoActivity.class).setup().get();
        // Calls the scan callback directly instead of using the camera; the raw bytes and points
        // are null.
        scanner.mCallback.barcodeResult(new BarcodeResult(new Result(scanned, null, null, BarcodeFormat.QR_CODE), null));
        Intent intent = shadowOf(scanner).getNextStartedActivity();
        assertEquals(LoginConfirmActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(LoginConfirmActivity.class, intent).setup().get();
    }

    private void confirm(final LoginConfirmActivity activity, final String toast) throws Exception {
        Screen.click(activity.findViewById(R.id.confrim));
        Screen.waitFor(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void aScannedPortalCodeIsConfirmedByTheTeacherOnTheServer() throws Exception {
        LoginConfirmActivity activity = confirmScreenFor("http://school-cloud.example/login?uuid=qr-pending-0001", "tea_1001", "zhangwei");
        confirm(activity, "用户成功登陆！");
        assertTrue(activity.isFinishing());
        // The confirmation maps the scanned uuid to the confirming uid.
        assertEquals("tea_1001", server.state().confirmedQr.get("qr-pending-0001"));
    }

    @Test
    public void anExpiredCodeOrAnotherUserIsRefused() throws Exception {
        // The first call uses an expired code; the second uses a pending code with a different
        // uid. Each is refused with its own toast.
        confirm(confirmScreenFor("http://school-cloud.example/login?uuid=qr-expired-0001", "tea_1001", "zhangwei"), "二维码已过期！");
        confirm(confirmScreenFor("http://school-cloud.example/login?uuid=qr-pending-0001", "tea_1002", "zhangwei"), "用户信息错误！");
        // Neither refusal changes the server: nothing is confirmed and both codes remain.
        assertTrue(server.state().confirmedQr.isEmpty());
        assertEquals(2, server.state().qrCodes.size());
    }

    @Test
    public void cancelReturns109AndAnotherCodeIsOnlyShown() {
        LoginConfirmActivity activity = confirmScreenFor("http://school-cloud.example/login?uuid=qr-pending-0001", "tea_1001", "zhangwei");
        Screen.click(activity.findViewById(R.id.cancale));
        // Cancelling finishes the screen with result code 109.
        assertEquals(109, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());

        // A scan with no login uuid is only displayed in tv; confirming it neither finishes the
        // screen nor shows a toast.
        LoginConfirmActivity other = confirmScreenFor("hello", "tea_1001", "zhangwei");
        View tv = other.findViewById(R.id.tv);
        assertEquals(View.VISIBLE, tv.getVisibility());
        Screen.click(other.findViewById(R.id.confrim));
        assertFalse(other.isFinishing());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
