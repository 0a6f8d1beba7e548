/* Stand-in for html-textview's HtmlHttpImageGetter: fetches each <img> over HTTP (okhttp) and redraws the text view with it. Only the members this app calls. */
package org.sufficientlysecure.htmltextview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class HtmlHttpImageGetter implements Html.ImageGetter {
    private static final OkHttpClient CLIENT = new OkHttpClient();
    private final TextView mView;

    public HtmlHttpImageGetter(TextView textView) {
        mView = textView;
    }

    /** Empty until the image arrives, then the fetched bitmap scaled to the view's width at most. */
    private static final class UrlDrawable extends BitmapDrawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) image.draw(canvas);
        }
    }

    @Override
    public Drawable getDrawable(String source) {
        final UrlDrawable d = new UrlDrawable();
        HttpUrl url = source == null ? null : HttpUrl.parse(source);
        if (url == null) return d;
        CLIENT.newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final Bitmap bmp = BitmapFactory.decodeStream(response.body().byteStream());
                response.close();
                if (bmp == null) return;
                mView.post(new Runnable() {
                    @Override
                    public void run() {
                        int w = bmp.getWidth(), h = bmp.getHeight();
                        int max = mView.getWidth() - mView.getPaddingLeft() - mView.getPaddingRight();
                        if (max > 0 && w > max) {
                            h = h * max / w;
                            w = max;
                        }
                        d.image = new BitmapDrawable(mView.getResources(), bmp);
                        d.image.setBounds(0, 0, w, h);
                        d.setBounds(0, 0, w, h);
                        mView.setText(mView.getText());
                    }
                });
            }
        });
        return d;
    }
}
