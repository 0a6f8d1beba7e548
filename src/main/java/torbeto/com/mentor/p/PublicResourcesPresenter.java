package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.PublicResourcesConstract;

/**
 * The public library's host screen makes no request of its own: each tab's fragment has its
 * presenter.
 */
public class PublicResourcesPresenter extends RxPresenter<PublicResourcesConstract.Ui> implements PublicResourcesConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public PublicResourcesPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }
}
