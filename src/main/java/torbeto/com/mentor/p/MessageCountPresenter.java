/*
 * Both methods send a serviceId and a parameter string through the gateway, schedule the call
 * through RxUtil and register the Subscription with addSubscrebe. requestMsgList parses the reply
 * into MessageCountBean before passing it to the view, while handleMsg forwards the raw string.
 * Errors in either method show a toast and reach no view callback.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.MessageCountBean;
import torbeto.com.mentor.p.constract.MessageCountConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 群组邀请: lists the pending invitations and answers one (agree or ignore).
 */
public class MessageCountPresenter extends RxPresenter<MessageCountConstract.Ui> implements MessageCountConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MessageCountPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    public void requestMsgList(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // The view is updated only when the reply parses and has both body and
                        // content. Otherwise the reply is dropped without any message, so the view
                        // receives nothing for a malformed answer.
                        MessageCountBean bean = GsonUtils.json2Bean(result, MessageCountBean.class);
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.updateUi(bean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取邀请列表");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    /**
     * The reply goes to the view as it came.
     */
    public void handleMsg(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // No state is checked here, so the view has to parse the result and judge
                        // whether the agree or ignore succeeded.
                        mView.acceptUi(result);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed answer leaves the view without an acceptUi call, and only this
                        // toast reports it.
                        ToastUtil.show("网络连接失败");
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
