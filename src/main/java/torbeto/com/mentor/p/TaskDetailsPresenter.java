/*
 * All four public methods build an Observable<String> and pass it to request() with a tag from 0
 * to 3. request() shows the loading indicator and subscribes through RxUtil's shared transformer.
 * On a reply it hides the indicator and sends the raw string to the view method the tag selects;
 * on error it hides the indicator and calls linkFailed.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.TaskDetailsConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The task center's details of a mission (selsectHomeworkAPP.do) and of its students in one class
 * (selsecSendStudent.do); link1 and link2 go through the gateway.
 */
public class TaskDetailsPresenter extends RxPresenter<TaskDetailsConstract.Ui> implements TaskDetailsConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public TaskDetailsPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * url: the grade id (may be empty); uuid: the mission id.
     */
    @Override
    public void getTaskDetails(String url, String uuid, String teacherId) {
        // Note the order: taskCenterDetails receives teacherId first, then the grade id and the
        // mission id, which is not the order of this method's own parameters.
        request(mRetrofitHelper.taskCenterDetails(teacherId, url, uuid), 0);
    }

    /**
     * url: the class id; taskId: the mission id.
     */
    @Override
    public void getTaskStuDetails(String url, String taskId) {
        request(mRetrofitHelper.taskCenterStuDetails(url, taskId), 1);
    }

    @Override
    public void link1(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 2);
    }

    @Override
    public void link2(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 3);
    }

    private void request(Observable<String> o, final int which) {
        mView.showLoading();
        Subscription subscribe = o.compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("TaskDetails", s);
                        mView.hidLoading();
                        // Tag 0 goes to taskDetailsShow, 1 to taskStuDetailsShow, 2 to show1, and
                        // 3 or any other value to show2, so a new tag needs its own branch ahead
                        // of the final else.
                        if (which == 0) {
                            mView.taskDetailsShow(s);
                        } else if (which == 1) {
                            mView.taskStuDetailsShow(s);
                        } else if (which == 2) {
                            mView.show1(s);
                        } else {
                            mView.show2(s);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // The error path carries no tag, so linkFailed looks the same whichever
                        // request failed.
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
