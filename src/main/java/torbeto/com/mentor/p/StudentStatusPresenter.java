/*
 * Each public method calls the private request() with a fixed gateway service id, the caller's
 * JSON string and its own success callback. request() fetches through fetchResourcesRequestStr,
 * subscribes through RxUtil's shared transformer and hands the subscription to addSubscrebe. The
 * file and image lists reach the view as raw strings. The screen list and the three evaluation
 * calls are first parsed with GsonUtils into ScreenListBean or EvaluationBean. No loading
 * indicator is touched anywhere here.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.EvaluationBean;
import torbeto.com.mentor.p.bean.ScreenListBean;
import torbeto.com.mentor.p.constract.StudentStatusConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

/**
 * A student's files, images and evaluation in one lesson, each through the gateway; data is the
 * call's JSON parameters.
 */
public class StudentStatusPresenter extends RxPresenter<StudentStatusConstract.Ui> implements StudentStatusConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public StudentStatusPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void getStuFileList(String data) {
        request("ktjl_findStuFileList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.showStuFileList(s);
            }
        });
    }

    @Override
    public void getImgList(String data) {
        request("ktjl_findImgList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.afterGetImgList(s);
            }
        });
    }

    @Override
    public void getNoScreenList(String data) {
        request("ktjl_findNoScreenList", data, new Action1<String>() {
            @Override
            public void call(String s) {
                // The parsed bean goes to the view exactly as json2Bean returns it, with no check
                // here.
                mView.showNoScreenList(GsonUtils.json2Bean(s, ScreenListBean.class));
            }
        });
    }

    @Override
    public void getEvaluation(String data) {
        request("ktjl_getEvaluation", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.afterGetEvaluation(GsonUtils.json2Bean(s, EvaluationBean.class));
            }
        });
    }

    @Override
    public void updateFlag(String data) {
        request("ktjl_updateFlag", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.afterUpdateEvaluation(GsonUtils.json2Bean(s, EvaluationBean.class));
            }
        });
    }

    @Override
    public void saveEvaluation(String data) {
        request("ktjl_saveEvaluation", data, new Action1<String>() {
            @Override
            public void call(String s) {
                mView.afterSaveEvaluation(GsonUtils.json2Bean(s, EvaluationBean.class));
            }
        });
    }

    /**
     * serviceId is final because the anonymous error handler captures it for its log line. All
     * requests share this one error path, so the view's linkFailed looks the same for every
     * service.
     */
    private void request(final String serviceId, String data, Action1<String> success) {
        Subscription subscribe = mRetrofitHelper.fetchResourcesRequestStr(serviceId, data)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(success, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // If the throwable has no message, the log reads "null" after the id,
                        // since string concatenation turns a null into that text.
                        L.e("tag", "=========" + serviceId + "=======" + throwable.getMessage());
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
