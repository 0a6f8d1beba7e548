package torbeto.com.mentor.utils;

import android.util.Log;

/**
 * The app's log, under one tag unless a tag is given.
 */
public class L {
    private static final String TAG = "mentor";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
