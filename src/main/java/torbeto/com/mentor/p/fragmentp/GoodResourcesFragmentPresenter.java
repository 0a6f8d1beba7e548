/*
 * Reads the paging state once per call and shows a spinner unless it is a load-more. The reply
 * then either appends a page or replaces the list. A reply counts as failed, with Fail and no list
 * call, when the bean, its body or the body's content data is null.
 */
package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.constract.fragmentc.GoodResourcesFragmentConstract;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Asks the gateway for a page of public resources. Constants.more_state, set by the fragment,
 * tells a load-more (111), whose page is appended, from a refresh (222) or a first load.
 */
public class GoodResourcesFragmentPresenter extends RxPresenter<GoodResourcesFragmentConstract.Ui> implements GoodResourcesFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public GoodResourcesFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void check(String serviceId, String json) {
        // Copied into a final local at call time, so the reply is routed by the state at the start
        // of the request, even if the fragment changes Constants.more_state meanwhile. For
        // example, 111 skips the spinner and appends through getMore. 222 shows the spinner,
        // replaces the list with showResult, then calls Refresh. Any other value, say 0, replaces
        // the list without Refresh.
        final int state = Constants.more_state;
        if (state != 111) {
            mView.showLoading();
        }
        Subscription subscription = mRetrofitHelper.checkResource_(serviceId, json)
                .compose(RxUtil.<AllResource_bean>rxSchedulerHelper())
                .subscribe(new Action1<AllResource_bean>() {
                    @Override
                    public void call(AllResource_bean bean) {
                        // hidLoading runs on every reply and on every error, including a load-more
                        // that never showed the spinner.
                        mView.hidLoading();
                        if (bean == null || bean.getBody() == null || bean.getBody().getContent().getData() == null) {
                            mView.Fail();
                            return;
                        }
                        mView.Succes();
                        if (state == 111) {
                            mView.getMore(bean);
                        } else {
                            mView.showResult(bean);
                            if (state == 222) {
                                mView.Refresh();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.Fail();
                    }
                });
        addSubscrebe(subscription);
    }
}
