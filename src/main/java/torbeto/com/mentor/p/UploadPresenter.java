/*
 * Presenter with two requests. The first fetches class data for a teacher id, saves the raw reply
 * through SPUtils under "SelectStuGradeBean", and passes the parsed bean to the view when its
 * status is "200". The second sends an update request with a service id and a parameter string and
 * reports success to the view. Both go through RxUtil's scheduler transform and call linkFailed on
 * the view when any error occurs.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.UploadConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.functions.Action1;

public class UploadPresenter   extends RxPresenter<UploadConstract.Ui> implements UploadConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;
    @Inject
    public UploadPresenter(RetrofitHelper retrofitHelper) {
        mRetrofitHelper = retrofitHelper;
    }


    @Override
    public void selectClassRequest(String teacherId) {
        mRetrofitHelper.fetchSelectClassRequest(teacherId).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        L.e("tag","=========个人资源---------》选择班级========"+result);
                        // The raw reply is stored before parsing, so it is kept even when the
                        // status is not "200".
                        if(result != null){
                            SPUtils.put(App.getInstance(),"SelectStuGradeBean",result);
                            SelectStuGradeBean selectStuGradeBean = GsonUtils.json2Bean(result, SelectStuGradeBean.class);
                            // Only status "200" reaches the view. Any other status, or a null
                            // bean, ends with no view call at all, not even linkFailed.
                            if(selectStuGradeBean != null && selectStuGradeBean.status.equals("200")){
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
    }


    @Override
    public void updateStuUploadRequest(String serviceId, String param) {
        // The reply is only logged; any emission counts as a successful upload update.
        mRetrofitHelper.fetchResourcesRequestStr(serviceId,param).
                compose(RxUtil.rxSchedulerHelper()).
                subscribe(new Action1<String>() {
                    @Override
                    public void call(String result) {
                        L.e("tag","=========我的上传========"+result);
                        mView.updateStuUploadRequestSuccess();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.linkFailed();
                    }
                });
    }
}
