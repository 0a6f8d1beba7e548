/*
 * Declares two overloads of selectClassRequest, one by subject id and one by a data and a type
 * string, plus three requests with no arguments; the view gets a single callback with an untyped
 * object list.
 */
package torbeto.com.mentor.p.constract;

import java.util.List;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ResourcesConstract {

    interface Presenter extends BasePresenter<Ui>{
        // 请求 选择班级
        void selectClassRequest(String subjectId);

        void selectClassRequest(String data,String type);
        // 请求 科目
        void selelctSubjectsRequest();

        void selectDeatilsRequest();

        void SelectUnitlRquest();
    }

    interface Ui extends BaseView{
        //请求课程成功回调
        void selectClassRequestSuccess(List<Object> bean);
    }

}
