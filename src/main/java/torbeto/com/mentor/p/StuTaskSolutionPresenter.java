/*
 * Presenter that only stores the injected RetrofitHelper and declares no request methods of its
 * own, so its remaining behaviour comes from RxPresenter.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.StuTaskSolutionConstract;

public class StuTaskSolutionPresenter extends RxPresenter<StuTaskSolutionConstract.Ui> implements StuTaskSolutionConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StuTaskSolutionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
