/*
 * Every public method turns its arguments into an Observable<String> from RetrofitHelper and hands
 * it to the private request() with a numeric tag. request() shows the loading indicator and
 * subscribes through RxUtil's shared transformer. On a response it hides the indicator and routes
 * the raw string to the view method the tag selects; on any error it hides the indicator and calls
 * linkFailed. Each subscription goes to the inherited addSubscrebe, and every response reaches the
 * view as an unparsed string.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.constract.ReadStuConstract;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * Grading one student's mission: link1..link7 go through the gateway with the serviceId given,
 * getClassByTeaId asks for the teacher's classes, getTeaRes for one of the teacher's resources.
 */
public class ReadStuPresenter extends RxPresenter<ReadStuConstract.Ui> implements ReadStuConstract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public ReadStuPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void link1(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 1);
    }

    @Override
    public void link2(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 2);
    }

    @Override
    public void link3(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 3);
    }

    @Override
    public void link4(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 4);
    }

    @Override
    public void link5(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 5);
    }

    @Override
    public void link6(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 6);
    }

    @Override
    public void link7(String url, String params) {
        request(mRetrofitHelper.fetchResourcesRequestStr(url, params), 7);
    }

    /**
     * url: the teacher's id; all the classes the teacher teaches (no grade given).
     */
    @Override
    public void getClassByTeaId(String url) {
        request(mRetrofitHelper.fetchFindClassByTidAndGid(url, ""), 8);
    }

    /**
     * url: the resource server's token; params: the resource id.
     */
    @Override
    public void getTeaRes(String url, String params) {
        request(mRetrofitHelper.getTeacherRes(url, params), 9);
    }

    /**
     * which picks the view callback: 1 to 7 go to show1..show7, 8 goes to showClass, and any other
     * value falls to the default showTeaRes, including the 9 used by getTeaRes. A new tag needs
     * its own case, or its answer lands in showTeaRes.
     */
    private void request(Observable<String> o, final int which) {
        // The indicator goes up once per call and each callback takes it down, so with two
        // requests in flight the first to finish hides it while the other is still pending.
        mView.showLoading();
        Subscription subscribe = o.compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The whole response body is written to the log before it is shown.
                        L.e("ReadStu", s);
                        mView.hidLoading();
                        switch (which) {
                            case 1:
                                mView.show1(s);
                                break;
                            case 2:
                                mView.show2(s);
                                break;
                            case 3:
                                mView.show3(s);
                                break;
                            case 4:
                                mView.show4(s);
                                break;
                            case 5:
                                mView.show5(s);
                                break;
                            case 6:
                                mView.show6(s);
                                break;
                            case 7:
                                mView.show7(s);
                                break;
                            case 8:
                                mView.showClass(s);
                                break;
                            default:
                                mView.showTeaRes(s);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors carry no tag, so the view cannot tell which of the nine requests
                        // failed.
                        mView.hidLoading();
                        mView.linkFailed();
                    }
                });
        addSubscrebe(subscribe);
    }
}
