/*
 * Asks the gateway for a message count and passes it to the view. RequestNet sends serviceId and
 * params through RetrofitHelper and applies RxUtil's scheduler transformer. The reply string is
 * parsed with GsonUtils into MessageCountBean, and only msgNum reaches mView.setMsgCount.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.MessageCountBean;
import torbeto.com.mentor.p.constract.TeachCenterConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;

/**
 * 教学中心: asks for the number of unread group invitations.
 */
public class TeachCenterPresenter extends RxPresenter<TeachCenterConstract.Ui> implements TeachCenterConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachCenterPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void RequestNet(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        MessageCountBean bean = GsonUtils.json2Bean(result, MessageCountBean.class);
                        // Every level from bean down to content is checked, so a reply missing any
                        // of them skips the update and the view keeps the count it already shows.
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.setMsgCount(bean.body.content.msgNum);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are ignored: there is no toast and no view call, so a failed request
                    // also leaves the shown count as it was.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        // The subscription is handed to addSubscrebe from RxPresenter, as every request in these
        // presenters does.
        addSubscrebe(rxSubscription);
    }
}
