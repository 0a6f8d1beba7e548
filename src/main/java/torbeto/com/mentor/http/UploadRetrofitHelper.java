/*
 * Wraps UploadService for chunked file uploads. The constructor builds an OkHttp client with long
 * timeouts and keeps it in a static field, then creates the Retrofit proxy from that field. Each
 * public method passes its arguments unchanged to the matching UploadService call and returns a
 * cold Observable, so nothing is sent until a caller subscribes. The general path carries pathType
 * and the teacher path omits it; each path has a first step and a second, multipart step.
 */
package torbeto.com.mentor.http;

import java.util.concurrent.TimeUnit;

import torbeto.com.mentor.http.service.UploadService;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

import rx.Observable;

public class UploadRetrofitHelper {

    /**
     * Shared by every instance; each new helper replaces it with a freshly built client.
     */
    private static OkHttpClient okHttpClient = null;
    private void init() {
        initOkHttp();
    }
    private void initOkHttp() {
        OkHttpClient.Builder httpClientBuilder = new OkHttpClient.Builder();
        // Allows 100 s to connect; a read or write fails only after 200 s without progress.
        httpClientBuilder.connectTimeout(100, TimeUnit.SECONDS);
        httpClientBuilder.readTimeout(200, TimeUnit.SECONDS);
        httpClientBuilder.writeTimeout(200, TimeUnit.SECONDS);
        httpClientBuilder.retryOnConnectionFailure(true);
        okHttpClient = httpClientBuilder.build();
    }

    private static UploadService getUploadService() {
        // Scalars must come before Gson. It claims String and primitive types, so String responses
        // arrive as raw text and String or long multipart parts go out as plain text. Bean types
        // fall through to Gson.
        Retrofit mjetRetrofit = new Retrofit.Builder()
                .baseUrl(UploadService.HOST)
                .client(okHttpClient)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return mjetRetrofit.create(UploadService.class);
    }

    private UploadService mUploadService;

    public UploadRetrofitHelper() {
        // init must run first, because getUploadService reads the static client and Retrofit
        // rejects a null client.
        init();
        mUploadService = getUploadService();
    }



    public Observable<String> getToken(String fileName, String type, long fileLength,String pathType) {
        return mUploadService.getUploadToken(fileName, type,fileLength,pathType);
    }

    /**
     * start is sent as the size query parameter.
     */
    public Observable<String> getUploadFirst(String fileName, String token,long start,String pathType) {
        return mUploadService.getUploadFirst(fileName,token,start,pathType);
    }

    public Observable<String> getUploadTeacherFirst(String fileName, String token,long start) {
        return mUploadService.getUploadTeacherFirst(fileName,token,start);
    }


    public Observable<String> getUploadTwo(String content, String fileName, String token, String flag, long size, String pathType, RequestBody requestBody){
        return mUploadService.getUploadTwo(content,fileName,token,flag,size,pathType,requestBody);
    }

    public Observable<String> getUploadTeacherTwo(String content, String fileName, String token, String flag, long size, RequestBody requestBody){
        return mUploadService.getUploadTeacherTwo(content,fileName,token,flag,size,requestBody);
    }

}
