/*
 * One score list request takes a URL, the exam, teacher, class and subject ids and an exam name,
 * all as strings; the view receives the parsed ExamScoreListBean.
 */
package torbeto.com.mentor.p.constract;

import torbeto.com.mentor.base.BasePresenter;
import torbeto.com.mentor.base.BaseView;
import torbeto.com.mentor.p.bean.ExamScoreListBean;

public interface TExamAnalysisConstract {

    interface Presenter extends BasePresenter<Ui>{

        void fetchScoreList(String url,String examId,String teacherId,
                            String classId,String subjectId,String examName);
    }

    interface Ui extends BaseView{
        void fetchScoreListSuccess(ExamScoreListBean bean);
    }

}
