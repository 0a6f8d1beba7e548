/*
 * Declared as a class holding nested interfaces rather than as an interface, so Presenter and Ui
 * carry explicit public modifiers to be visible outside the package. Results come back as strings,
 * except class selection, which returns a SelectStuGradeBean.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public class CreateMissionConstract {

    public interface Presenter extends BasePresenter<Ui>{
        void link1(String url,String params);
        void link2(String url,String params);
        // 请求 选择班级
        void selectClassRequest(String subjectId);
    }

    public interface Ui extends BaseView{
        void showResult1(String result);
        void showResult2(String result);
        void linkFailed();
        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);
    }
}
