/*
 * Each request's JSON is built with params(), which puts the teacherId stored under uid in
 * SPUtils. The two list fetches parse the reply into their own list bean and give body.content to
 * the view. They call requestFaile when the request fails, when the reply does not parse, or when
 * it lacks body or content. Both list fetches share mListRequest, so starting either one cancels
 * whichever list fetch is still running, including one of the other kind. The removal request is
 * not tracked there and runs to the end.
 */
package torbeto.com.mentor.p;

import org.json.JSONException;
import org.json.JSONObject;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TJoinActionListBean;
import torbeto.com.mentor.p.bean.TMyActionListBean;
import torbeto.com.mentor.p.constract.TeachActionListConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

/**
 * 活动列表: the logged-in teacher's own actions and the ones they take part in, a page from
 * fromIndex on; and removing one of their own.
 */
public class TeachActionListPresenter extends RxPresenter<TeachActionListConstract.Ui> implements TeachActionListConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;
    /**
     * Holds the list fetch most recently started, or null before the first one; only list fetches
     * are stored here.
     */
    private Subscription mListRequest;

    @Inject
    public TeachActionListPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    /**
     * For example, params("fromIndex", "20") with uid "t1" gives
     * {"teacherId":"t1","fromIndex":"20"}. With no stored uid, teacherId is the empty string. A
     * null value leaves its key out, because org.json's put removes the key. On JSONException the
     * trace is printed and whatever was added so far is returned.
     */
    private String params(String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", SPUtils.get(App.getInstance(), "uid", ""));
            jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void fetchMyActionListRequest(String url, String fromIndex) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(url, params("fromIndex", fromIndex)).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        TMyActionListBean bean = GsonUtils.json2Bean(result, TMyActionListBean.class);
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.myRequestSuccess(bean.body.content);
                        } else {
                            mView.requestFaile();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.requestFaile();
                    }
                });
        // The new subscription is recorded as current after the old one is stopped, and before it
        // goes to addSubscrebe.
        replaceListRequest(rxSubscription);
        addSubscrebe(rxSubscription);
    }

    @Override
    public void fetchJoinActionListRequest(String url, String fromIndex) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(url, params("fromIndex", fromIndex)).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        TJoinActionListBean bean = GsonUtils.json2Bean(result, TJoinActionListBean.class);
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.joinRequestSuccess(bean.body.content);
                        } else {
                            mView.requestFaile();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.requestFaile();
                    }
                });
        replaceListRequest(rxSubscription);
        addSubscrebe(rxSubscription);
    }

    /** A list request stops the one still under way, so that only the latest answer fills the list. */
    private void replaceListRequest(Subscription request) {
        if (mListRequest != null) {
            // Unsubscribing a fetch that has already finished does nothing in RxJava, so no check
            // for completion is needed.
            mListRequest.unsubscribe();
        }
        mListRequest = request;
    }

    @Override
    public void removeItemFromServerRequest(String url, String activityId) {
        // This request does not go through replaceListRequest, so a later list fetch does not
        // cancel a removal.
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(url, params("activityId", activityId)).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // The reply body is not read; any response counts as a successful removal.
                        mView.removeItemFromServerReqSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.requestFaile();
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
