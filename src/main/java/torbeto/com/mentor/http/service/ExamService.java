/*
 * Declares exam-analysis calls on one host: a few form-encoded POSTs with fixed fields, and many
 * GETs whose query string comes wholly from a caller-built map. Several paths are declared twice,
 * once returning raw text and once a parsed bean such as ExaminayionLookBean, so the method a
 * caller picks decides the result type. Retrofit adds each map entry as a query parameter and
 * throws on a null key or value.
 */
package torbeto.com.mentor.http.service;

import java.util.Map;

import torbeto.com.mentor.p.bean.ExamScoreListBean;
import torbeto.com.mentor.p.bean.ExaminayionLookBean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

import rx.Observable;

public interface ExamService {
    String HOST = "http://203.0.113.44:8888/analysis/f/teaching/";

    /**
     * Java names differ from wire keys: studyLevel is sent as gradeName and grade as classId,
     * while pageNo and pageSize go out as decimal text.
     */
    @FormUrlEncoded
    @POST("classSingleCourseEachExamList?")
    Observable<String> examList(@Field("pageNo") int pageNo,@Field("pageSize") int pageSize, @Field("schoolId") String schoolId, @Field("gradeName") String studyLevel, @Field("classId") String grade, @Field("courseId") String courseId);

    @FormUrlEncoded
    @POST("findTeachingInfo?")
    Observable<String> findTeaInfo(@Field("uid") String uid);

    @FormUrlEncoded
    @POST("findTeachPhoneStudent?")
    Observable<String> findStudentInfo(@Field("schoolId") String schoolId, @Field("gradeName") String studyLevel, @Field("classId") String grade, @Field("courseId") String courseId);

    /**
     * examLineStr and examLine share path, map and return type, so either one yields the same raw
     * text.
     */
    @GET("findTeachAvgTrendChart?")
    Observable<String> examLineStr(@QueryMap Map<String ,String> params);

    @GET("findTeachAvgTrendChart?")
    Observable<String> examLine(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> gradeTrendBitmapRequestStr(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<ExaminayionLookBean> gradeTrendBitmapRequest(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<ExaminayionLookBean> classesTrendBitmapRequest(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<String> linkExamSingleClassChart(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> linkExamSingleGradeChart(@QueryMap Map<String ,String> params);

    /**
     * The same path is also reached as a GET through linkExan_anylizeChart. This form sends
     * classStr as className, examinationName as examName and examCode as examinationId.
     */
    @FormUrlEncoded
    @POST("findScoreList?")
    Observable<ExamScoreListBean> findScoreList(@Field("gradeName") String grade, @Field("className") String classStr, @Field("courseName") String courseName, @Field("examName") String examinationName, @Field("classId") String classId, @Field("examinationId") String examCode);

    @GET("findScoreList?")
    Observable<String> linkExan_anylizeChart(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedClass?")
    Observable<String> findClassAvgChart(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentExamComparedGrade?")
    Observable<String> findgradeAvgChart(@QueryMap Map<String ,String> params);

    @GET("findTeachPassOrFailTrendChart?")
    Observable<String> findTendChart(@QueryMap Map<String ,String> params);

    @GET("findTeachYoulianglvTrendChart?")
    Observable<String> findYouliangChart(@QueryMap Map<String ,String> params);

    @GET("findTeachPhoneStudentSingleSubjectExam?")
    Observable<String> findbottomRec(@QueryMap Map<String ,String> params);
}
