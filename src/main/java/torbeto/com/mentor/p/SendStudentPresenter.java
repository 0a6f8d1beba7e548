/*
 * Presenter that sends one request through RetrofitHelper.fetchResourcesRequestStr and only logs
 * the outcome. The view is never notified on success or on error, and no loading indicator is
 * shown. As with the other presenters, the subscription is registered with the RxPresenter base
 * through addSubscrebe.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.SendStudentConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SendStudentPresenter extends RxPresenter<SendStudentConstract.Ui> implements SendStudentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SendStudentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper=mRetrofitHelper;
    }

    @Override
    public void sendStudentRequest(String serviceId, String param) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","============下发至学生============" + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The Throwable itself is concatenated into the message, so its toString
                        // (class name plus message) is logged rather than getMessage alone.
                        L.e("tag","============下发至学生失败============" + throwable);
                    }
                });
        addSubscrebe(subscribe);
    }
}
