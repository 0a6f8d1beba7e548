/*
 * Covers sign-in with account and password and a latest-version lookup by user type; the view gets
 * a raw result string, a parsed login DataBean, version text, and separate login and version
 * failure hooks.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.LoginBean;

public interface LoginConstract {

    interface Presenter extends BasePresenter<Ui>{

        void login(String account,String password);
        void getLatestVersion(String userType);
    }

    interface Ui extends BaseView{

        void showResult(String result);

        void loginFail();

        void versionFailed();

        void longinSuccess(LoginBean.BodyBean.ContentBean.DataBean dataBean);

        void latestVersion(String versionInfo);
    }


}
