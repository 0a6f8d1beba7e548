package torbeto.com.mentor.p.constract.fragmentc;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

/**
 * The content step uploads by FTP itself and asks the presenter nothing.
 */
public interface TActionReleaseContentFConstract {

    interface Presenter extends BasePresenter<Ui> {

    }

    interface Ui extends BaseView {

    }

}
