/*
 * Three requests take one data string each and no URL; the view has a string callback named for
 * each list plus one shared, no-argument failure callback.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ClassRecordConstract {

    interface Presenter extends BasePresenter<Ui> {
        void getLessonList(String data);
        void getStuList(String data);
        void getScreenList(String data);
    }

    interface Ui extends BaseView {
        void showLessonList (String data);
        void showStuList (String data);
        void showScreenList (String data);
        void linkFailed();

    }
}
