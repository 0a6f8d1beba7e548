/*
 * Fetches the packaged app file from a fixed path on HOST as an unparsed response body.
 */
package torbeto.com.mentor.http.service;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

import rx.Observable;

public interface DownLoadService {
    String HOST = "http://203.0.113.43:8888/";

    @GET("resource/app/TeacherApp.apk")
    Observable<ResponseBody> getLatestAPK();
}
