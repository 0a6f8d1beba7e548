/*
 * Five of the calls pass a caller-built parameter map to a RetrofitHelper method. They hand the
 * result to the private request method, whose integer tag picks the view callback for the raw
 * reply. selectClassRequest works separately: it saves the class tree with SPUtils and parses it
 * before telling the view. Every subscription is registered with addSubscrebe.
 */
package torbeto.com.mentor.p;

import java.util.Map;

import javax.inject.Inject;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.QuestionLibraryContract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

/**
 * The question bank: the class tree for the selectors, the question types, a page of questions,
 * and deleting, publishing and collecting a question (the resource server's quz calls).
 */
public class QuestionLibraryPresenter extends RxPresenter<QuestionLibraryContract.Ui> implements QuestionLibraryContract.Presenter {

    private RetrofitHelper mRetrofitHelper;

    @Inject
    public QuestionLibraryPresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    @Override
    public void selectClassRequest(String teacherId) {
        Subscription subscribe = mRetrofitHelper.fetchSelectClassRequest(teacherId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        // The reply is stored exactly as received, with no null check, before its
                        // status is looked at. Only a parsed bean with status "200" reaches the
                        // view, and any other answer gets no callback.
                        SPUtils.put(App.getInstance(), "SelectStuGradeBean", s);
                        SelectStuGradeBean bean = GsonUtils.json2Bean(s, SelectStuGradeBean.class);
                        if (bean != null && "200".equals(bean.status)) {
                            mView.selectClassRequestSuccess(bean);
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

    @Override
    public void getTitle(Map<String, String> map) {
        // Each method has a fixed tag from 0 to 4, and request maps the tag back to a callback. A
        // new call therefore needs both a new tag here and a new case in request.
        request(mRetrofitHelper.getQuesTitle(map), 0);
    }

    @Override
    public void getQues(Map<String, String> map) {
        request(mRetrofitHelper.handleQues(map), 1);
    }

    @Override
    public void delQues(Map<String, String> map) {
        request(mRetrofitHelper.delQuesById(map), 2);
    }

    @Override
    public void updateState(Map<String, String> map) {
        request(mRetrofitHelper.updateQuesState(map), 3);
    }

    @Override
    public void updatePubColl(Map<String, String> map) {
        request(mRetrofitHelper.updatePubQuesColl(map), 4);
    }

    /**
     * which selects the callback: 0 goes to showTitle, 1 to showQues, 2 to afterDelQues and 3 to
     * afterUpdateState. Anything else, which here is only 4 from updatePubColl, falls to default
     * and afterUpdatePubColl.
     */
    private void request(Observable<String> o, final int which) {
        Subscription subscribe = o.compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        switch (which) {
                            case 0:
                                mView.showTitle(s);
                                break;
                            case 1:
                                mView.showQues(s);
                                break;
                            case 2:
                                mView.afterDelQues(s);
                                break;
                            case 3:
                                mView.afterUpdateState(s);
                                break;
                            default:
                                mView.afterUpdatePubColl(s);
                                break;
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Only a failed question page (tag 1) gets its own callback,
                        // getQuesFailed. Every other failure, such as a failed delete with tag 2,
                        // ends in the shared linkFailed.
                        if (which == 1) {
                            mView.getQuesFailed();
                        } else {
                            mView.linkFailed();
                        }
                    }
                });
        addSubscrebe(subscribe);
    }
}
