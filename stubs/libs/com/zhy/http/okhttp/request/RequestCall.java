/* Stand-in for okhttputils' RequestCall: runs the request on okhttp's threads and calls back on the main thread. Only the members this app calls. */
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.callback.StringCallback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;

public class RequestCall {
    /**
     * Every request here goes through this one client with okhttp's default settings; in
     * okhttputils, RequestCall builds its call from the client that OkHttpUtils holds, which an
     * app can set itself.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final Request mRequest;
    private Call mCall;

    public RequestCall(Request request) {
        mRequest = request;
    }

    public void execute(final StringCallback cb) {
        cb.onBefore(mRequest, 0);
        mCall = CLIENT.newCall(mRequest.newBuilder().post(counting(mRequest.body(), cb)).build());
        mCall.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(cb, call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("request failed, response's code is : " + response.code());
                    final String body = response.body().string();
                    MAIN.post(new Runnable() {
                        @Override
                        public void run() {
                            cb.onResponse(body, 0);
                            cb.onAfter(0);
                        }
                    });
                } catch (IOException e) {
                    fail(cb, call, e);
                } finally {
                    response.close();
                }
            }
        });
    }

    public void cancel() {
        if (mCall != null) mCall.cancel();
    }

    private static void fail(final StringCallback cb, final Call call, final Exception e) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                cb.onError(call, e, 0);
                cb.onAfter(0);
            }
        });
    }

    /** Wraps the body so that each written chunk reports the upload's progress. */
    private static RequestBody counting(final RequestBody body, final StringCallback cb) {
        return new RequestBody() {
            @Override
            public MediaType contentType() {
                return body.contentType();
            }

            @Override
            public long contentLength() throws IOException {
                return body.contentLength();
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                final long total = contentLength();
                BufferedSink counted = Okio.buffer(new ForwardingSink(sink) {
                    long written;

                    @Override
                    public void write(Buffer source, long byteCount) throws IOException {
                        super.write(source, byteCount);
                        written += byteCount;
                        final float p = total > 0 ? written * 1f / total : 1f;
                        MAIN.post(new Runnable() {
                            @Override
                            public void run() {
                                cb.inProgress(p, total, 0);
                            }
                        });
                    }
                });
                body.writeTo(counted);
                counted.flush();
            }
        };
    }
}
