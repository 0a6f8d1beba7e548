/*
 * Declares one form-encoded POST to appRequest with serviceId and param fields, exposed twice:
 * linkString yields the raw body text and link parses it into ComponentEvaluateListBean.
 */
package torbeto.com.mentor.http.service;

import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface ComponentEvaluateService {
    String HOST = "http://203.0.113.41:8888/MdjEducation/";

    @FormUrlEncoded
    @POST("appRequest?")
    Observable<String> linkString(@Field("serviceId") String serviceId, @Field("param") String param);

    @FormUrlEncoded
    @POST("appRequest?")
    Observable<ComponentEvaluateListBean> link(@Field("serviceId") String serviceId, @Field("param") String param);

}
