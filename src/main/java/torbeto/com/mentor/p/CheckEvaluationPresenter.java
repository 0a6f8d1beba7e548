/*
 * Sends each request through RetrofitHelper with the shared scheduler transform, checks the JSON
 * state of the reply, and picks which callback of the bound view runs. Each subscription is handed
 * to the RxPresenter base through addSubscrebe.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import org.json.JSONObject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.CheckEvaluationConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Gateway calls of the evaluation result screens: url is the serviceId, data the JSON parameters.
 * A reply whose content state is "200" goes to showResultStringN of linkN; any other reply, and a
 * failed request, to linkFail.
 */
public class CheckEvaluationPresenter extends RxPresenter<CheckEvaluationConstract.Ui> implements CheckEvaluationConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CheckEvaluationPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link1(String url, String data) {
        link(url, data, 1);
    }

    @Override
    public void link2(String url, String data) {
        link(url, data, 2);
    }

    @Override
    public void link3(String url, String data) {
        link(url, data, 3);
    }

    @Override
    public void link4(String url, String data) {
        link(url, data, 4);
    }

    /**
     * n picks the success callback: 1 to 3 map to showResultString1 to 3, and any other value maps
     * to showResultString4.
     */
    private void link(final String url, String data, final int n) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, data)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========" + url + "=======" + s);
                        // A null state, from unparsable text or a missing body, content object or
                        // key, also counts as failure.
                        if (!"200".equals(state(s))) {
                            mView.linkFail();
                        } else if (n == 1) {
                            mView.showResultString1(s);
                        } else if (n == 2) {
                            mView.showResultString2(s);
                        } else if (n == 3) {
                            mView.showResultString3(s);
                        } else {
                            mView.showResultString4(s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========" + url + "=======" + throwable.getMessage());
                        // Transport and scheduler errors take the same failure path as a non-200
                        // state, so the view cannot tell them apart.
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }

    /** The state of the gateway reply's body.content, or null. */
    static String state(String reply) {
        // For example, {"body":{"content":{"state":"200"}}} yields "200"; invalid JSON or a body
        // without content throws JSONException, which is caught below.
        try {
            // optString with a null fallback returns null rather than an empty string when state
            // is absent, and a numeric 200 comes back as the text "200".
            return new JSONObject(reply).getJSONObject("body").getJSONObject("content").optString("state", null);
        } catch (Exception e) {
            return null;
        }
    }
}
