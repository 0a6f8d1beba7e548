/*
 * Sets the title and legend text of the enlarged chart: the chart is first compared against the
 * exam bean taken from the intent, and then it is asked for its description.
 */
package torbeto.com.mentor.u;

import android.widget.TextView;

import torbeto.com.mentor.p.bean.ExaminayionLookBean;

/**
 * One student's exams against the grade average, enlarged (extra "examinayionLookBean_grade").
 */
public class GradeTreandBitmapBigActivity extends Tend_passChartActivity {

    @Override
    protected void show(TextView title, TextView values) {
        title.setText("年级对比");
        chart.setCompared((ExaminayionLookBean) getIntent().getSerializableExtra("examinayionLookBean_grade"));
        values.setText(chart.describe("", "成绩", "年级均分"));
    }
}
