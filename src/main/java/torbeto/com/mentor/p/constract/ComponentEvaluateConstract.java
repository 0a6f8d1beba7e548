/*
 * Pairs six URL-plus-data requests with view callbacks; showResult receives a parsed
 * ComponentEvaluateListBean, the five other result callbacks receive raw strings, and linkSucces
 * also takes a string.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;

public interface ComponentEvaluateConstract {

    interface Presenter extends BasePresenter<Ui>{

        void link(String url,String data);

        void link2(String url,String data);
        void link3(String url,String data);
        void link4(String url,String data);
        void link5(String url,String data);
        void link6(String url,String data);
    }

    interface Ui extends BaseView{
        void showResult(ComponentEvaluateListBean bean);
        void showResultString2(String result);
        void showResultString3(String result);
        void showResultString4(String result);
        void showResultString5(String result);
        void showResultString6(String result);
        /**
         * linkFail takes no argument, so the call alone does not tell the view which of the six
         * requests failed.
         */
        void linkFail();
        void linkSucces(String result);
    }
}
