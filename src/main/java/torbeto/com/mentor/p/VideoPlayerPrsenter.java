/*
 * Presenter for the video player screen. Each public method passes its serviceId and JSON to
 * request(), which sends it, checks the reply with content() and, on success, runs a Done
 * callback. The callback re-parses the raw string into a typed bean where needed and calls the
 * matching view method. Deleting a comment also adjusts the shared count, and loading details sets
 * the share name next to the share resource.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import org.json.JSONObject;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.CommentsBean;
import torbeto.com.mentor.p.bean.VideoPalyerBean;
import torbeto.com.mentor.p.constract.VideoPlayerConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Every call goes through the gateway (fetchResourcesRequestStr). A reply whose content state is not
 * "200" shows the server's message and reaches no success callback. The details set what the share
 * button shares (Constants.share_resourcce, null when the resource can't be shared) and the comment
 * list sets the comment count (Constants.pl_content).
 */
public class VideoPlayerPrsenter extends RxPresenter<VideoPlayerConstract.Ui> implements VideoPlayerConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public VideoPlayerPrsenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /** The reply's body.content, or null (after showing the message) when it is not a success. */
    private static JSONObject content(String s) {
        try {
            // Parsed with org.json. A reply that is not JSON, or that lacks body or content, makes
            // getJSONObject throw, and the catch shows the generic message.
            JSONObject c = new JSONObject(s).getJSONObject("body").getJSONObject("content");
            // state is compared as a string. A content of {"state":"500","msg":"busy"} shows busy
            // and returns null, and a content with no state also fails.
            if ("200".equals(c.optString("state"))) {
                return c;
            }
            ToastUtil.shortShow(c.optString("msg", "请求失败"));
        } catch (Exception e) {
            ToastUtil.shortShow("请求失败");
        }
        return null;
    }

    /**
     * Gets both the checked content, for quick fields such as count, and the raw reply, which
     * callers re-parse with Gson into their bean.
     */
    private interface Done {
        void call(JSONObject content, String s);
    }

    private void request(String serviceId, String json, final Done done) {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, json)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        JSONObject c = content(s);
                        // Skips the callback when the reply failed, since the user has already
                        // seen a message, or when there is no view. Callbacks can therefore use
                        // mView without their own check.
                        if (c != null && mView != null) {
                            done.call(c, s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors show the network error toast and never reach a Done
                        // callback.
                        ToastUtil.netError();
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void findByResIdRequest(String serviceId, String json) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                VideoPalyerBean bean = GsonUtils.json2Bean(s, VideoPalyerBean.class);
                VideoPalyerBean.BodyBean.ContentBean c = bean.body.content;
                Constants.share_resourcce = c.shareResource;
                // share_name is null when resourceInfo or its result is missing, otherwise it is
                // the resource title.
                Constants.share_name = c.resourceInfo == null || c.resourceInfo.result == null ? null : c.resourceInfo.result.title;
                mView.findByResIdRequestSuccess(c);
            }
        });
    }

    @Override
    public void findUserCommentsRequest(String serviceId, String json) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                // optInt gives 0 when the reply carries no count.
                Constants.pl_content = content.optInt("count");
                mView.findUserCommentsRequestSuccess(GsonUtils.json2Bean(s, CommentsBean.class).body.content);
            }
        });
    }

    @Override
    public void findSaveCommentsRequest(String serviceId, String json) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                mView.findSaveCommentsRequestSuccess();
            }
        });
    }

    @Override
    public void findreplyCommentsRequest(String serviceId, String json) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                mView.findreplyCommentsRequestSuccess();
            }
        });
    }

    @Override
    public void findDeleteCommentsRequest(String serviceId, String json, final int position) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                // When the reply omits count, the stored count drops by one (7 becomes 6).
                // position is passed to the view unchanged.
                Constants.pl_content = content.optInt("count", Constants.pl_content - 1);
                mView.findDeleteCommentsRequestSuccess(position);
            }
        });
    }

    @Override
    public void findsaveCollectRequest(String serviceId, String json) {
        request(serviceId, json, new Done() {
            @Override
            public void call(JSONObject content, String s) {
                mView.findsaveCollectRequestSuccess();
            }
        });
    }
}
