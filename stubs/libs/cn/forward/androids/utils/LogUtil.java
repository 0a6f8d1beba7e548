/* Stand-in for androids' LogUtil (cn.forward.androids): only the member this app calls. */
package cn.forward.androids.utils;

import android.util.Log;

public class LogUtil {
    public static void e(String msg) {
        Log.e("LogUtil", msg);
    }
}
