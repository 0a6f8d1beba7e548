/*
 * Links the group screen to a presenter that sends a request by service id and params. The screen
 * side offers updateUi for the parsed group list and loadFail for a failure.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectGroupBean;

public interface TeachGroupConstract {

    interface Presenter extends BasePresenter<Ui> {
        void RequestNet(String serviceId, String params);
    }

    interface Ui extends BaseView {
        void updateUi(SelectGroupBean selectGroupBean);

        void loadFail();
    }

}
