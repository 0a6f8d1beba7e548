/*
 * Two requests feed the view. getMission sends the caller's parameter string and forwards the raw
 * reply. selectClassRequest fetches the teacher's class tree, saves it with SPUtils under the key
 * SelectStuGradeBean and passes it on parsed. Both schedule through RxUtil, register with
 * addSubscrebe and report any network error through linkFailed.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.MissionCenterConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the teacher's missions through the gateway (serviceId hw_findHomework) and the class tree
 * for the selectors; both mission centers use it.
 */
public class MissionCenterPresenter extends RxPresenter<MissionCenterConstract.Ui> implements MissionCenterConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public MissionCenterPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getMission(String param) {
        // The serviceId is fixed here, so callers supply only the parameter JSON.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr("hw_findHomework", param)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========任务中心=======" + s);
                        mView.afterGetMission(s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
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
                        if (s != null) {
                            // The raw reply is saved before it is parsed or its status is checked.
                            // A reply whose status is not "200", or which does not parse, is
                            // therefore still stored.
                            SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            // Only status "200" reaches the view. Any other status, or a reply
                            // that does not parse, produces no callback at all, not even
                            // linkFailed.
                            if (selectStuGradeBean != null && "200".equals(selectStuGradeBean.status)) {
                                mView.selectClassRequestSuccess(selectStuGradeBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
