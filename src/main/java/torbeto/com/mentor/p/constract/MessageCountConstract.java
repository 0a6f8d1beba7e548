/*
 * The presenter declares no requests of its own; the view accepts a count result either as a raw
 * string or as a MessageCountBean.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.MessageCountBean;

public interface MessageCountConstract {

    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{

        void acceptUi(String result);

        void updateUi(MessageCountBean bean);

    }

}
