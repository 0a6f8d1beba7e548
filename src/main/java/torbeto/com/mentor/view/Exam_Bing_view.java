/*
 * Draws a pie from four fractions, one per score band in the order the setters index them, and
 * redraws after each set. The pie fills the largest centred square and starts at twelve o'clock,
 * going clockwise, with each slice sweeping its fraction of 360 degrees.
 */
package torbeto.com.mentor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The score-band pie of one exam: 优秀 (green), 良好 (blue), 及格 (orange) and 不及格 (red), each
 * given as a fraction of the class.
 */
public class Exam_Bing_view extends View {

    private static final int[] COLORS = {0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFFF44336};
    private final double[] parts = new double[4];
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();

    public Exam_Bing_view(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPercent(double p) {
        set(0, p);
    }

    public void setPercen1(double p) {
        set(1, p);
    }

    public void setPercen2(double p) {
        set(2, p);
    }

    public void setPercen3(double p) {
        set(3, p);
    }

    private void set(int i, double p) {
        parts[i] = p;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float d = Math.min(getWidth(), getHeight());
        oval.set((getWidth() - d) / 2, (getHeight() - d) / 2, (getWidth() + d) / 2, (getHeight() + d) / 2);
        float start = -90;
        for (int i = 0; i < parts.length; i++) {
            paint.setColor(COLORS[i]);
            // A fraction of 0.25 sweeps 90 degrees; fractions that add up to less than 1 leave the
            // rest of the circle blank, and a band never set stays 0 and adds no slice.
            canvas.drawArc(oval, start, (float) (parts[i] * 360), true, paint);
            start += parts[i] * 360;
        }
    }
}
