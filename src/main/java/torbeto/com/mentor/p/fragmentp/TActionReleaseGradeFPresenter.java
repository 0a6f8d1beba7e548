/*
 * Fetches the choice list as a JSON string, parses it into TAGradeBean and passes only its body
 * content to the view. A reply that parses to null, or that has no body or content, is dropped
 * with no view call and no message. Only a failed request shows a toast, and no loading indicator
 * is shown in either case.
 */
package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TAGradeBean;
import torbeto.com.mentor.p.constract.fragmentc.TActionReleaseGradeFConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 发布活动_学段学科: the study levels and courses to choose from.
 */
public class TActionReleaseGradeFPresenter extends RxPresenter<TActionReleaseGradeFConstract.Ui> implements TActionReleaseGradeFConstract.Presenter {
    /**
     * Kept from the injected constructor for each fetch.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TActionReleaseGradeFPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void fetchGradeRequest(String serviceId, String params) {
        Subscription rxSubscription = mRetrofitHelper.
                fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.<String>rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        // Parsed here by GsonUtils because the gateway call yields a plain string,
                        // not a typed bean.
                        TAGradeBean bean = GsonUtils.json2Bean(result, TAGradeBean.class);
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.fetchGradeRequestSuccess(bean.body.content);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取学段学科");
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
