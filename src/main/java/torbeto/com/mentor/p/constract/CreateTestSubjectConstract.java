/*
 * Holds one URL-plus-params request and a view whose only own callback is a no-argument failure
 * hook.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public class CreateTestSubjectConstract {

    public interface Presenter extends BasePresenter<Ui>{

        void link1(String url,String params);

    }

    public interface Ui extends BaseView{
        void linkFailed();

    }


}
