package torbeto.com.mentor.p.constract.fragmentc;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

/**
 * The lesson-plan tabs: the teaching-class host and its two lists (my plans, collected and
 * shared plans) with their swipe actions.
 */
public interface TeachClasstFragmentConstract {

    interface Presenter extends BasePresenter<Ui> {
        // 请求教案列表或操作 (删除, 公开, 分享)
        void requestNet(String serviceId, String params);
    }

    interface Ui extends BaseView {
    }

    /** The lists' screens: the list reply, an action's message, a failure. */
    interface ListUi extends Ui {
        void updateUi(String serviceId, String result);

        void linkFailed();
    }
}
