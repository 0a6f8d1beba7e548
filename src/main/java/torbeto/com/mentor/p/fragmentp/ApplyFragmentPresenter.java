package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.ApplyFragmentConstract;

/**
 * The apply tab asks the server nothing; its tiles only open the areas' screens.
 */
public class ApplyFragmentPresenter extends RxPresenter<ApplyFragmentConstract.Ui> implements ApplyFragmentConstract.Presenter {

    @Inject
    public ApplyFragmentPresenter(RetrofitHelper mRetrofitHelper) {
    }
}
