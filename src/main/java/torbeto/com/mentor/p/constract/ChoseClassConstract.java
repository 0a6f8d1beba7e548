/*
 * Pairs one URL-only request with a view callback that receives its result as a raw string.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ChoseClassConstract {

    interface Presenter extends BasePresenter<Ui>{
        void findTeachingInfo(String urlStr);

    }

    interface Ui extends BaseView{
        void afterFindTeaInfo(String result);

    }

}
