/*
 * Serves the trend screen. Each of the three request methods asks RetrofitHelper for one chart as
 * an Observable of String built from the caller's option map, then hands it to request().
 * request() applies the shared scheduler transform, sends every response string to the view's
 * examiationsLineRequestSuccess and any error to linkFail, and registers the subscription with the
 * base presenter.
 */
package torbeto.com.mentor.p.fragmentp;

import java.util.Map;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.TrendConstract;
import torbeto.com.mentor.utils.RxUtil;

/**
 * Loads the trend charts of one class and course from the analysis server.
 */
public class TreandFragmentPresenter extends RxPresenter<TrendConstract.Ui> implements TrendConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TreandFragmentPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void examiationsLineRequest(Map<String, String> options) {
        request(mRetrofitHelper.fetchExamLineStr(options));
    }

    @Override
    public void tendChartRequest(Map<String, String> options) {
        request(mRetrofitHelper.findTendChart(options));
    }

    @Override
    public void youliangChartRequest(Map<String, String> options) {
        request(mRetrofitHelper.findYouliangChart(options));
    }

    /**
     * The subscription is handed to addSubscrebe from RxPresenter rather than kept in a field
     * here, so this class holds no other reference to it.
     */
    private void request(Observable<String> chart) {
        Subscription subscribe = chart
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.examiationsLineRequestSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFail();
                    }
                });
        addSubscrebe(subscribe);
    }
}
