/*
 * Shows toasts on the application context, so they can be raised without an activity; shortShow
 * and netError use the short length, both show methods the long one.
 */
package torbeto.com.mentor.utils;

import android.widget.Toast;

import torbeto.com.mentor.App.App;

public class ToastUtil {

    public static void shortShow(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void show(String msg) {
        Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG).show();
    }

    public static void show(int resId) {
        Toast.makeText(App.getInstance(), resId, Toast.LENGTH_LONG).show();
    }

    public static void netError() {
        shortShow("网络异常！");
    }
}
