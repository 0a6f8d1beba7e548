/*
 * The two-step life of a presenter: bound to one view, then released.
 */
package torbeto.com.mentor.base;

public interface BasePresenter<T extends BaseView> {

    void attachView(T view);

    void detachView();
}
