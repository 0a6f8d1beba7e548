package torbeto.com.mentor.base;

/**
 * What every screen of the MVP pairs offers its presenter.
 */
public interface BaseView {

    void showLoading();

    void hidLoading();
}
