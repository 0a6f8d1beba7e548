/*
 * A full-screen popup with a message, a cancel button and a save button whose text can be changed.
 * Each button only calls its PopDialogClick method and neither closes the popup, so the caller
 * must call dismissPop. showPop centres the popup over the activity's decor view.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentor.R;

/**
 * A confirm popup with a message, a cancel and a confirm button; the caller decides what each does.
 */
public class PopDialogWindow extends PopupWindow {

    public interface PopDialogClick {
        void clickCancle();

        void clickSave();
    }

    private final Activity mActivity;
    private final TextView mMessage;
    private final TextView mSave;

    public PopDialogWindow(Context context, final PopDialogClick click) {
        super(LayoutInflater.from(context).inflate(R.layout.pop_dialog, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The context is cast to Activity, so passing any other Context throws ClassCastException
        // here.
        mActivity = (Activity) context;
        mMessage = (TextView) getContentView().findViewById(R.id.pop_dialog_message);
        mSave = (TextView) getContentView().findViewById(R.id.pop_dialog_save);
        getContentView().findViewById(R.id.pop_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // click is used without a null check, so a null PopDialogClick fails at the first
                // button press.
                click.clickCancle();
            }
        });
        mSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                click.clickSave();
            }
        });
    }

    public void setPopMessageText(String text) {
        mMessage.setText(text);
    }

    public void setPopSaveText(String text) {
        mSave.setText(text);
    }

    public void showPop() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * Checking isShowing first makes a call on a popup that is not showing do nothing.
     */
    public void dismissPop() {
        if (isShowing()) {
            dismiss();
        }
    }
}
