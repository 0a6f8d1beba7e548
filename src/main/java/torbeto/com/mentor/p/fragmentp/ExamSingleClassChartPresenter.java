/*
 * Sends a request built from the caller's option map and hands the raw reply string, unparsed, to
 * the view's getExamSingleClassChartSuccess, so any parsing happens in the view. A failure is only
 * logged, so the view gets no call and keeps whatever it showed before.
 */
package torbeto.com.mentor.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.ExamSingleClassConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

/**
 * Loads one student's exams beside the class average.
 */
public class ExamSingleClassChartPresenter extends RxPresenter<ExamSingleClassConstract.Ui> implements ExamSingleClassConstract.Presenter {

    /**
     * Set once by the injected constructor and used for every chart request this presenter sends.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExamSingleClassChartPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkExamSingleClassChart(Map<String, String> options) {
        // Each call opens a new request without cancelling earlier ones, so two quick calls can
        // both reach the view, in whatever order their replies arrive.
        Subscription subscribe = mRetrofitHelper.linkExamSingleClassChart(options)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.getExamSingleClassChartSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========单班对比=======" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }
}
