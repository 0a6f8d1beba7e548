/*
 * Binds the presenter and view types only; both interfaces are empty beyond their bases.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface SelectShareTeachPlanConstract {

    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{

    }

}
