/* Stand-in for top.defaults' DateTimePickerView: wheels for year, month, day and (type 1) hour and minute; reports what the user picks. Only the members this app calls. */
package top.defaults.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

public class DateTimePickerView extends LinearLayout {
    public interface OnSelectedDateChangedListener {
        void onSelectedDateChanged(Calendar date);
    }

    private final NumberPicker[] mWheels = new NumberPicker[5]; // year, month, day, hour, minute
    private Calendar mStart;
    private Calendar mSelected = Calendar.getInstance();
    private int mInterval = 1;
    private int mType;
    private OnSelectedDateChangedListener mListener;

    public DateTimePickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        NumberPicker.OnValueChangeListener pick = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                Calendar c = (Calendar) mSelected.clone();
                c.set(Calendar.DAY_OF_MONTH, 1); // so that a shorter month doesn't roll over
                c.set(Calendar.YEAR, mWheels[0].getValue());
                c.set(Calendar.MONTH, mWheels[1].getValue() - 1);
                c.set(Calendar.DAY_OF_MONTH, Math.min(mWheels[2].getValue(), c.getActualMaximum(Calendar.DAY_OF_MONTH)));
                c.set(Calendar.HOUR_OF_DAY, mWheels[3].getValue());
                c.set(Calendar.MINUTE, mWheels[4].getValue() * mInterval);
                select(c);
                if (mListener != null) mListener.onSelectedDateChanged((Calendar) mSelected.clone());
            }
        };
        for (int i = 0; i < mWheels.length; i++) {
            mWheels[i] = new NumberPicker(context);
            mWheels[i].setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            mWheels[i].setOnValueChangedListener(pick);
            addView(mWheels[i], new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        mWheels[4].setFormatter(new NumberPicker.Formatter() {
            @Override
            public String format(int value) {
                return String.format(Locale.US, "%02d", value * mInterval);
            }
        });
        select(mSelected);
    }

    /** No earlier date can be picked. */
    public void setStartDate(Calendar start) {
        mStart = (Calendar) start.clone();
        mStart.set(Calendar.SECOND, 0);
        mStart.set(Calendar.MILLISECOND, 0);
        select(mSelected);
    }

    public void setSelectedDate(Calendar date) {
        select((Calendar) date.clone());
    }

    public void setMinutesInterval(int interval) {
        mInterval = Math.max(1, interval);
        select(mSelected);
    }

    /** 1 shows the hour and minute wheels too; any other type only the date. */
    public void setType(int type) {
        mType = type;
        select(mSelected);
    }

    public void setOnSelectedDateChangedListener(OnSelectedDateChangedListener listener) {
        mListener = listener;
    }

    private void select(Calendar c) {
        c.set(Calendar.MINUTE, c.get(Calendar.MINUTE) / mInterval * mInterval);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        mSelected = mStart != null && c.before(mStart) ? (Calendar) mStart.clone() : c;
        int year = mSelected.get(Calendar.YEAR);
        int first = mStart != null ? mStart.get(Calendar.YEAR) : year - 10;
        show(0, first, year + 10, year);
        show(1, 1, 12, mSelected.get(Calendar.MONTH) + 1);
        show(2, 1, mSelected.getActualMaximum(Calendar.DAY_OF_MONTH), mSelected.get(Calendar.DAY_OF_MONTH));
        show(3, 0, 23, mSelected.get(Calendar.HOUR_OF_DAY));
        show(4, 0, 59 / mInterval, mSelected.get(Calendar.MINUTE) / mInterval);
        mWheels[3].setVisibility(mType == 1 ? VISIBLE : GONE);
        mWheels[4].setVisibility(mType == 1 ? VISIBLE : GONE);
    }

    private void show(int wheel, int min, int max, int value) {
        mWheels[wheel].setMinValue(min);
        mWheels[wheel].setMaxValue(max);
        mWheels[wheel].setValue(value);
    }
}
