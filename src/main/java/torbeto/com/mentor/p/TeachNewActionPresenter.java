/*
 * Presenter that sends one release request and drives the view's loading indicator and success
 * display. The request goes through RetrofitHelper's string call with a service id and a parameter
 * string, then through RxUtil's scheduler transform. Its Subscription is handed to the RxPresenter
 * base. This class only hides loading and never shows it.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.TeachNewActionConstract;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TeachNewActionPresenter  extends RxPresenter<TeachNewActionConstract.Ui> implements TeachNewActionConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public TeachNewActionPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void releaseNewActionRequest(String serviceId,String param) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // Loading is hidden on both paths. On success showVictory follows; on
                        // failure the view gets only hidLoading, with no error message.
                        mView.hidLoading();
                        mView.showVictory();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
