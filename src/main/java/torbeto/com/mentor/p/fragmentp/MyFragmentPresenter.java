package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.MyFragmentConstract;

/**
 * The "me" tab asks the server nothing; its page is filled from the saved profile.
 */
public class MyFragmentPresenter extends RxPresenter<MyFragmentConstract.Ui> implements MyFragmentConstract.Presenter {

    @Inject
    public MyFragmentPresenter(RetrofitHelper mRetrofitHelper) {
    }
}
