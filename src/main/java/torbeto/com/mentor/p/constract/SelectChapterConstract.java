/*
 * A single class selection by subject id returns its result to the view as a SelectStuGradeBean,
 * with a separate no-argument failure callback.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface SelectChapterConstract {

    interface Presenter extends BasePresenter<Ui>{
        // 请求 选择班级
        void selectClassRequest(String subjectId);
    }

    interface Ui extends BaseView{
        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);

        void linkFailed();
    }

}
