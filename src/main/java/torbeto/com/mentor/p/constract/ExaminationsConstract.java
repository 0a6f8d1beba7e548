/*
 * Two requests, one by URL alone and one by exam id, an int type and four string filters; each has
 * a string success callback on the view.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;

public interface ExaminationsConstract {

    interface Presenter extends BasePresenter<Ui>{

        void choseTeachingInfo(String url);

        void getExamList(int id,int type,String teacherId,String classId,String subjectId,String examName);
    }

    interface Ui extends BaseView{

        void choseTeachingInfoSuccess(String result);

        void success_examList(String result);

    }

}
