/*
 * Declares lookups of study levels, subjects, versions and chapters on the same host as
 * EAHttpService.
 */
package torbeto.com.mentor.http.service;

import torbeto.com.mentor.p.bean.Subject_banben_bean;
import torbeto.com.mentor.p.bean.Subject_bean;
import torbeto.com.mentor.p.bean.Xueduan_bean;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

import rx.Observable;

public interface Resource_xueduan_Service {
    String HOST = "http://203.0.113.48:8888/ea/api/";

    /**
     * Has no parameters and no form encoding, so the POST body is empty.
     */
    @POST("eaSubject/findLevelAndSubject")
    Observable<Xueduan_bean> xueduan();

    @POST("eaBookChapter/findVolumeChapterInfor2?")
    @FormUrlEncoded
    Observable<String> get_xueduan_2(@Field("versionId") String s1);

    @POST("eaSubject/getAllStudyLevel")
    @FormUrlEncoded
    Observable<Subject_bean> get_subject(@Field("studyLevel") String s1);

    /**
     * Uses the same path as get_subject but sends subjectId instead of studyLevel, and parses the
     * result into Subject_banben_bean.
     */
    @POST("eaSubject/getAllStudyLevel")
    @FormUrlEncoded
    Observable<Subject_banben_bean> get_subject_banben(@Field("subjectId") String s1);

}
