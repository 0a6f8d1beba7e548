/*
 * One request fetches the score list. RetrofitHelper returns it already typed as
 * ExamScoreListBean, so nothing is parsed here, and the bean goes straight to the view on success.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ExamScoreListBean;
import torbeto.com.mentor.p.constract.TExamAnalysisConstract;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Loads one exam's score list of one class.
 */
public class TExamAnalysisPresenter extends RxPresenter<TExamAnalysisConstract.Ui> implements TExamAnalysisConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TExamAnalysisPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * The arguments go out in order as the grade, class, course and exam names, the class id and
     * the exam id.
     */
    @Override
    public void fetchScoreList(String url, String examId, String teacherId, String classId, String subjectId, String examName) {
        // The six arguments are forwarded unchanged and in the same order to fetchScroreList.
        Subscription subscribe = mRetrofitHelper.fetchScroreList(url, examId, teacherId, classId, subjectId, examName)
                .compose(RxUtil.<ExamScoreListBean>rxSchedulerHelper())
                .subscribe(new Action1<ExamScoreListBean>() {
                    @Override
                    public void call(ExamScoreListBean bean) {
                        mView.fetchScoreListSuccess(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failure only shows a fixed toast text. The view gets no callback, so
                        // any state it set up for the request is left as it was.
                        ToastUtil.show("网络异常");
                    }
                });
        addSubscrebe(subscribe);
    }
}
