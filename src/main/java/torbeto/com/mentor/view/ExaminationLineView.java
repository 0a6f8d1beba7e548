/*
 * Plots one polyline per series of doubles against exams in list order, on an axis scale fitted to
 * the data. The two bean setters unpack their beans into exam names and two series and pass them
 * to setLines, which keeps them for onDraw and for describe. Every series must hold at least one
 * value per exam name.
 */
package torbeto.com.mentor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.p.bean.ExaminationLineBean;
import torbeto.com.mentor.p.bean.ExaminayionLookBean;

/**
 * A line chart of exams from left (oldest) to right: one line per series, each point with its
 * value; the first series blue, the second orange.
 */
public class ExaminationLineView extends View {

    private static final int[] COLORS = {0xFF2196F3, 0xFFFF9800};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> names = new ArrayList<>();
    private List<double[]> lines = new ArrayList<>();

    public ExaminationLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
        paint.setStrokeWidth(3);
    }

    /** The class average and the grade average of each exam. */
    public void setExaminationsData(ExaminationLineBean bean) {
        List<String> exams = new ArrayList<>();
        // A null bean or list gives zero exams, so the chart draws only its axes.
        int n = bean == null || bean.getData() == null ? 0 : bean.getData().size();
        double[] classAvg = new double[n];
        double[] gradeAvg = new double[n];
        for (int i = 0; i < n; i++) {
            ExaminationLineBean.DataBean d = bean.getData().get(i);
            exams.add(d.getExamName());
            classAvg[i] = d.getClassAvg();
            gradeAvg[i] = d.getGradeAvg();
        }
        setLines(exams, classAvg, gradeAvg);
    }

    /** The student's score and the compared average of each exam. */
    public void setCompared(ExaminayionLookBean bean) {
        List<String> exams = new ArrayList<>();
        int n = bean == null || bean.getCompared() == null ? 0 : bean.getCompared().size();
        double[] score = new double[n];
        double[] avg = new double[n];
        for (int i = 0; i < n; i++) {
            ExaminayionLookBean.ComparedBean c = bean.getCompared().get(i);
            exams.add(c.getExamInfoTitle());
            score[i] = c.getStudentScore();
            avg[i] = c.getAvgScore();
        }
        setLines(exams, score, avg);
    }

    public void setLines(List<String> examNames, double[]... values) {
        names = examNames;
        // Arrays.asList wraps the arrays as given, so later changes to them show on the next
        // redraw.
        lines = Arrays.asList(values);
        invalidate();
    }

    /** One line of text per exam: its name, then each series' label and value. */
    public String describe(String unit, String... labels) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.size(); i++) {
            sb.append(i > 0 ? "\n" : "").append(names.get(i));
            for (int s = 0; s < labels.length && s < lines.size(); s++) {
                sb.append("　").append(labels[s]).append(" ").append(lines.get(s)[i]).append(unit);
            }
        }
        return sb.toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The padding, three text heights, leaves room for the axis labels on the left and below.
        float pad = paint.getTextSize() * 3;
        float w = getWidth() - pad;
        float h = getHeight() - pad;
        paint.setColor(Color.GRAY);
        canvas.drawLine(pad, h, w, h, paint);
        canvas.drawLine(pad, pad / 2, pad, h, paint);
        double max = 10;
        double min = Double.MAX_VALUE;
        for (double[] line : lines) {
            for (double v : line) {
                max = Math.max(max, v);
                min = Math.min(min, v);
            }
        }
        // Scores 72, 85 and 91 give max 100 and min 60, and no data gives 10 and 0; min never
        // exceeds max - 10, so the span is at least 10 and the y mapping never divides by zero.
        max = Math.ceil(max / 10) * 10;
        min = Math.max(0, Math.min(Math.floor(min / 10) * 10 - 10, max - 10));
        canvas.drawText(String.valueOf((int) max), 0, pad / 2 + paint.getTextSize() / 2, paint);
        canvas.drawText(String.valueOf((int) min), 0, h, paint);
        // A single exam gets step 0 and sits on the vertical axis; otherwise the last point lands
        // half a pad left of w.
        float step = names.size() > 1 ? (w - pad * 1.5f) / (names.size() - 1) : 0;
        for (int i = 0; i < names.size(); i++) {
            paint.setColor(Color.GRAY);
            // The x labels are 1-based positions, not exam names; describe supplies the names.
            canvas.drawText(String.valueOf(i + 1), pad + i * step, h + paint.getTextSize() * 1.5f, paint);
        }
        for (int s = 0; s < lines.size(); s++) {
            paint.setColor(COLORS[s % COLORS.length]);
            float px = 0;
            float py = 0;
            for (int i = 0; i < names.size(); i++) {
                float x = pad + i * step;
                // Maps min to the axis at h and max to pad/2 at the top, so on a 60–100 scale a
                // value of 80 lands halfway between them.
                float y = (float) (h - (h - pad / 2) * (lines.get(s)[i] - min) / (max - min));
                canvas.drawCircle(x, y, 5, paint);
                canvas.drawText(String.valueOf(lines.get(s)[i]), x + 6, y - 6, paint);
                if (i > 0) {
                    canvas.drawLine(px, py, x, y, paint);
                }
                px = x;
                py = y;
            }
        }
    }
}
