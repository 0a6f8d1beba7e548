/*
 * Fetches a teacher's class list through RetrofitHelper as a raw JSON string and caches that
 * string with SPUtils under the key SelectStuGradeBean. It then parses the string into a
 * SelectStuGradeBean and passes it to the view only when its status is "200". A failed request
 * produces no callback to the view.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.SearchConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

public class SearchPresenter extends RxPresenter<SearchConstract.Ui> implements SearchConstract.Presenter {
    /**
     * Network helper passed in by the injecting constructor; the only request this class makes
     * goes through it.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public SearchPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Subscription subscription = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag","=========个人资源---------》选择班级========"+s);
                        // The string is stored before it is parsed, so a body that fails to parse
                        // or carries another status still replaces the cached value.
                        if(s != null){
                            SPUtils.put(App.getInstance(),"SelectStuGradeBean",s);
                            SelectStuGradeBean selectStuGradeBean  = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            if (selectStuGradeBean != null) {
                                // status is compared as a string, so only a reply whose status is
                                // exactly "200" reaches the view; any other value ends the
                                // callback with no notice.
                                if (selectStuGradeBean.status.equals("200")){
                                    ((SearchConstract.Ui)mView).selectClassRequestSuccess(selectStuGradeBean);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
        addSubscrebe(subscription);
    }
}
