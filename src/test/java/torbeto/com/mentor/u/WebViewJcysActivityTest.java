/*
 * Two Robolectric tests that build screens straight from intents, with no test server. The notice
 * screen must show the title extra it was started with. The web screen must load its weburl extra,
 * and when its page calls startVideo through the JSInterface bridge, it must start
 * VideoDialogActivity with that address as url, whose player then holds the same address.
 */
package torbeto.com.mentor.u;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import torbeto.com.mentor.Screen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebViewJcysActivityTest {

    @Test
    public void theNoticePageShowsTheTitleItWasGiven() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NoticeNullActivity.class).putExtra("title", "寒假放假通知");
        NoticeNullActivity activity = Robolectric.buildActivity(NoticeNullActivity.class, intent).setup().get();
        assertTrue(Screen.texts(activity.getWindow().getDecorView()).contains("寒假放假通知"));
    }

    @Test
    public void thePageLoadsItsAddressAndItsVideoCallOpensTheVideoScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewJcysActivity.class).putExtra("weburl", "http://school-cloud.example/Home/Index/video");
        WebViewJcysActivity activity = Robolectric.buildActivity(WebViewJcysActivity.class, intent).setup().get();
        ShadowWebView web = shadowOf(activity.mWebView);
        assertEquals("http://school-cloud.example/Home/Index/video", web.getLastLoadedUrl());

        ((WebViewJcysActivity.JavaScriptInterface) web.getJavascriptInterface("JSInterface")).startVideo("http://school-cloud.example/v/1.mp4");
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDialogActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("http://school-cloud.example/v/1.mp4", next.getStringExtra("url"));
        // The started intent is reused to build the video screen, so it receives exactly the
        // extras the web screen sent.
        VideoDialogActivity video = Robolectric.buildActivity(VideoDialogActivity.class, next).setup().get();
        assertEquals("http://school-cloud.example/v/1.mp4", video.mJzVideoPlayerStandard.getCurrentUrl());
    }
}
