/*
 * The grade step of releasing an action asks for the stage and subject lists by service id and
 * params, and gets back the reply's content with its type and course lists.
 */
package torbeto.com.mentor.p.constract.fragmentc;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.TAGradeBean;

public interface TActionReleaseGradeFConstract {

    interface Presenter extends BasePresenter<Ui> {
        void fetchGradeRequest(String serviceId, String params);
    }

    interface Ui extends BaseView {
        void fetchGradeRequestSuccess(TAGradeBean.BodyBean.ContentBean body);
    }

}
