/*
 * Presenter for SelectShareTeachPlanConstract that keeps the injected RetrofitHelper but declares
 * no methods and issues no requests of its own.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.SelectShareTeachPlanConstract;

public class SelectShareTeachPlanPresenter extends RxPresenter<SelectShareTeachPlanConstract.Ui> implements SelectShareTeachPlanConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectShareTeachPlanPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }
}
