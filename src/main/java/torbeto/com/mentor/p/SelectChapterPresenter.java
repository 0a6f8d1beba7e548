/*
 * Requests a teacher's class list and shows the view's loading indicator while the request runs.
 * On a parsed reply with status "200", it caches the raw JSON with SPUtils under the key
 * SelectStuGradeBean and passes the bean to selectClassRequestSuccess. An error only hides the
 * indicator and logs the Throwable's message.
 */
package torbeto.com.mentor.p;

import android.text.TextUtils;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.SelectChapterConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

public class SelectChapterPresenter extends RxPresenter<SelectChapterConstract.Ui> implements SelectChapterConstract.Presenter {
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SelectChapterPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        // Loading is shown before subscribing, and both callbacks call hidLoading first, so the
        // indicator is cleared on success and on failure.
        mView.showLoading();
        Subscription subscription = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        mView.hidLoading();
                        L.e("tag", "=========个人资源---------》选择班级========" + s);
                        // TextUtils.isEmpty rejects both null and "", so an empty body is neither
                        // parsed nor cached.
                        if (!TextUtils.isEmpty(s)) {
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            if (selectStuGradeBean != null) {
                                if (selectStuGradeBean.status.equals("200")) {
                                    // Caching happens only after the status check, so a reply with
                                    // another status leaves the stored value in place;
                                    // SearchPresenter instead stores the string before checking.
                                    SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                                    mView.selectClassRequestSuccess(selectStuGradeBean);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.hidLoading();
                        L.e("tag", "missioncenter========================" + throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }
}
