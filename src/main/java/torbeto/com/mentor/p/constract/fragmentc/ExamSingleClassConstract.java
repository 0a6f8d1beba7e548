/*
 * The presenter takes its request options as a string map, and the screen receives the chart reply
 * as a raw string, left for the screen to parse.
 */
package torbeto.com.mentor.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

/**
 * One student's exams beside the class average.
 */
public interface ExamSingleClassConstract {

    interface Presenter extends BasePresenter<Ui> {

        void linkExamSingleClassChart(Map<String, String> options);
    }

    interface Ui extends BaseView {

        void getExamSingleClassChartSuccess(String result);
    }
}
