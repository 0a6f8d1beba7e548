/*
 * Each getter pairs a fixed serviceId with the caller's JSON parameters and passes its own success
 * action to one shared request routine. That routine applies the schedulers, routes errors to
 * linkFailed and registers the subscription with the base presenter.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.ClassRecordConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * The class record's three lists, each through the gateway; data is the call's JSON parameters.
 */
public class ClassRecordPresenter extends RxPresenter<ClassRecordConstract.Ui> implements ClassRecordConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ClassRecordPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getLessonList(String data) {
        // The raw reply text reaches the view unparsed and unchecked, whatever state it reports.
        request("ktjl_findLessonList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.showLessonList(s);
            }
        });
    }

    @Override
    public void getStuList(String data) {
        request("ktjl_findStuList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.showStuList(s);
            }
        });
    }

    @Override
    public void getScreenList(String data) {
        request("ktjl_findScreenList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.showScreenList(s);
            }
        });
    }

    /**
     * success runs with each reply string; serviceId is used here only for the error log.
     */
    private void request(final String serviceId, String data, Action1<String> success) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, data)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(success, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // getMessage() may be null, which is logged as the text null.
                        L.e("tag", "=========" + serviceId + "=======" + throwable.getMessage());
                        // A failure in any of the three lists lands in the same callback, so the
                        // view cannot tell which list failed.
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
