/*
 * One request releases a new action by service id and parameter string. The screen side has only a
 * success callback, showVictory, and no failure callback.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface TeachNewActionConstract {

    interface Presenter extends BasePresenter<Ui> {
        void releaseNewActionRequest(String serviceId, String param);
    }

    interface Ui extends BaseView {
        //发布成功
        void showVictory();
    }

}
