/*
 * Declares homework calls: class student lists, homework and recipient details, per-student
 * answers via appRequest, and grading submission. Every argument goes in the URL query, so each
 * POST has an empty body.
 */
package torbeto.com.mentor.http.service;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface TaskCenterService {
    String HOST = "http://203.0.113.41:8888/MdjEducation/";
    /**
     * HOST without the context path.
     */
    String HOSTIMGURL = "http://203.0.113.41:8888";
    /**
     * The same envelope template as HttpService.paramHead, plus a JSessionID entry under headers.
     */
    String paramHead = "{" +
            "\"headers\":{" +
            "\"paramters\":" +
            "{#param#}," +
            "\"ID\":\"{#plessonList#}\"," +
            "\"ticket\":\"服务器票据\"," +
            "\"JSessionID\":\"YOUR_JSESSION_ID\"," +
            "\"date\":\"0\"," +
            "\"bodyType\":\"binary\"," +
            "\"encryptType\":\"\"," +
            "\"action\":\"post\"," +
            "\"status\":\"1:成功;0:失败\"" +
            "},\"body\":{\"content\":\"通过了\"}}";

    @POST("teacher/homework/listStudentByClassAPP.do?")
    Observable<String> selectClassGetStuDetails(@Query("classId") String s1);


    /**
     * Arguments map by position: s1 is teacherId, s2 gradeId, s3 hid and s4 type.
     */
    @POST("teacher/homework/selsectHomeworkAPP.do?")
    Observable<String> selectHomeworkDetails(@Query("teacherId") String s1, @Query("gradeId") String s2, @Query("hid") String s3, @Query("type") String s4);

    @POST("teacher/homework/selsecSendStudent.do?")
    Observable<String> selectSendStudentDetails(@Query("classId") String s1, @Query("hid") String s2);

    @POST("appRequest?")
    Observable<String> studentQuesDetails(@Query("serviceId") String s1, @Query("param") String s2);

    /**
     * Retrofit URL-encodes the jArray text as a single query value.
     */
    @POST("teacher/homework/ApphomeworkPiGai.do?")
    Observable<String> studentQuesDetailsSubmit(@Query("jArray") String s1, @Query("homeworkAnswerId") String s2, @Query("id") String s3, @Query("userId") String s4);

}
