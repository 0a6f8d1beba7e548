/*
 * Requests task details by URL, uuid and teacher id, and a task's student details by task id, plus
 * two generic URL-plus-params links; each has a string callback, and linkFailed is shared.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface TaskDetailsConstract {

    interface Presenter extends BasePresenter<Ui>{
        void getTaskDetails(String url,String uuid,String teacherId);
        void getTaskStuDetails(String url,String taskId);
        void link1(String url,String params);
        void link2(String url,String params);


    }

    interface Ui extends BaseView{
        void show1(String data);
        void show2(String data);
        void linkFailed();
        void taskDetailsShow(String data);
        void taskStuDetailsShow(String data);
    }

}
