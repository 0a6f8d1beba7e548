/*
 * Presenter with one request whose reply parsing depends on the service id. A "pl_clickNum" reply
 * becomes a TeachPlanCheckLickNumBean passed to updateClickNum, and any other id becomes a
 * TeachPlanCheckBean passed to updateUi. The call goes through RetrofitHelper's string method and
 * RxUtil's scheduler transform, and its Subscription joins the RxPresenter list. Failures show the
 * requestNet_fail string resource as a toast.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.TeachPlanCheckBean;
import torbeto.com.mentor.p.bean.TeachPlanCheckLickNumBean;
import torbeto.com.mentor.p.constract.TeachPlanCheckConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class TeachPlanCheckPresenter extends RxPresenter<TeachPlanCheckConstract.Ui> implements TeachPlanCheckConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TeachPlanCheckPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void requestNet(final String serviceId, String params) {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId, params).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("=============" + s + "======================");
                        // Putting the constant first means a null serviceId does not throw and
                        // falls to the else branch. For "pl_clickNum" the click-count bean is
                        // built; any other id, such as one that loads plan details, builds the
                        // full plan bean.
                        if("pl_clickNum".equals(serviceId)){
                            TeachPlanCheckLickNumBean teachPlanCheckLickNumBean = GsonUtils.json2Bean(s,TeachPlanCheckLickNumBean.class);
                            // The parsed bean goes to the view without a null check.
                            mView.updateClickNum(teachPlanCheckLickNumBean);

                        }else{
                            TeachPlanCheckBean teachPlanCheckBean = GsonUtils.json2Bean(s, TeachPlanCheckBean.class);
                            mView.updateUi(teachPlanCheckBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show(R.string.requestNet_fail);
                    }
                });
        addSubscrebe(subscription);
    }
}
