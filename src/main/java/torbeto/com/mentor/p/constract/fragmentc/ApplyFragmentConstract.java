/*
 * An empty contract: the presenter and the screen add nothing to the base interfaces they extend.
 */
package torbeto.com.mentor.p.constract.fragmentc;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ApplyFragmentConstract {

    interface Presenter extends BasePresenter<Ui> {
    }

    interface Ui extends BaseView {
    }
}
