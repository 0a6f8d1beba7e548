/*
 * Presenter that loads a student list for a school, grade, class and course through
 * RetrofitHelper.findStudentList. It parses the JSON into a StudentConditionBean and, when the
 * bean's ret field is 1, passes it to the view's updateUi; any other ret value shows a toast
 * instead. The subscription is registered with the RxPresenter base via addSubscrebe.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.StudentConditionBean;
import torbeto.com.mentor.p.constract.StudentConditionConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class StudentConditionPresenter extends RxPresenter<StudentConditionConstract.Ui> implements StudentConditionConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StudentConditionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void requestStudentInfo(String schoolId, String gradeName, String classId, String courseId) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.findStudentList(schoolId, gradeName, classId, courseId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        StudentConditionBean studentConditionBean = GsonUtils.json2Bean(s, StudentConditionBean.class);
                        mView.hidLoading();
                        // Only ret == 1 counts as success. For example, ret 0 or ret 2 shows the
                        // toast and leaves the view's content unchanged, although loading has
                        // already been hidden on the line above.
                        if (studentConditionBean.ret != 1) {
                            ToastUtil.show("服务器数据异常");
                        }else {
                            mView.updateUi(studentConditionBean);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // When the request fails, the loading indicator is hidden, but no failure
                        // callback reaches the view and no toast is shown.
                        mView.hidLoading();
                    }
                });
        addSubscrebe(subscription);
    }
}
