/*
 * Gets a student's question details by an ip string and uuid, and submits a correction score and
 * screen flag; results reach the view as strings, with one shared failure hook.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface StuTaskDetailsConstract {

    interface Presenter extends BasePresenter<Ui>{

        void getStuQuesDetails(String ip,String uuid);
        void submitStuQuesDetails(String ip,String uuid,String correctionScore,String correctionIsScreen);

    }

    interface Ui extends BaseView{

        void stuQuesDetailsShow(String data);

        void submitStuQuesDetailsShow(String data);

        void linkFailed();
    }

}
