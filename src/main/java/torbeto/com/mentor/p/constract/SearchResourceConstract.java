/*
 * Four lookups, one with no arguments and three keyed by uuid, one of which also takes a URL, are
 * paired with five bean setters on the view and with no-argument Fail and Succes hooks.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.bean.File_style_bean;
import torbeto.com.mentor.p.bean.Subject_bean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;

public interface SearchResourceConstract {

    interface Presenter extends BasePresenter<Ui>{
        void get_message();

        void get_subject(String uuid);

        void get_xueduan2(String uuid);

        void get_wjgs_(String url,String uuid );
    }

    interface Ui extends BaseView{
        void showResult(AllResource_bean bean);
        void set_xueduan(Xueduan_bean bean);
        void set_subject(Subject_bean bean);
        void set_xueduan_2(Xueduan_2_bean bean);
        void set_fileStyle(File_style_bean bean);
        /**
         * Fail and Succes carry no data, so any detail of a result has to reach the view through
         * the bean setters.
         */
        void Fail();
        void Succes();

    }


}
