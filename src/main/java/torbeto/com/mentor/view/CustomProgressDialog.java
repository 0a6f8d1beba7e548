/*
 * A plain dialog with a fixed message layout; the private constructor makes createDialog the only
 * way to build one, and setMessage writes into the layout set there.
 */
package torbeto.com.mentor.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

import torbeto.com.mentor.R;

/** A small loading dialog: a spinner and a message. */
public class CustomProgressDialog extends Dialog {

    private CustomProgressDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_custom_progress);
    }

    public static CustomProgressDialog createDialog(Context context) {
        return new CustomProgressDialog(context);
    }

    public void setMessage(String message) {
        ((TextView) findViewById(R.id.custom_progress_message)).setText(message);
    }
}
