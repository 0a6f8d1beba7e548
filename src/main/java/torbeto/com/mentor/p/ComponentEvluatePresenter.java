/*
 * Each public entry point forwards to one request routine with a slot number. That routine runs
 * the call on the shared schedulers, reuses CheckEvaluationPresenter.state to vet the reply and
 * then dispatches on the slot. Subscriptions are handed to the RxPresenter base.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentor.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Gateway calls of the evaluation home and its edit screens: url is the serviceId, data the JSON
 * parameters. link's reply arrives parsed in showResult, linkN's as text in showResultStringN; a
 * reply whose content state is not "200", and a failed request, go to linkFail.
 */
public class ComponentEvluatePresenter extends RxPresenter<ComponentEvaluateConstract.Ui> implements ComponentEvaluateConstract.Presenter {

    /**
     * Injected once and shared by all six calls.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ComponentEvluatePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link(String url, String data) {
        request(url, data, 1);
    }

    @Override
    public void link2(String url, String data) {
        request(url, data, 2);
    }

    @Override
    public void link3(String url, String data) {
        request(url, data, 3);
    }

    @Override
    public void link4(String url, String data) {
        request(url, data, 4);
    }

    @Override
    public void link5(String url, String data) {
        request(url, data, 5);
    }

    @Override
    public void link6(String url, String data) {
        request(url, data, 6);
    }

    /**
     * n runs from 1 to 6; slot 1 is the only one whose reply is parsed into a bean, and any value
     * above 6 falls to the default branch like 6.
     */
    private void request(final String url, String data, final int n) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, data)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========" + url + "=======" + s);
                        // This is the same body.content.state rule as the evaluation result
                        // screens: a missing or non-"200" state stops here without reaching any
                        // showResult callback.
                        if (!"200".equals(CheckEvaluationPresenter.state(s))) {
                            mView.linkFail();
                            // Returning early keeps a failed reply from also being dispatched
                            // below.
                            return;
                        }
                        switch (n) {
                            case 1:
                                // The whole reply, envelope included, is mapped onto
                                // ComponentEvaluateListBean by GsonUtils.
                                mView.showResult(GsonUtils.json2Bean(s, ComponentEvaluateListBean.class));
                                break;
                            case 2:
                                mView.showResultString2(s);
                                break;
                            case 3:
                                mView.showResultString3(s);
                                break;
                            case 4:
                                mView.showResultString4(s);
                                break;
                            case 5:
                                mView.showResultString5(s);
                                break;
                            default:
                                // Reached for 6 and for any other n.
                                mView.showResultString6(s);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are logged with the serviceId and sent to the same linkFail as a
                        // bad state.
                        L.e("tag", "=========" + url + "=======" + throwable.getMessage());
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
}
