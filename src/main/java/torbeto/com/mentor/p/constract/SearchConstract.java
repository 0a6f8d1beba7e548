/*
 * Only class selection by subject id, with its result delivered to the view as a parsed
 * SelectStuGradeBean; no failure callback is declared here.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface SearchConstract {

    interface Presenter extends BasePresenter<Ui>{
        // 请求 选择班级
        void selectClassRequest(String subjectId);
    }

    interface Ui extends BaseView{
        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);
    }

}
