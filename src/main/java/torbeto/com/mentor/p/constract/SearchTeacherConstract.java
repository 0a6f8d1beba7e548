/*
 * The presenter declares no requests, while the view exposes three update callbacks, one each for
 * the area, school and teacher search beans.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentor.p.bean.SearchTeacherBean;
import torbeto.com.mentor.p.bean.SearchTeacherSchoolBean;

public interface SearchTeacherConstract {

    interface Presenter extends BasePresenter<Ui>{

    }

    interface Ui extends BaseView{
        void updateArea(SearchTeacherAreaBean searchTeacherAreaBean);
        void updateSchool(SearchTeacherSchoolBean searchTeacherSchoolBean);
        void updateTeacher(SearchTeacherBean searchTeacherBean);
    }

}
