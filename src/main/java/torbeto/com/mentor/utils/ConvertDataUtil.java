package torbeto.com.mentor.utils;

import android.content.Context;

/**
 * Fills a string resource's placeholders, and wraps text in a colour for Html.fromHtml.
 */
public class ConvertDataUtil {

    public static String convertData(Context context, int resId, Object... args) {
        return context.getResources().getString(resId, args);
    }

    public static String convertTextColor(Context context, String text, int colorId) {
        int color = context.getResources().getColor(colorId) & 0xFFFFFF;
        return "<font color=\"#" + String.format("%06X", color) + "\">" + text + "</font>";
    }
}
