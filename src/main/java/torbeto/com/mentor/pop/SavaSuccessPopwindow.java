/*
 * A wrap-content popup that inflates popup_sava_success and shows it centred on the parent with
 * showPopupWindow.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import torbeto.com.mentor.R;

/**
 * Tells that the edit was saved; shown centred over the parent's window.
 */
public class SavaSuccessPopwindow extends PopupWindow {

    public SavaSuccessPopwindow(Activity context, int type, String title, String message) {
        setContentView(LayoutInflater.from(context).inflate(R.layout.popup_sava_success, null));
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        // A fully transparent drawable replaces the default popup background. No focus or
        // outside-touch setting is made here, so those keep the PopupWindow defaults.
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    public void showPopupWindow(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }
}
