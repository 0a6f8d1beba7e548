/*
 * Both requests go through fetchResourcesRequestStr with a serviceId and a JSON parameter string,
 * are scheduled through RxUtil and are registered with addSubscrebe. login parses the reply into
 * LoginBean and reports either success with the profile or failure. getLatestVersion hands the raw
 * reply to the view and reports any error as versionFailed.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.LoginBean;
import torbeto.com.mentor.p.constract.LoginConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Logs the teacher in and asks for the newest app version, both through the gateway.
 */
public class LoginPresenter extends RxPresenter<LoginConstract.Ui> implements LoginConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public LoginPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void login(String serviceId, String param) {
        // The loading indicator goes up before the request and is taken down in both the success
        // and the error handler, so it is hidden whichever way the request ends.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========登录=======" + s);
                        mView.hidLoading();
                        // Each level from loginBean down to content is null-checked before state
                        // is read, so a reply missing any level ends in loginFail instead of a
                        // NullPointerException.
                        LoginBean loginBean = GsonUtils.json2Bean(s, LoginBean.class);
                        // Only state "200" with a profile logs in; any other answer is a failure.
                        if (loginBean != null && loginBean.body != null && loginBean.body.content != null
                                && "200".equals(loginBean.body.content.state) && loginBean.body.content.data != null) {
                            mView.longinSuccess(loginBean.body.content.data);
                        } else {
                            mView.loginFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========登录=======" + throwable.getMessage());
                        mView.hidLoading();
                        // A network error uses the same loginFail callback as a rejected login, so
                        // the view cannot tell them apart.
                        mView.loginFail();
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void getLatestVersion(String serviceId) {
        // The version request sends an empty JSON object as its parameter, and unlike login it
        // shows no loading indicator.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, "{}")
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.latestVersion(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========版本=======" + throwable.getMessage());
                        mView.versionFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
