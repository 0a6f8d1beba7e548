/*
 * One request takes a URL, imageNum, stuIds and studentId, all as strings; the view receives the
 * result as a parsed StudentConditionBean.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.StudentConditionBean;

public interface StudentConditionConstract {

    interface Presenter extends BasePresenter<Ui>{

        void requestStudentInfo(String url,String imageNum , String stuIds,String studentId);

    }

    interface Ui extends BaseView{
        void updateUi(StudentConditionBean bean);
    }

}
