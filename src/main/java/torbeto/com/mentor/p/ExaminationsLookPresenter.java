/*
 * Only linkbottomRec talks to the network: it loads through RetrofitHelper.findExamanybottomRec on
 * the shared schedulers and hands the raw reply to linkRecsuccess. The two chart methods have
 * empty bodies. Errors are shown as a toast rather than sent to the view, and the subscription is
 * registered with the RxPresenter base.
 */
package torbeto.com.mentor.p;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.ExaminationsLookConstract;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * One student's page: the list of the student's exams in one course. The two comparison charts
 * are loaded by the screen's chart fragments through their own presenters.
 */
public class ExaminationsLookPresenter extends RxPresenter<ExaminationsLookConstract.Ui> implements ExaminationsLookConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExaminationsLookPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkclassChart(Map<String, String> map) {
    }

    @Override
    public void linkgradeChart(Map<String, String> map) {
    }

    @Override
    @SuppressWarnings("unchecked")
    public void linkbottomRec(Map<String, String> map) {
        // The map goes to RetrofitHelper unchanged, and that call decides which keys it needs.
        Observable<String> call = mRetrofitHelper.findExamanybottomRec(map);
        Subscription subscribe = call
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The raw reply text reaches the view without a status check.
                        mView.linkRecsuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The failure is shown to the user directly, and the view gets no failure
                        // callback from this call.
                        ToastUtil.show("网络异常");
                    }
                });
        addSubscrebe(subscribe);
    }
}
