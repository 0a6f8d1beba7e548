package torbeto.com.mentor.p.fragmentp;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.fragmentc.TActionReleaseContentFConstract;

/**
 * The content step asks the server nothing: its attachments go up by FTP.
 */
public class TActionReleaseContentFPresenter extends RxPresenter<TActionReleaseContentFConstract.Ui> implements TActionReleaseContentFConstract.Presenter {

    @Inject
    public TActionReleaseContentFPresenter(RetrofitHelper retrofitHelper) {
    }
}
