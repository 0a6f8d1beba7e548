/*
 * Sends a request built from the caller's option map and passes the reply string, as received, to
 * the view's getExamSingleGradeChartSuccess, leaving parsing to the view. A failed request is only
 * logged, so the view gets no callback and no failure signal.
 */
package torbeto.com.mentor.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.ExamSingleGradeConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

/**
 * Loads one student's exams beside the grade average.
 */
public class ExamSingleGradeChartPresenter extends RxPresenter<ExamSingleGradeConstract.Ui> implements ExamSingleGradeConstract.Presenter {

    /**
     * Set once by the injected constructor and used for every chart request this presenter sends.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExamSingleGradeChartPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void linkExamSingleGradeChart(Map<String, String> options) {
        // Every call starts a fresh request and none is cancelled here, so overlapping calls can
        // each deliver a reply to the view, in arrival order.
        Subscription subscribe = mRetrofitHelper.linkExamSingleGradeChart(options)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.getExamSingleGradeChartSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========年级对比=======" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscribe);
    }
}
