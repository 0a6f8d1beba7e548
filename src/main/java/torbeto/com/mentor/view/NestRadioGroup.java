/*
 * Makes RadioButtons nested at any depth act as one group. After inflation, attach walks the whole
 * tree, gives id-less buttons a generated id and wires each to one shared listener. A user check
 * or a call to check then runs setCheckedId, which walks the tree again, checks only the matching
 * id and finally tells the listener. Buttons added after inflation are not wired.
 */
package torbeto.com.mentor.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A RadioGroup whose RadioButtons may sit inside nested layouts: checking one unchecks the others
 * and tells the listener.
 */
public class NestRadioGroup extends LinearLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(NestRadioGroup group, int checkedId);
    }

    private boolean mChanging;
    private OnCheckedChangeListener mListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // mChanging drops the callbacks that the tree walk itself fires through setChecked,
            // and unchecks are ignored because only the newly checked button drives the group.
            if (mChanging || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public NestRadioGroup(Context context) {
        super(context);
    }

    public NestRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        attach(this);
    }

    private void attach(ViewGroup parent) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                if (child.getId() == View.NO_ID) {
                    // Selection is matched by id, so a generated id keeps id-less buttons distinct
                    // from one another.
                    child.setId(View.generateViewId());
                }
                ((RadioButton) child).setOnCheckedChangeListener(mChildListener);
            } else if (child instanceof ViewGroup) {
                attach((ViewGroup) child);
            }
        }
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mListener = listener;
    }

    /** Checks the button with this id (even when it already is) and tells the listener. */
    public void check(int id) {
        setCheckedId(id);
    }

    private void setCheckedId(int id) {
        mChanging = true;
        uncheckOthers(this, id);
        mChanging = false;
        // The listener is called only after the whole walk, so it sees the final state; an id that
        // matches no button unchecks them all and is still reported.
        if (mListener != null) {
            mListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(ViewGroup parent, int id) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id);
            } else if (child instanceof ViewGroup) {
                uncheckOthers((ViewGroup) child, id);
            }
        }
    }
}
