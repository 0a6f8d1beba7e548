/*
 * Two list requests take a URL and a fromIndex string, and a third removes an item by activity id;
 * the two list results arrive as nested ContentBean types, and the removal success hook carries no
 * data.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.TJoinActionListBean;
import torbeto.com.mentor.p.bean.TMyActionListBean;

public interface TeachActionListConstract {

    interface Presenter extends BasePresenter<Ui>{

        void fetchMyActionListRequest(String url,String fromIndex);

        void fetchJoinActionListRequest(String url,String fromIndex);

        void removeItemFromServerRequest(String url,String activityId);

    }

    interface Ui extends BaseView{
        void myRequestSuccess(TMyActionListBean.BodyBean.ContentBean content);

        void joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean content);

        void removeItemFromServerReqSuccess();

        /**
         * The only failure callback declared here, with no argument saying which of the three
         * requests failed.
         */
        void requestFaile();
    }

}
