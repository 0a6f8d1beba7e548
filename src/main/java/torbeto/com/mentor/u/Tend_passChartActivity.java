/*
 * initEventAndData binds the back view to finish, stores the chart view, and then calls show,
 * which needs chart to be set already. show is protected, so a subclass can override it to change
 * the title and series labels while reusing the same lookup.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.p.bean.ExaminationLineBean;
import torbeto.com.mentor.view.ExaminationLineView;

/**
 * The class-average trend enlarged (extra "linebean"), with each exam's figures below it.
 */
public class Tend_passChartActivity extends SimpleActivity {

    protected ExaminationLineView chart;

    @Override
    protected int getLayout() {
        return R.layout.activity_chart_big;
    }

    @Override
    protected void initEventAndData() {
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        chart = (ExaminationLineView) findViewById(R.id.big_chart);
        show((TextView) findViewById(R.id.head_title_TextView), (TextView) findViewById(R.id.big_values));
    }

    protected void show(TextView title, TextView values) {
        title.setText("均分趋势");
        // The extra is cast straight to ExaminationLineBean, so the sender must put that type
        // under this key.
        chart.setExaminationsData((ExaminationLineBean) getIntent().getSerializableExtra("linebean"));
        // describe runs after setExaminationsData, so its summary covers the data just loaded.
        values.setText(chart.describe("", "本班均分", "年级均分"));
    }
}
