/*
 * Presenter that sends save, exit, break and info requests for a group and reports each result to
 * the bound view. Every request uses the same string call on the injected RetrofitHelper, keyed by
 * a service id and a parameter string. Each call passes through RxUtil's scheduler transform, and
 * its Subscription is registered with the RxPresenter base via addSubscrebe. mView comes from the
 * base class, so a view must be attached before any response arrives. Only the info request reads
 * the reply body; the other three treat any emission as success.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TAGroupMembers;
import torbeto.com.mentor.p.constract.TeachGroupSettingConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TeachGroupSettingPresenter extends RxPresenter<TeachGroupSettingConstract.Ui> implements TeachGroupSettingConstract.Presenter  {
    /**
     * Set once by the constructor and shared by all four request methods; nothing reassigns it.
     */
    private RetrofitHelper mRetrofitHelper;
    /**
     * Constructor injection lets Dagger build the presenter; TeachGroupSettingPresenter_Factory
     * passes in the helper taken from its provider.
     */
    @Inject
    public TeachGroupSettingPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void saveGroupRequest(String serviceId,String param) {
        // The reply text is ignored, so any successful emission counts as a saved group. The
        // subscription is then handed to the base class with the others.
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.saveGroupSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only shows a short toast; the view gets no callback on this
                        // path.
                        ToastUtil.shortShow("网络连接失败");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void exitGroupRequest(String serviceId,String param) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // Logs the raw reply before telling the view the exit succeeded.
                        L.e("tag","tuichu"+result);
                        mView.exitGroupSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("网络连接失败");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void breakGroupRequest(String serviceId,String param) {
        // Follows the same flow as the save request but ends in breakGroupSuccess.
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        mView.breakGroupSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.shortShow("网络连接失败");
                    }
                });
        addSubscrebe(rxSubscription);
    }

    @Override
    public void showGroupInfoRequest(String serviceId,String param) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        L.e("tag","=================="+result);
                        // Parses the reply into TAGroupMembers. The view is called only when the
                        // object, its body and body.content are all non-null, so a reply that
                        // lacks any of these layers is dropped without notice.
                        TAGroupMembers taGroupMembers = GsonUtils.json2Bean(result, TAGroupMembers.class);
                        if(taGroupMembers!= null && taGroupMembers.body != null && taGroupMembers.body.content !=null){
                            mView.showGroupInfoSuccess(taGroupMembers.body.content);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Errors are swallowed here: there is no toast and no view call, unlike the
                    // other three requests.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
