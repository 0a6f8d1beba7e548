/*
 * Pairs class selection by subject id with sending a record by id and correction score; the view
 * gets a bean for the first, a string for the second, and one shared failure hook.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface SendRecordConstract {

    interface Presenter extends BasePresenter<Ui>{

        // 请求 选择班级
        void selectClassRequest(String subjectId);
        void sendRecordRequest(String id,String correctionScore);
    }

    interface Ui extends BaseView{
        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);
        void linkFailed();
        void sendRecordRequestSuccess(String data);
    }

}
