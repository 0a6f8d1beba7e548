/*
 * One URL request for missions and a class selection by subject id; missions come back as a
 * string, class selection as a parsed SelectStuGradeBean, and both share one failure hook.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface MissionCenterConstract {

    interface Presenter extends BasePresenter<Ui>{
        void getMission(String url);
        // 请求 选择班级
        void selectClassRequest(String subjectId);
    }

    interface Ui extends BaseView{
        void afterGetMission(String result);
        void linkFailed();
        //请求课程成功回调
        void selectClassRequestSuccess(SelectStuGradeBean bean);
    }

}
