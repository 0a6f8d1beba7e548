/*
 * Loads the classes for a service id and grade id, then the students of a chosen class. Both
 * requests show the view's loading indicator, hide it in either callback, and parse the raw JSON
 * with GsonUtils. Each calls the view's success method only when the reply carries at least one
 * entry. On error, each sets the static SendStudentActivity.netting flag to false and logs the
 * message, and neither tells the view about the failure.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectClassBean;
import torbeto.com.mentor.p.bean.SelectClassStuBean;
import torbeto.com.mentor.p.constract.SelectClassConstract;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SelectClassPresenter extends RxPresenter<SelectClassConstract.Ui> implements SelectClassConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectClassPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void selectClassRequest(String serviceId,String gradeId) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchFindClassByTidAndGid(serviceId,gradeId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s======="+s);
                        mView.hidLoading();
                        if(s != null){
                            SelectClassBean selectClassBean = GsonUtils.json2Bean(s, SelectClassBean.class);
                            // status is an int here and is compared with 200. The view is called
                            // only when the bean parsed, its status is 200 and data holds at least
                            // one class, so an empty list produces no callback.
                            if (selectClassBean != null && selectClassBean.status == 200  ){
                                if(selectClassBean.data != null && selectClassBean.data.size()>=1){
                                    mView.selectClassRequestSuccess(selectClassBean);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // This static field on SendStudentActivity is the only state outside the
                        // view that this presenter writes, and only the error paths change it.
                        SendStudentActivity.netting = false;
                        L.e("tag","===任务中心—下发至学生-->选择班级throwable==="+throwable.getMessage());
                    }
                });

        addSubscrebe(subscription);

    }

    @Override
    public void selectClassStuRequest(String classId) {
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchFindStyByClassIdAndGid(classId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s======="+s);
                        mView.hidLoading();
                        if(s != null){
                            SelectClassStuBean selectClassStuBean = GsonUtils.json2Bean(s, SelectClassStuBean.class);
                            // Requires a non-empty getData() list, so a reply with zero students
                            // sends nothing to the view once the indicator is hidden.
                            if(selectClassStuBean.getData() != null && selectClassStuBean.getData().size() > 0){
                                mView.selectClassStuRequestSuccess(selectClassStuBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        // Same flag reset as in selectClassRequest, so both requests leave netting
                        // false after a failure.
                        SendStudentActivity.netting = false;
                        L.e("tag","===任务中心—下发至学生-->选择班级throwable==="+throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);

    }
}
