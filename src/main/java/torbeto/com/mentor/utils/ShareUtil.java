/*
 * Sends a plain-text share through the system chooser, started from the application, so callers
 * need no activity.
 */
package torbeto.com.mentor.utils;

import android.content.Intent;

import torbeto.com.mentor.App.App;

/**
 * Shares a resource's address and name through the system's share chooser.
 */
public class ShareUtil {

    public static void Share(String url, String title, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        // With title "课件", url u and empty text the body is "课件 u"; a null title or text just
        // drops that part.
        intent.putExtra(Intent.EXTRA_TEXT, (title == null ? "" : title + " ") + url + (text == null || text.isEmpty() ? "" : " " + text));
        Intent chooser = Intent.createChooser(intent, title);
        chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.getInstance().startActivity(chooser);
    }
}
