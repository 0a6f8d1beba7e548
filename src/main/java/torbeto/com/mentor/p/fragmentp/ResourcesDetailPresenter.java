/*
 * Each public method forwards its url and params, or uuid, to one RetrofitHelper call and routes
 * the reply through send, which holds the common scheduling, error logging and subscription
 * handling. get_message feeds set_ui, get_mes_pl feeds set_list_pl, and comment, collect, huifu,
 * if_collect and share pass empty result actions. No method touches the view on failure.
 */
package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.Collect_bean;
import torbeto.com.mentor.p.bean.If_collect_bean;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentor.p.bean.ResourceDetail_bean;
import torbeto.com.mentor.p.constract.ResourcesDetailConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The older detail screen's calls, each through the gateway's typed wrapper of RetrofitHelper.
 * Only the details and the comment list reach the view; the other calls are sent and their
 * replies dropped, since the view declares nothing for them.
 */
public class ResourcesDetailPresenter extends RxPresenter<ResourcesDetailConstract.Ui> implements ResourcesDetailConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ResourcesDetailPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Generic over the reply type, so each caller supplies only its success action. Every failure
     * is logged under this class's tag with the throwable's text and never shown to the view, and
     * each subscription is passed to addSubscrebe.
     */
    private <T> void send(Observable<T> call, Action1<T> onResult) {
        Subscription subscription = call.compose(RxUtil.<T>rxSchedulerHelper())
                .subscribe(onResult, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("ResourcesDetailPresenter", "request failed " + throwable);
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void get_message(String url, String uuid) {
        send(mRetrofitHelper.detail_resource(url, uuid), new Action1<ResourceDetail_bean>() {
            @Override
            public void call(ResourceDetail_bean bean) {
                mView.set_ui(bean);
            }
        });
    }

    @Override
    public void get_mes_pl(String url, String params) {
        send(mRetrofitHelper.resource_pl(url, params), new Action1<Resouce_detail_pl_bean>() {
            @Override
            public void call(Resouce_detail_pl_bean bean) {
                mView.set_list_pl(bean);
            }
        });
    }

    @Override
    public void comment(String url, String params) {
        // comment uses reply_comment_, the underscored call, while huifu and share use
        // reply_comment.
        send(mRetrofitHelper.reply_comment_(url, params), new Action1<String>() {
            @Override
            public void call(String s) {
            }
        });
    }

    @Override
    public void collect(String url, String params) {
        // The Collect_bean reply is typed but unused, so nothing here tells the screen whether the
        // collect took effect.
        send(mRetrofitHelper.collect_success(url, params), new Action1<Collect_bean>() {
            @Override
            public void call(Collect_bean bean) {
            }
        });
    }

    @Override
    public void huifu(String url, String params) {
        send(mRetrofitHelper.reply_comment(url, params), new Action1<String>() {
            @Override
            public void call(String s) {
            }
        });
    }

    @Override
    public void if_collect(String url, String params) {
        // The If_collect_bean reply is dropped as well, so this call leaves the view untouched.
        send(mRetrofitHelper.if_collect(url, params), new Action1<If_collect_bean>() {
            @Override
            public void call(If_collect_bean bean) {
            }
        });
    }

    @Override
    public void share(String url, String params) {
        // Sends through the same reply_comment call as huifu, with the url and params the caller
        // gives.
        send(mRetrofitHelper.reply_comment(url, params), new Action1<String>() {
            @Override
            public void call(String s) {
            }
        });
    }
}
