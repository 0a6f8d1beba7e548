/*
 * Fetches analysis data through RetrofitHelper.linkExan_anylizeChart on the shared schedulers and
 * passes the raw reply text to linkSucces, or signals linkFail on any error; the subscription goes
 * to the RxPresenter base.
 */
package torbeto.com.mentor.p;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.Exam_anylizeConstract;
import torbeto.com.mentor.utils.RxUtil;

/**
 * Loads one exam's scores in one class (examinationId, classId) for its analysis.
 */
public class Exam_anylizePresenter extends RxPresenter<Exam_anylizeConstract.Ui> implements Exam_anylizeConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public Exam_anylizePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkExan_anylizeChart(Map<String, String> map) {
        // map is handed to RetrofitHelper unchanged; this presenter adds and checks no keys.
        Subscription subscribe = mRetrofitHelper.linkExan_anylizeChart(map)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // No status check is made, so any successful response body reaches the
                        // view as text.
                        mView.linkSucces(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Also reached if linkSucces throws, since RxJava routes that exception to
                        // the error action.
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
}
