/*
 * RequestNet and RequestCollectNet each take a service id and params. The screen offers updateUi
 * and loadFail for a page, and updateCollectUi for a collect message string. selectSchool takes no
 * arguments and selectChapter takes a version id. The screen receives the stage tree through
 * set_xueduan, the chapter tree through setchapter, and a subject/version bean through setSub.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.Subject_banben_bean;
import torbeto.com.mentor.p.bean.TeachPlanLibBean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;

/**
 * The public lesson-plan library: its pages, collecting, and the stage and chapter panels.
 */
public interface TeachPlanLibConstract {

    interface Presenter extends BasePresenter<Ui> {
        void RequestNet(String serviceId, String params);

        void RequestCollectNet(String serviceId, String params);

        void selectSchool();

        void selectChapter(String vers_id);
    }

    interface Ui extends BaseView {
        void updateUi(TeachPlanLibBean teachPlanLibBean);

        void loadFail();

        void updateCollectUi(String messages);

        void set_xueduan(Xueduan_bean xueduanbean);

        void setchapter(Xueduan_2_bean xueduan_2_bean);

        void setSub(Subject_banben_bean bean);
    }
}
