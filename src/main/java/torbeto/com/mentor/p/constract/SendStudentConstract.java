/*
 * One URL-plus-params request; the view declares no callbacks of its own.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface SendStudentConstract {

    interface Presenter extends BasePresenter<Ui>{

        void sendStudentRequest(String url,String params);


    }

    interface Ui extends BaseView{

    }

}
