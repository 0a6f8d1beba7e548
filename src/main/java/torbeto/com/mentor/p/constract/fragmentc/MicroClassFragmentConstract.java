package torbeto.com.mentor.p.constract.fragmentc;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.AllResource_bean;

public interface MicroClassFragmentConstract {

    interface Presenter extends BasePresenter<Ui> {
        /** One page of the public resources; json holds the list's filters, sort and page. */
        void check(String serviceId, String json);
    }

    interface Ui extends BaseView {
        /** A first page (a new sort, filter or refresh): replaces the list. */
        void showResult(AllResource_bean bean);

        /** A next page (load-more): appended to the list. */
        void getMore(AllResource_bean bean);

        /** A pull-to-refresh has its answer. */
        void Refresh();

        void Succes();

        void Fail();
    }
}
