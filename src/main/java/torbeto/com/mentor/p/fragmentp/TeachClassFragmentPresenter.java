/*
 * Shows the loading indicator and sends serviceId and params through the string gateway call. On
 * either outcome it hides the indicator before telling the view. The reply goes on unparsed
 * together with its serviceId, so one list view can tell apart the answers to different requests
 * sent through this presenter.
 */
package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.TeachClasstFragmentConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Lesson-plan lists and their actions, through the gateway. Replies go to a ListUi with the
 * serviceId they answer; the host fragment itself asks nothing.
 */
public class TeachClassFragmentPresenter extends RxPresenter<TeachClasstFragmentConstract.Ui> implements TeachClasstFragmentConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachClassFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * serviceId is final so both callbacks can read it after the method has returned.
     */
    @Override
    public void requestNet(final String serviceId, String params) {
        mView.showLoading();
        // The attached view must also implement ListUi, since both callbacks cast mView to it; a
        // view without it would throw a ClassCastException at that point.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========教案=======" + serviceId + s);
                        mView.hidLoading();
                        ((TeachClasstFragmentConstract.ListUi) mView).updateUi(serviceId, s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ((TeachClasstFragmentConstract.ListUi) mView).linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
