/*
 * Read-only GET lookups of chapters, classes and teaching groups, each returning the raw response
 * text, with every argument sent as a URL query parameter.
 */
package torbeto.com.mentor.http.service;

import retrofit2.http.GET;
import retrofit2.http.Query;

import rx.Observable;

public interface EAHttpService {
    String HOST = "http://203.0.113.48:8888/ea/api/";

    @GET("eaBookChapter/findGradeChapterByTid?")
    Observable<String> selectClassRequest(@Query("teacherId") String teacherId);

    @GET("eaBookChapter/findClassByGradeTea?")
    Observable<String> findClassByTeaidAndGid(@Query("teacherId") String teacherId,@Query("gradeId") String gradeId);

    /**
     * Query key spellings differ per endpoint (teacherid here, teachId and teacherId elsewhere),
     * and the server sees only the key named in the annotation.
     */
    @GET("eaClass/findClass")
    Observable<String> findClassForTeachIdRequest(@Query("teacherid") String teacherId);

    @GET("eaTeachingGroup/findTeachingGroupByTeachId")
    Observable<String> findTeachingGroupByTeachIdRequest(@Query("teachId") String teacherId);

    @GET("eaTeachingGroup/getGroupTeasByGroupId")
    Observable<String> getGroupTeasByGroupIdRequest(@Query("groupId") String teacherId);

    /**
     * Java parameter names are not what is sent: teacherId goes out as classId and schoolId as
     * token.
     */
    @GET("eaStudentClassAPIController/findClass?")
    Observable<String> findClass(@Query("classId") String teacherId,@Query("token") String schoolId);

}
