/*
 * Loads the lookup lists for a resource search screen. Each public contract method delegates to a
 * private method that issues one RetrofitHelper call, applies RxUtil's scheduler transformer,
 * passes the result to a matching setter on the view, and registers the subscription through
 * addSubscrebe. Every error path calls mView.Fail() without passing on the Throwable. Three of the
 * requests arrive already typed from RetrofitHelper, while get_xueduan_2 receives a raw string and
 * parses it here with GsonUtils.
 */
package torbeto.com.mentor.p;

import javax.inject.Inject;

import torbeto.com.mentor.base.RxPresenter;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.File_style_bean;
import torbeto.com.mentor.p.bean.Subject_bean;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;
import torbeto.com.mentor.p.constract.SearchResourceConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SearchResourcePresenter extends RxPresenter<SearchResourceConstract.Ui> implements SearchResourceConstract.Presenter {

    /**
     * Shared by all four requests; set once by the injecting constructor.
     */
    private RetrofitHelper mRetrofitHelper;

    @Inject
    public SearchResourcePresenter(RetrofitHelper mRetrofitHelper) {
        this.mRetrofitHelper = mRetrofitHelper;
    }

    /**
     * Takes no arguments, so this first list is requested without any parent id.
     */
    @Override
    public void get_message() {
        get_xueduan();
    }

    @Override
    public void get_subject(String id) {
        get_sub(id);

    }

    @Override
    public void get_wjgs_(String xd_id, String sub_id) {
        get_wjgs(xd_id,sub_id);
    }

    @Override
    public void get_xueduan2(String xd_id) {
        get_xueduan_2(xd_id);
    }

    /**
     * Succes() is called before set_xueduan, so the view hears that the request finished before it
     * receives the data.
     */
    private void get_xueduan(){
        Subscription subscription=mRetrofitHelper.get_xueduan()
                .compose(RxUtil.<Xueduan_bean>rxSchedulerHelper())
                .subscribe(new Action1<Xueduan_bean>() {
                    @Override
                    public void call(Xueduan_bean xueduan_bean) {
                        mView.Succes();
                        mView.set_xueduan(xueduan_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.Fail();
                    }
                });
        addSubscrebe(subscription);


    }

    /**
     * Follows the same pattern as get_xueduan but is keyed by id: on a result it calls Succes()
     * and then set_subject, and on any error it calls Fail().
     */
    private void get_sub(String id){
        Subscription subscription=mRetrofitHelper.get_subject(id)
                .compose(RxUtil.<Subject_bean>rxSchedulerHelper())
                .subscribe(new Action1<Subject_bean>() {
                    @Override
                    public void call(Subject_bean subject_bean) {
                        mView.Succes();
                        mView.set_subject(subject_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.Fail();
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Unlike the two requests above, the success path calls only set_fileStyle and skips Succes().
     * pid is sent first and id second, in the same order as xd_id and sub_id in get_wjgs_.
     */
    private void get_wjgs(String pid,String id){
        Subscription subscription=mRetrofitHelper.file_style(pid,id)
                .compose(RxUtil.<File_style_bean>rxSchedulerHelper())
                .subscribe(new Action1<File_style_bean>() {
                    @Override
                    public void call(File_style_bean file_style_bean) {
                        mView.set_fileStyle(file_style_bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.Fail();
                    }
                });
        addSubscrebe(subscription);

    }

    /**
     * The parsing happens here instead of in RetrofitHelper. Whatever json2Bean returns goes
     * straight to set_xueduan_2, and Succes() is not called.
     */
    private void get_xueduan_2(String pid){
        Subscription subscription=mRetrofitHelper.get_xueduan_2(pid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        Xueduan_2_bean bean=GsonUtils.json2Bean(s,Xueduan_2_bean.class);
                        mView.set_xueduan_2(bean);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.Fail();
                    }
                });
        addSubscrebe(subscription);

    }
}
