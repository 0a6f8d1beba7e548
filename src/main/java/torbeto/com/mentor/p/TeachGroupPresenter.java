/*
 * Loads the teacher's group list through the gateway and hands the parsed reply to the view.
 * RequestNet sends serviceId and params through RetrofitHelper and parses the string with
 * GsonUtils into SelectGroupBean. For each reply, either updateUi with the whole bean or loadFail
 * is called, never both.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectGroupBean;
import torbeto.com.mentor.p.constract.TeachGroupConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;

/**
 * 我的群组: the groups the teacher leads and the ones they belong to.
 */
public class TeachGroupPresenter extends RxPresenter<TeachGroupConstract.Ui> implements TeachGroupConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachGroupPresenter(RetrofitHelper retrofitHelper) {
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
                        SelectGroupBean bean = GsonUtils.json2Bean(result, SelectGroupBean.class);
                        // Success needs the bean, its body and its content all present. Any
                        // missing level calls loadFail, so the view never receives a bean whose
                        // content is null.
                        if (bean != null && bean.body != null && bean.body.content != null) {
                            mView.updateUi(bean);
                        } else {
                            mView.loadFail();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parse errors in the stream end in the same loadFail call as
                        // an empty reply, so the view has one failure path.
                        mView.loadFail();
                    }
                });
        addSubscrebe(rxSubscription);
    }
}
