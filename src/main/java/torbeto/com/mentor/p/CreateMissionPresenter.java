/*
 * Runs three independent calls. link1 and link2 pass the gateway reply straight to showResult1 and
 * showResult2 with no state check. selectClassRequest caches the teacher's grade tree in shared
 * preferences, parses it and reports it only when its status is "200". Every error goes to
 * linkFailed, and every subscription is given to the RxPresenter base.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.CreateMissionConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Two gateway calls whose raw replies go to showResult1 and showResult2 (creating a mission or a
 * lesson plan, and listing resources to insert), and the teacher's grade tree for the pickers.
 */
public class CreateMissionPresenter extends RxPresenter<CreateMissionConstract.Ui> implements CreateMissionConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public CreateMissionPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link1(String url, String params) {
        // url is the serviceId and params the JSON parameters, and both pass unchanged to the
        // gateway.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========link1=======" + s);
                        // The view receives the raw text, non-200 replies included.
                        mView.showResult1(s);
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
    public void link2(String url, String params) {
        // Same request as link1; the two differ only in log tag and view callback, so replies to
        // concurrent calls stay separate.
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(url, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========link2=======" + s);
                        mView.showResult2(s);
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
        // teacherId selects whose grade tree is fetched, and the reply arrives as plain JSON text.
        Subscription subscribe = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // A null reply is skipped entirely: nothing is cached and neither callback
                        // runs.
                        if (s != null) {
                            // Cached under "SelectStuGradeBean" like the other screens' trees.
                            SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                            // The cache write happens before parsing and whatever the status, so a
                            // non-200 or unparsable reply still replaces the stored tree.
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            // If the bean is null or its status is anything but "200", the view
                            // hears nothing, neither success nor linkFailed.
                            if (selectStuGradeBean != null && "200".equals(selectStuGradeBean.status)) {
                                mView.selectClassRequestSuccess(selectStuGradeBean);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Both request errors and exceptions thrown in the success action arrive
                        // here.
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
