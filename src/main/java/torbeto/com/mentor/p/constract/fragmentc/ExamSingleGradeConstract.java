/*
 * Same shape as the class-average chart contract: string-map options in, and the chart reply out
 * as a raw string for the screen to parse.
 */
package torbeto.com.mentor.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

/**
 * One student's exams beside the grade average.
 */
public interface ExamSingleGradeConstract {

    interface Presenter extends BasePresenter<Ui> {

        void linkExamSingleGradeChart(Map<String, String> options);
    }

    interface Ui extends BaseView {

        void getExamSingleGradeChartSuccess(String result);
    }
}
