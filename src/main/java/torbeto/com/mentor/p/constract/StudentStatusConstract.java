/*
 * Six requests each take one data string; three view callbacks receive an EvaluationBean, two
 * receive strings, the no-screen list arrives as a ScreenListBean, and linkFailed is shared by
 * all.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.EvaluationBean;
import torbeto.com.mentor.p.bean.ScreenListBean;

public interface StudentStatusConstract {

    interface Presenter extends BasePresenter<Ui>{

        void getStuFileList(String data);

        void getImgList(String data);

        void getNoScreenList(String data);

        void getEvaluation(String data);

        /**
         * updateFlag has no callback with a matching name; afterUpdateEvaluation is the only
         * update hook the view declares.
         */
        void updateFlag(String data);

        void saveEvaluation(String data);

    }

    interface Ui extends BaseView{

        void afterGetEvaluation(EvaluationBean bean);

        void afterSaveEvaluation(EvaluationBean bean);

        void afterUpdateEvaluation(EvaluationBean bean);

        void showStuFileList(String data);

        void afterGetImgList(String data);

        void showNoScreenList(ScreenListBean bean);

        void linkFailed();
    }

}
