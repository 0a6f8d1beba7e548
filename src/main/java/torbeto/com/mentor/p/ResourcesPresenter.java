/*
 * Only the one-argument selectClassRequest sends anything. It fetches the class tree for a teacher
 * id, stores the raw JSON in SPUtils under the key SelectStuGradeBean, parses it with GsonUtils,
 * and gives the top level's children to the view. A failed request is dropped without any view
 * call, so the screen hears nothing on errors.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.ResourcesConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Subscription;
import rx.functions.Action1;

/**
 * Loads the teacher's class tree for the filters of the personal resources screen; the screen's
 * other lists come from the tree's own levels, so the other requests have nothing to fetch.
 */
public class ResourcesPresenter extends RxPresenter<ResourcesConstract.Ui> implements ResourcesConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ResourcesPresenter(RetrofitHelper retrofitHelper) {
        this.mRetrofitHelper = retrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Subscription subscribe = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("tag", "=========个人资源---------》选择班级========" + s);
                        if (s != null) {
                            // The raw body is stored before it is checked, so a reply with a
                            // non-200 status, or one that does not parse, still replaces the
                            // stored copy.
                            SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                            // Comparing from the literal side makes a null status count as a miss;
                            // for example, status "500" or a missing children list means the view
                            // gets no call at all.
                            if (selectStuGradeBean != null && "200".equals(selectStuGradeBean.status) && selectStuGradeBean.children != null) {
                                // children is copied into a new List<Object>, the list type that
                                // is passed to the view.
                                List<Object> classes = new ArrayList<>();
                                classes.addAll(selectStuGradeBean.children);
                                mView.selectClassRequestSuccess(classes);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscrebe(subscribe);
    }

    @Override
    public void selectClassRequest(String data, String type) {
    }

    @Override
    public void selelctSubjectsRequest() {
    }

    @Override
    public void selectDeatilsRequest() {
    }

    @Override
    public void SelectUnitlRquest() {
    }
}
