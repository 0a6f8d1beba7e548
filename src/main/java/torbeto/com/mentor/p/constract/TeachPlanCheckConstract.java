/*
 * A single requestNet carries both requests, told apart by serviceId. The screen gets the plan
 * through updateUi and the count reply through updateClickNum.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.TeachPlanCheckBean;
import torbeto.com.mentor.p.bean.TeachPlanCheckLickNumBean;

/**
 * One lesson plan opened: its content, and its click count.
 */
public interface TeachPlanCheckConstract {

    interface Presenter extends BasePresenter<Ui> {
        void requestNet(String serviceId, String params);
    }

    interface Ui extends BaseView {
        void updateUi(TeachPlanCheckBean teachPlanCheckBean);

        void updateClickNum(TeachPlanCheckLickNumBean teachPlanCheckLickNumBean);
    }
}
