/*
 * Declares seven requests, one taking a URL and a uuid and six taking a URL plus a params string;
 * the view receives two parsed beans, ResourceDetail_bean and Resouce_detail_pl_bean, and declares
 * no string or failure callbacks.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentor.p.bean.ResourceDetail_bean;

public interface ResourcesDetailConstract {

    interface Presenter extends BasePresenter<Ui>{

        void get_message(String url,String uuid);

        void comment(String url,String params);

        void collect(String url,String params);

        void huifu(String url,String params);

        void if_collect(String url,String params);

        void share(String url,String params);

        void get_mes_pl(String url,String params);
    }

    interface Ui extends BaseView{
        void set_ui(ResourceDetail_bean bean);

        void set_list_pl(Resouce_detail_pl_bean bean);
    }

}
