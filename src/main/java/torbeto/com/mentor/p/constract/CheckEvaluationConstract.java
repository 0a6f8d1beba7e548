/*
 * Pairs a presenter of four URL-plus-data requests with a view offering four string result
 * callbacks and one no-argument failure callback; every method returns void, so results can only
 * come back through the view.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface CheckEvaluationConstract {

    interface Presenter extends BasePresenter<Ui>{

        void link1(String url,String data);
        void link2(String url,String data);
        void link3(String url,String data);
        void link4(String url,String data);
    }

    interface Ui extends BaseView{

        void showResultString1(String result);
        void showResultString2(String result);
        void showResultString3(String result);
        void showResultString4(String result);
        void linkFail();

    }
}
