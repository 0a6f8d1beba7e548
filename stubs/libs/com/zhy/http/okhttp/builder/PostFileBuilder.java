/* Stand-in for okhttputils' PostFileBuilder: posts the file's bytes as the request body. Only the members this app calls. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

public class PostFileBuilder {
    private String mUrl;
    private File mFile;

    public PostFileBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFileBuilder file(File file) {
        mFile = file;
        return this;
    }

    public RequestCall build() {
        RequestBody body = RequestBody.create(MediaType.parse("application/octet-stream"), mFile);
        return new RequestCall(new Request.Builder().url(mUrl).post(body).build());
    }
}
