/*
 * A class with public nested interfaces: one request selects classes by teacher id and subject id,
 * the other by subject id only, and each has its own parsed bean callback on the view.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectClassBean;
import torbeto.com.mentor.p.bean.SelectClassStuBean;

public class SelectClassConstract {

    public interface Presenter extends BasePresenter<Ui>{
        // 请求 选择班级
        void selectClassRequest(String teacherId,String subjectId);
        // 请求所有班级
        void selectClassStuRequest(String subjectId);
    }

    public interface Ui extends BaseView{
        //请求课程成功回调
        void selectClassRequestSuccess(SelectClassBean bean);
        //  请求所有班级成功回调
        void selectClassStuRequestSuccess(SelectClassStuBean bean);
    }
}
