package torbeto.com.mentor.p.constract.fragmentc;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

/**
 * The trend tabs of one class and course: the average, pass-or-fail and excellent-rate trends.
 * Each reply reaches the tab that asked as the raw JSON.
 */
public interface TrendConstract {

    interface Presenter extends BasePresenter<Ui> {

        void examiationsLineRequest(Map<String, String> options);

        void tendChartRequest(Map<String, String> options);

        void youliangChartRequest(Map<String, String> options);
    }

    interface Ui extends BaseView {

        void examiationsLineRequestSuccess(String info);

        void linkFail();
    }
}
