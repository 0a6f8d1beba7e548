/* Stand-in for lvfq's TimePickerView: a dialog holding a DateTimePickerView whose OK button reports the chosen time.
   The app names only Type; the constructor, the listener and show() are what its date-picker helper needs to use it. */
package com.lvfq.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.Calendar;
import java.util.Date;

import top.defaults.view.DateTimePickerView;

public class TimePickerView {
    public enum Type {
        ALL, YEAR_MONTH_DAY
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private final Context mContext;
    private final Type mType;
    private OnTimeSelectListener mListener;

    public TimePickerView(Context context, Type type) {
        mContext = context;
        mType = type;
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        mListener = listener;
    }

    public void show() {
        // The picker always starts at the current time with seconds cleared, because this stub has
        // no setTime as the library has.
        final Calendar[] chosen = {Calendar.getInstance()};
        chosen[0].set(Calendar.SECOND, 0);
        chosen[0].set(Calendar.MILLISECOND, 0);
        DateTimePickerView picker = new DateTimePickerView(mContext, null);
        picker.setType(mType == Type.ALL ? 1 : 0);
        picker.setSelectedDate(chosen[0]);
        picker.setOnSelectedDateChangedListener(new DateTimePickerView.OnSelectedDateChangedListener() {
            @Override
            public void onSelectedDateChanged(Calendar date) {
                chosen[0] = date;
            }
        });
        // This stub uses a plain AlertDialog with Cancel and OK buttons. The library shows its
        // wheels in its own popup at the bottom of the screen.
        new AlertDialog.Builder(mContext).setView(picker).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (mListener != null) mListener.onTimeSelect(chosen[0].getTime());
                    }
                }).show();
    }
}
