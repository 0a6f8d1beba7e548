/*
 * Fills the enlarged chart screen of Tend_passChartActivity: it sets the title, loads the exam
 * data from the intent into chart, and shows the chart's description labelled 成绩 and 班级均分.
 */
package torbeto.com.mentor.u;

import android.widget.TextView;

import torbeto.com.mentor.p.bean.ExaminayionLookBean;

/**
 * One student's exams against the class average, enlarged (extra "examinayionLookBean").
 */
public class ClassesTreandBitmapBigActivity extends Tend_passChartActivity {

    @Override
    protected void show(TextView title, TextView values) {
        title.setText("班级对比");
        chart.setCompared((ExaminayionLookBean) getIntent().getSerializableExtra("examinayionLookBean"));
        values.setText(chart.describe("", "成绩", "班级均分"));
    }
}
