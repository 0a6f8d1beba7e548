/*
 * Declares calls to the appRequest dispatcher, where serviceId picks the server operation and
 * param carries its arguments. Both go in the URL query, so each POST is sent with an empty body.
 * Responses come back either as raw text or parsed into detail, comment, collect and resource
 * beans. paramHead is a JSON envelope template: {#param#} sits unquoted in the paramters slot, so
 * a JSON object must replace it, while {#plessonList#} sits inside quotes as the ID string.
 */
package torbeto.com.mentor.http.service;

import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.bean.Collect_bean;
import torbeto.com.mentor.p.bean.If_collect_bean;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentor.p.bean.ResourceDetail_bean;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface HttpService {
    String HOST = "http://203.0.113.41:8888/MdjEducation/";
    String HOST2 = "http://203.0.113.88:9056/MdjEducation/";

    //{"headers":{"paramters":{#param#},"ID":"{#plessonList#}","ticket":"服务器票据","date":"0","bodyType":"binary","encryptType":"","action":"post","status":"1:成功;0:失败"},"body":{"content":"通过了"}}
    String paramHead = "{" +
            "\"headers\":{" +
            "\"paramters\":" +
            "{#param#}," +
            "\"ID\":\"{#plessonList#}\"," +
            "\"ticket\":\"服务器票据\"," +
            "\"date\":\"0\"," +
            "\"bodyType\":\"binary\"," +
            "\"encryptType\":\"\"," +
            "\"action\":\"post\"," +
            "\"status\":\"1:成功;0:失败\"" +
            "},\"body\":{\"content\":\"通过了\"}}";

    /**
     * This is the same dispatcher path and HOST as ComponentEvaluateService, but that interface
     * sends serviceId and param as form fields instead.
     */
    @POST("appRequest?")
    Observable<ResourceDetail_bean> detail_resource(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<Resouce_detail_pl_bean> detail_resource_pl(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<If_collect_bean> if_collect(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<Collect_bean> collect_success(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<String> getMyUpload(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<String> resourcesRequestStr(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<AllResource_bean> all_resource(@Query("serviceId") String s1, @Query("param") String s2);

    @POST("appRequest?")
    Observable<String> reply_comment(@Query("serviceId") String s1, @Query("param") String s2);

    /**
     * Sends the same request as reply_comment; only the Java name differs.
     */
    @POST("appRequest?")
    Observable<String> reply_comment_(@Query("serviceId") String s1, @Query("param") String s2);
}
