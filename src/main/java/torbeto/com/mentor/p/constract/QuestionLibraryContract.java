/*
 * Five question-bank requests take their parameters as string maps, beside a class selection by
 * subject id; results come back as strings, and only class selection returns a bean.
 */
package torbeto.com.mentor.p.constract;

import java.util.Map;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface QuestionLibraryContract {

    interface Presenter extends BasePresenter<Ui>{

        // 请求 选择班级
        void selectClassRequest(String subjectId);

        void getTitle(Map<String,String> map);

        void getQues(Map<String,String> map);

        void delQues(Map<String,String> map);

        void updateState(Map<String,String> map);

        void updatePubColl(Map<String,String> map);
    }

    interface Ui extends BaseView{

        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);

        /**
         * linkFailed and getQuesFailed are separate no-argument hooks, so an implementation can
         * report a failed question fetch apart from the other requests.
         */
        void linkFailed();

        void showTitle(String data);

        void showQues(String data);

        void getQuesFailed();

        void afterDelQues(String data);

        void afterUpdateState(String data);

        void afterUpdatePubColl(String data);

    }

}
