/*
 * Every public method sends its url and JSON params through the private request(), which fetches
 * with fetchResourcesRequestStr, subscribes through RxUtil's shared transformer and passes the
 * subscription to addSubscrebe. Each success handler does one of three things: forwards the raw
 * string, parses a bean and forwards body.content, or reports success without reading the body.
 * Errors go to the shared fail handler and so to requestFail. The comment list is the exception
 * and reports through fetchCommentFail instead.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TACommentBean;
import torbeto.com.mentor.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentor.p.constract.TeachActionConetntConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;

/**
 * 活动内容: each request's second argument is the call's JSON params, built by the screen around
 * the action's id.
 */
public class TeachActionContentPresenter extends RxPresenter<TeachActionConetntConstract.Ui> implements TeachActionConetntConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachActionContentPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    private void request(String url, String actionId, Action1<String> onResult, Action1<Throwable> onError) {
        Observable<String> observable = mRetrofitHelper.fetchResourcesRequestStr(url, actionId);
        addSubscrebe(observable.compose(RxUtil.<String>rxSchedulerHelper()).subscribe(onResult, onError));
    }

    /**
     * One handler instance serves every request that uses it. It reads mView only when it runs, so
     * it does not depend on the view being set when the presenter is built.
     */
    private final Action1<Throwable> fail = new Action1<Throwable>() {
        @Override
        public void call(Throwable throwable) {
            mView.requestFail();
        }
    };

    @Override
    public void fetchActionDetailInfoRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.fetchADetailInfoRequestSuccess(s);
            }
        }, fail);
    }

    @Override
    public void fetchMemberFeedbackRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                TAFeedbackDetailBean bean = GsonUtils.json2Bean(s, TAFeedbackDetailBean.class);
                // A reply that does not parse, or that lacks body or content, gets requestFail
                // just like a network error, so the view cannot tell the two apart.
                if (bean != null && bean.body != null && bean.body.content != null) {
                    mView.fetchMemberFeedbackRequestSuccess(bean.body.content);
                } else {
                    mView.requestFail();
                }
            }
        }, fail);
    }

    @Override
    public void submitFeedbackRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                // The body is not read: any reply that arrives, whatever it says, counts as a
                // successful submit.
                mView.submitFeedbackRequestSuccess();
            }
        }, fail);
    }

    @Override
    public void commentPushRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.commentPushRequestSuccess();
            }
        }, fail);
    }

    @Override
    public void fetchMoreCommentRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                TACommentBean bean = GsonUtils.json2Bean(s, TACommentBean.class);
                // For example, a reply whose body has no content field leaves bean.body.content
                // null and calls fetchCommentFail, the same callback as a failed request below.
                if (bean != null && bean.body != null && bean.body.content != null) {
                    mView.fetchCommentSuccess(bean.body.content);
                } else {
                    mView.fetchCommentFail();
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                mView.fetchCommentFail();
            }
        });
    }

    @Override
    public void commentDelRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.commentDelRequestSuccess();
            }
        }, fail);
    }

    @Override
    public void commentReplyRequest(String url, String actionId) {
        request(url, actionId, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.commentReplyRequestSuccess();
            }
        }, fail);
    }
}
