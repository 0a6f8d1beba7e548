/*
 * Declares resource and question-bank calls on one host. Most resource listings share the
 * getResources path and differ only in what they send: a bare token, a token plus objId or mr4, or
 * an arbitrary map. Form-encoded methods put their fields in the body. Map-based GET and plain
 * POST methods put every entry in the query string instead.
 */
package torbeto.com.mentor.http.service;

import java.util.Map;

import torbeto.com.mentor.p.bean.AllResource_bean;
import torbeto.com.mentor.p.bean.File_style_bean;

import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ResourceService {
    String HOST = "http://203.0.113.49:8888/edu-resource/a/";

    @GET("resource/mrs_rmi/update?")
    Observable<String> update(@QueryMap Map<String, String> postStr);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResource_bean> allReource(@Field("token") String token);

    /**
     * The argument named mr4 is sent under the key objId, unlike goodReource, which sends the mr4
     * key.
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResource_bean> microReource(@Field("token") String token, @Field("objId") String mr4);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResource_bean> goodReource(@Field("token") String token, @Field("mr4") String mr4);

    @POST("resource/mrs_rmi/getResources?")
    Observable<AllResource_bean> checkReource(@QueryMap Map<String, String> postStr);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/getTypesByPid?")
    Observable<File_style_bean> file_style(@Field("token") String token, @Field("pid") String pid);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateLikeStatus?")
    Observable<String> updateLikeStatus(@Field("token") String token, @Field("rid") String rid, @Field("likeStatus") String likeStatus);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateState?")
    Observable<String> updateState(@Field("token") String token, @Field("rid") String rid, @Field("state") String state);

    /**
     * Each map entry becomes one form field in the body, and Retrofit throws on a null key or
     * value.
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/delete?")
    Observable<String> deleteByIds(@FieldMap Map<String, String> postStr);

    @GET("resource/mrs_rmi/getById?")
    Observable<String> getTeaRes(@Query("token") String token, @Query("id") String id);

    @POST("resource/mrs_rmi/getResources?")
    Observable<String> homeHotRes(@QueryMap Map<String, String> postStr);

    @FormUrlEncoded
    @POST("resource/mrs_rmi/updateSyncStatus?")
    Observable<String> updateSyncStatus(@Field("token") String token, @Field("rid") String rid, @Field("syncStatus") String syncStatus);

    /**
     * Question-bank calls use the quz/quz_rmi prefix instead of resource/mrs_rmi, on the same
     * host.
     */
    @FormUrlEncoded
    @POST("quz/quz_rmi/delete?")
    Observable<String> deleteQuesById(@FieldMap Map<String, String> postStr);

    /**
     * getResources_db is a separate path from getResources and answers as raw text.
     */
    @FormUrlEncoded
    @POST("resource/mrs_rmi/getResources_db?")
    Observable<String> getMyUpload(@FieldMap Map<String, String> postStr);

    @FormUrlEncoded
    @POST("quz/quz_rmi/updateQUZState?")
    Observable<String> updateQuesState(@FieldMap Map<String, String> postStr);

    @GET("quz/quz_rmi/getQTypes?")
    Observable<String> getQuesLibTitle(@QueryMap Map<String, String> postStr);

    @GET("quz/quz_rmi/getQuzs?")
    Observable<String> handleQuesLib(@QueryMap Map<String, String> postStr);

    @FormUrlEncoded
    @POST("quz/quz_rmi/collectionQuz??")
    Observable<String> updatePubQuesColl(@FieldMap Map<String, String> postStr);

}
