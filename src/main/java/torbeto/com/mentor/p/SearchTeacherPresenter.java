/*
 * Loads the lists for a teacher search that narrows from area to school to teacher; the code does
 * not enforce that order. All three requests send a service id and a JSON parameter string through
 * the same RetrofitHelper.fetchResourcesRequestStr call. Each parses the reply with GsonUtils into
 * the bean for its step and passes it to the matching update method on the view. A failed request
 * shows a fixed toast message and gives the view no callback.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentor.p.bean.SearchTeacherBean;
import torbeto.com.mentor.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentor.p.constract.SearchTeacherConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 搜索老师：加载区域、学校和教师列表
 */

public class SearchTeacherPresenter extends RxPresenter<SearchTeacherConstract.Ui> implements SearchTeacherConstract.Presenter {
    /**
     * Set once by the injecting constructor and used by all three requests.
     */
    private RetrofitHelper mRetrofitHelper;
    @Inject
    public SearchTeacherPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Sends the literal "{}" as its parameters, so the area list is requested with no values
     * beyond servcieId.
     */
    public void requestArea(String servcieId) {
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(servcieId,"{}")
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e(s+"***************");
                        // json2Bean's result is handed to updateArea as it is; the outcome of
                        // parsing is not checked here.
                        SearchTeacherAreaBean bean = GsonUtils.json2Bean(s, SearchTeacherAreaBean.class);
                        mView.updateArea(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取区域列表");
                    }
                });
        addSubscrebe(subscription);
    }

    /**加载学校
     * @param serviceId
     * @param areaCode
     */
    public void requestSchool(String serviceId, String areaCode) {
        // org.json escapes the value into valid JSON. For areaCode "A1", params becomes
        // {"areaCode":"A1"}. For a null areaCode, put removes the key and params is {}.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("areaCode",areaCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId,params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e(s+"***************");
                        SearchTeacherSchoolBean bean = GsonUtils.json2Bean(s, SearchTeacherSchoolBean.class);
                        mView.updateSchool(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取学校列表");
                    }
                });
        addSubscrebe(subscription);
    }


    public void requestTeacher(String serviceId, String mschoolId, String teacherName) {
        // Both keys go into one object; for schoolId "S1" and teacherName "T", params holds
        // schoolId "S1" and teacherName "T". A null argument leaves its key out.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("schoolId",mschoolId);
            jsonObject.put("teacherName",teacherName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String params = jsonObject.toString();
        Subscription subscription = mRetrofitHelper.fetchResourcesRequestStr(serviceId,params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // Unlike the area and school requests, the raw reply is not logged before
                        // it is parsed.
                        SearchTeacherBean bean = GsonUtils.json2Bean(s, SearchTeacherBean.class);
                        mView.updateTeacher(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络连接失败,无法获取教师列表");
                    }
                });
        addSubscrebe(subscription);
    }
}
