/*
 * A drop-down menu shown under a given anchor with three entries, each of which opens another
 * screen: search, upload or send record. It is focusable and outside-touchable, so a touch
 * elsewhere closes it, and it also closes itself after any choice.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import torbeto.com.mentor.R;
import torbeto.com.mentor.u.SearchActivity;
import torbeto.com.mentor.u.SendRecordActivity;
import torbeto.com.mentor.u.UploadActivity;

/**
 * The title menu of the personal resources: search them, upload one, see the sends to students.
 */
public class PopMenuWindow extends PopupWindow implements View.OnClickListener {

    private final Activity mActivity;

    public PopMenuWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_menu, null), ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        setOutsideTouchable(true);
        getContentView().findViewById(R.id.popMenu_search_TextView).setOnClickListener(this);
        getContentView().findViewById(R.id.popMenu_upload_TextView).setOnClickListener(this);
        getContentView().findViewById(R.id.popMenu_record_TextView).setOnClickListener(this);
    }

    public void showPop(View anchor) {
        showAsDropDown(anchor);
    }

    @Override
    public void onClick(View v) {
        // Any view other than the search and upload entries falls through to SendRecordActivity,
        // so another view given this listener would open that screen.
        Class<?> screen = v.getId() == R.id.popMenu_search_TextView ? SearchActivity.class
                : v.getId() == R.id.popMenu_upload_TextView ? UploadActivity.class : SendRecordActivity.class;
        // The screen is started from the activity passed to the constructor, before the menu is
        // dismissed.
        mActivity.startActivity(new Intent(mActivity, screen));
        dismiss();
    }
}
