/*
 * Pairs a presenter that sends one request, by service id and parameter string, with a screen that
 * shows the unread invitation count.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface TeachCenterConstract {

    interface Presenter extends BasePresenter<Ui> {
        void RequestNet(String serviceId, String params);
    }

    interface Ui extends BaseView {
        //未读邀请数
        void setMsgCount(int msgNum);
    }

}
