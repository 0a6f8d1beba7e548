/*
 * Presenter that sends two network requests through the injected RetrofitHelper and reports their
 * results to the attached view, mView. Each request's Observable goes through RxUtil's scheduler
 * transformer, and the returned Subscription is registered with the RxPresenter base class through
 * addSubscrebe. sendRecordRequest shows a loading indicator, hides it again in either callback,
 * and passes the raw response string on unparsed. selectClassRequest stores the raw response in
 * SPUtils under the key "SelectStuGradeBean" before parsing it into a SelectStuGradeBean.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.SendRecordConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

public class SendRecordPresenter extends RxPresenter<SendRecordConstract.Ui> implements SendRecordConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SendRecordPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void sendRecordRequest(String serviceId, String param) {
        // Both the success callback and the error callback call hidLoading, so whichever one runs
        // clears this indicator.
        mView.showLoading();
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========下发记录=======" + s);
                        mView.hidLoading();
                        mView.sendRecordRequestSuccess(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        L.e("tag", "=========下发记录=======" + throwable.getMessage());
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Subscription subscribe = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========下发记录---------》选择班级========" + s);
                        // The raw string is saved even when it fails to parse or carries a non-200
                        // status. The view hears about it only when parsing yields a bean whose
                        // status equals "200"; in every other case nothing reaches the view.
                        if (s != null) {
                            SPUtils.put(App.getInstance(),"SelectStuGradeBean",s);
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            if (selectStuGradeBean != null && selectStuGradeBean.status.equals("200")) {
                                mView.selectClassRequestSuccess(selectStuGradeBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Unlike sendRecordRequest, this method neither shows nor hides a loading
                        // indicator, so an error only triggers linkFailed.
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
