/*
 * Presenter that fetches and submits a student's question details through RetrofitHelper and
 * passes the raw response strings to the view. Both methods follow one pattern: call showLoading,
 * then run the Observable through RxUtil's scheduler transformer. On success they hide loading and
 * hand the string to the view; on error they hide loading and call linkFailed. Each Subscription
 * is registered with the RxPresenter base via addSubscrebe.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.StuTaskDetailsConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class StuTaskDetialsPresenter extends RxPresenter<StuTaskDetailsConstract.Ui> implements StuTaskDetailsConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StuTaskDetialsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStuQuesDetails(String serviceId, String param) {
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.taskCenterStuQuesDetails(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The response is logged and then passed through without being parsed;
                        // interpreting it is left to stuQuesDetailsShow.
                        L.i("getStuQuesDetails", s);
                        mView.hidLoading();
                        mView.stuQuesDetailsShow(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Loading is hidden before linkFailed is called, and the error is logged
                        // only after the view has been told.
                        mView.hidLoading();
                        mView.linkFailed();
                        L.i("getStuQuesDetails---error", throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void submitStuQuesDetails(String jArray, String homeworkAnswerId, String id, String userId) {
        mView.showLoading();
        // The four arguments are forwarded to taskCenterStuQuesDetailsSubmit in the same order.
        // Any response that arrives counts as success here, even one whose content reports a
        // failure, because the string is not inspected before submitStuQuesDetailsShow receives
        // it.
        Subscription subscribe = mRetrofitHelper.taskCenterStuQuesDetailsSubmit(jArray, homeworkAnswerId, id, userId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.i("submitStuQuesDetails", s);
                        mView.hidLoading();
                        mView.submitStuQuesDetailsShow(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        mView.linkFailed();
                        L.i("submitStuQuesDetails---error", throwable.toString());
                    }
                });
        addSubscrebe(subscribe);
    }
}
