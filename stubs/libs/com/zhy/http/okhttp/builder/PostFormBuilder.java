/* Stand-in for okhttputils' PostFormBuilder: posts the params as a url-encoded form. Only the members this app calls. */
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.FormBody;
import okhttp3.Request;

public class PostFormBuilder {
    private String mUrl;
    private Map<String, String> mParams;

    public PostFormBuilder url(String url) {
        mUrl = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        mParams = params;
        return this;
    }

    public RequestCall build() {
        FormBody.Builder form = new FormBody.Builder();
        if (mParams != null) {
            for (Map.Entry<String, String> e : mParams.entrySet()) form.add(e.getKey(), e.getValue());
        }
        return new RequestCall(new Request.Builder().url(mUrl).post(form.build()).build());
    }
}
