/*
 * Both public calls build a request observable from RetrofitHelper and pass it to the private
 * request method. That method schedules the call through RxUtil and registers the Subscription
 * with addSubscrebe. It then routes the unparsed string reply to one of two view callbacks, chosen
 * by a flag. A network error only shows a toast, and the view gets no failure callback.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.ExaminationsConstract;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Loads the classes and courses a teacher teaches, and one class's exams in one course.
 */
public class ExaminationsPresenter extends RxPresenter<ExaminationsConstract.Ui> implements ExaminationsConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ExaminationsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * @param url the teacher's uid
     */
    @Override
    public void choseTeachingInfo(String url) {
        request(mRetrofitHelper.findTeachingInfoById(url), true);
    }

    /**
     * Page id, of type exams each, of the exams of the school, grade, class and course given last.
     */
    @Override
    public void getExamList(int id, int type, String teacherId, String classId, String subjectId, String examName) {
        request(mRetrofitHelper.getExam_list(id, type, teacherId, classId, subjectId, examName), false);
    }

    /**
     * teachingInfo picks the callback. It is true from choseTeachingInfo, so the reply goes to
     * choseTeachingInfoSuccess, and false from getExamList, so it goes to success_examList.
     */
    private void request(Observable<String> call, final boolean teachingInfo) {
        Subscription subscribe = call
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        if (teachingInfo) {
                            mView.choseTeachingInfoSuccess(s);
                        } else {
                            mView.success_examList(s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors from either request end here, so the view is never told which
                        // call failed.
                        ToastUtil.show("网络异常");
                    }
                });
        addSubscrebe(subscribe);
    }
}
