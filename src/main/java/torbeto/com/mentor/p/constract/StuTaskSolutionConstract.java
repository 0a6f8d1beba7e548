/*
 * The presenter declares nothing of its own; the view adds only a no-argument failure callback.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface StuTaskSolutionConstract {

    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{
        void linkFailed();

    }

}
