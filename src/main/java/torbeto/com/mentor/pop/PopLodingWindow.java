package torbeto.com.mentor.pop;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import torbeto.com.mentor.R;

/**
 * The one loading popup of the app, over the screen that asked for it last.
 */
public class PopLodingWindow extends PopupWindow {

    private static PopLodingWindow mPopLodingWindow;
    private final Activity mActivity;
    private final TextView mDec;
    /** Whether the popup is wanted: a dismiss before the window is ready cancels the show. */
    private boolean mWanted;

    private PopLodingWindow(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_loding, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mActivity = activity;
        mDec = (TextView) getContentView().findViewById(R.id.pop_loding_dec);
    }

    public static PopLodingWindow getInstance(Activity activity) {
        if (mPopLodingWindow == null || mPopLodingWindow.mActivity != activity) {
            if (mPopLodingWindow != null) {
                mPopLodingWindow.dismissPop();
            }
            mPopLodingWindow = new PopLodingWindow(activity);
        }
        return mPopLodingWindow;
    }

    public static PopLodingWindow getmPopLodingWindow() {
        return mPopLodingWindow;
    }

    public PopLodingWindow setVisibleDec(String dec) {
        mDec.setText(dec);
        mDec.setVisibility(View.VISIBLE);
        return this;
    }

    public PopLodingWindow setGoneDec() {
        mDec.setVisibility(View.GONE);
        return this;
    }

    /**
     * Shows once the screen's window is attached, so it may be called from onCreate.
     */
    public void showPop() {
        mWanted = true;
        final View root = mActivity.getWindow().getDecorView();
        root.post(new Runnable() {
            @Override
            public void run() {
                if (mWanted && !isShowing() && !mActivity.isFinishing()) {
                    showAtLocation(root, Gravity.CENTER, 0, 0);
                }
            }
        });
    }

    public void dismissPop() {
        mWanted = false;
        if (isShowing()) {
            dismiss();
        }
    }
}
