/*
 * Presenter with four independent requests: a list load parsed into TeachPlanLibBean, a collect
 * request whose reply message is shown, a Xueduan_bean fetch, and a Xueduan_2_bean fetch for a
 * version id. Each request goes through RxUtil's scheduler transform and registers its
 * Subscription with the RxPresenter base. The list and chapter requests show loading before the
 * call and hide it on both outcomes. The collect and school requests leave loading untouched.
 * Replies are parsed with GsonUtils, except the collect reply, which is read field by field with
 * org.json.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TeachPlanLibBean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.p.constract.TeachPlanLibConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class TeachPlanLibPresenter extends RxPresenter<TeachPlanLibConstract.Ui> implements TeachPlanLibConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachPlanLibPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    /**
     * Shows loading before subscribing. hidLoading is the first step in each callback, so the
     * indicator clears before any parsing happens.
     */
    public void RequestNet(String serviceId, String params) {
        mView.showLoading();
        Subscription rxSubscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        TeachPlanLibBean teachPlanLib = GsonUtils.json2Bean(s, TeachPlanLibBean.class);
                        mView.updateUi(teachPlanLib);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the toast, loadFail and hidLoading all run, so the view can
                        // switch to its failure state.
                        ToastUtil.show(R.string.requestNet_fail);
                        mView.loadFail();
                        mView.hidLoading();
                    }
                });
        addSubscrebe(rxSubscription);

    }

    public void RequestCollectNet(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        try {
                            // Walks body → content → message. For {"body":{"content":{"message":"
                            // done "}}}, the trimmed "done" goes to updateCollectUi and is shown
                            // as a toast. A missing key makes get throw JSONException, which is
                            // only printed, so neither the view nor the toast is updated.
                            JSONObject rootJson = new JSONObject(s);
                            JSONObject json = (JSONObject) rootJson.get("body");
                            JSONObject json2 = (JSONObject) json.get("content");
                            Object ob = json2.get("message");
                            // toString lets a non-string message value, such as a number, still
                            // reach the view as text.
                            String meassge = ob.toString().trim();
                            mView.updateCollectUi(meassge);
                            ToastUtil.show(meassge);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,收藏或取消收藏失败...");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void selectSchool() {
        // Takes no arguments and receives an already-typed Xueduan_bean, so no manual parsing is
        // needed. A failure only shows a toast.
        Subscription rxSubscription = mRetrofitHelper.get_xueduan().
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<Xueduan_bean>() {
                    @Override
                    public void call(Xueduan_bean xueduan_bean) {
                        mView.set_xueduan(xueduan_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败 , 无法获取学科");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    public void selectChapter(String vers_id) {
        mView.showLoading();
        // vers_id is forwarded unchanged. The string reply is parsed into Xueduan_2_bean after
        // loading is hidden.
        Subscription rxSubscription = mRetrofitHelper.get_xueduan_2(vers_id).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String json) {
                        mView.hidLoading();
                        Xueduan_2_bean xueduan_2_bean = GsonUtils.json2Bean(json, Xueduan_2_bean.class);
                        mView.setchapter(xueduan_2_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        ToastUtil.show("网络连接失败 , 无法获取章节");

                    }
                });
        addSubscrebe(rxSubscription);

    }
}
