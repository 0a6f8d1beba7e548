/*
 * Sends one gateway request on the shared schedulers and reports failure to the view through
 * linkFailed; the subscription is registered with the RxPresenter base.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.CreateTestSubjectConstract;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The test screen's gateway request; the test itself is posted by the screen (multipart).
 */
public class CreateTestSubjectPresenter extends RxPresenter<CreateTestSubjectConstract.Ui> implements CreateTestSubjectConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CreateTestSubjectPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link1(String url, String params) {
        // url is the serviceId and params the JSON parameters.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both request errors and exceptions from the success action end here.
                        mView.linkFailed();
                    }
                });
        // Registered with the base presenter alongside its other subscriptions.
        addSubscrebe(subscribe);
    }
}
