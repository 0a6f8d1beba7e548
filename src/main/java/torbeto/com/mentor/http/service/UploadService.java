/*
 * Declares the upload protocol. A GET fetches a token, a GET opens the upload with name, token and
 * size, and multipart POSTs then send each chunk with its Content-Range header. The general path
 * carries pathType; the activitUpload path omits it.
 */
package torbeto.com.mentor.http.service;

import okhttp3.RequestBody;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;

import rx.Observable;

public interface UploadService {
    String HOST = "http://203.0.113.43:8888/";
    String Content_Range = "Content-Range:bytes ";

    @GET("upload/tk")
    Observable<String> getUploadToken(@Query("name") String s, @Query("type") String type,@Query("size") long size,@Query("pathType") String pathType);

    @GET("upload/upload")
    Observable<String> getUploadFirst(@Query("name") String name, @Query("token") String token,@Query("size") long size,@Query("pathType") String pathType);

    @GET("upload/activitUpload")
    Observable<String> getUploadTeacherFirst(@Query("name") String name, @Query("token") String token,@Query("size") long size);

    /**
     * The part name carries a filename: Retrofit writes form-data; name="file"; filename="1.txt",
     * so the server sees a file part called file named 1.txt whatever the real file is.
     */
    @Multipart
    @POST("upload/upload")
    Observable<String> getUploadTwo(@Header("Content-Range") String contentRange,@Part("name") String name, @Part("token") String token, @Part("flag") String flag, @Part("size") long size,@Part("pathType") String pathType, @Part("file\"; filename=\"1.txt") RequestBody body);

    @Multipart
    @POST("upload/activitUpload")
    Observable<String> getUploadTeacherTwo(@Header("Content-Range") String contentRange,@Part("name") String name, @Part("token") String token, @Part("flag") String flag, @Part("size") long size, @Part("file\"; filename=\"1.txt") RequestBody body);

}
