/*
 * A full-width popup with one or two lines of text and an optional 确定/取消 row. The constructor
 * fills both texts, hides the second line when it has no text, and routes both buttons to onClick.
 * showSureCancle toggles the button row, and showPop centres the popup over the given parent. A
 * click on either button first dismisses the popup; only 确定 then calls the listener set with
 * setOnSureClickListener.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentor.R;

/**
 * 教研提示框: a message (word1, and word2 under it when given) with 确定/取消, or only the message.
 * type 1 is a notice that closes itself when touched outside.
 */
public class ActionPopupWindow extends PopupWindow implements View.OnClickListener {

    private final View mSureCancle;
    private View.OnClickListener mSureListener;

    public ActionPopupWindow(Activity activity, String word1, String word2, int type) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_action, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        View view = getContentView();
        ((TextView) view.findViewById(R.id.tv_pop_action_word1)).setText(word1);
        TextView tvWord2 = (TextView) view.findViewById(R.id.tv_pop_action_word2);
        tvWord2.setText(word2);
        // TextUtils.isEmpty is true for null and for an empty string, so a missing word2 leaves no
        // blank line under word1.
        tvWord2.setVisibility(TextUtils.isEmpty(word2) ? View.GONE : View.VISIBLE);
        mSureCancle = view.findViewById(R.id.ll_pop_action_sure_cancle);
        view.findViewById(R.id.tv_pop_action_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_pop_action_cancle).setOnClickListener(this);
        setFocusable(true);
        // Only type 1 lets a touch outside close the popup; with any other type it closes only
        // through a button or dismiss(). The transparent background set next replaces the default
        // popup background.
        setOutsideTouchable(type == 1);
        setBackgroundDrawable(new ColorDrawable(0));
    }

    public void showSureCancle(boolean show) {
        mSureCancle.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** 确定 runs this, then closes the popup. */
    public void setOnSureClickListener(View.OnClickListener listener) {
        mSureListener = listener;
    }

    public void showPop(View parent) {
        showAtLocation(parent, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_pop_action_sure && mSureListener != null) {
            mSureListener.onClick(v);
        }
    }
}
