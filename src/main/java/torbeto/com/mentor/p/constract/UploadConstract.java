/*
 * The upload screen asks for the teacher's classes, which come back as a SelectStuGradeBean, and
 * submits the uploaded resources by service id and params. linkFailed is the screen's only failure
 * callback.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public interface UploadConstract {

    interface Presenter extends BasePresenter<Ui> {
        // 请求 选择班级
        void selectClassRequest(String teacherId);

        // 提交上传的资源
        void updateStuUploadRequest(String serviceId, String param);
    }

    interface Ui extends BaseView {
        void selectClassRequestSuccess(SelectStuGradeBean bean);

        void updateStuUploadRequestSuccess();

        void linkFailed();
    }
}
