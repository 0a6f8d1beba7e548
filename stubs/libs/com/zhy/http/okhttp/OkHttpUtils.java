/* Stand-in for okhttputils' OkHttpUtils: only the members this app calls; the requests go through okhttp 3. */
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFileBuilder;
import com.zhy.http.okhttp.builder.PostFormBuilder;

public class OkHttpUtils {
    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static PostFileBuilder postFile() {
        return new PostFileBuilder();
    }
}
