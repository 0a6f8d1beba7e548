/*
 * Covers four group-settings requests: save, exit, break up and show info. Each takes a service id
 * and a parameter string and has a matching success callback on the screen. Only
 * showGroupInfoSuccess carries data: the group's content, including its member list.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.TAGroupMembers;

public interface TeachGroupSettingConstract {

    interface Presenter extends BasePresenter<Ui> {
        void saveGroupRequest(String serviceId, String param);

        void exitGroupRequest(String serviceId, String param);

        void breakGroupRequest(String serviceId, String param);

        void showGroupInfoRequest(String serviceId, String param);
    }

    interface Ui extends BaseView {
        void saveGroupSuccess();

        void exitGroupSuccess();

        void breakGroupSuccess();

        void showGroupInfoSuccess(TAGroupMembers.BodyBean.ContentBean content);
    }

}
