/*
 * One update request takes an id and a correction string; its view callback receives the result as
 * a string.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ModificationConstract {

    interface Presenter extends BasePresenter<Ui>{

        void updateStuUpload(String id,String corretion);

    }

    interface Ui extends BaseView{

        void uploadResourcesSuccess(String result);

    }

}
