/*
 * Shows a web page in a WebView, taking the URL from the intent's "weburl" extra, with JavaScript,
 * zoom and DOM storage turned on. Links open inside the same WebView, and the back key walks the
 * page history before closing the screen. The page can call JSInterface.startVideo to open a video
 * address in VideoDialogActivity.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import butterknife.BindView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;

public class WebViewJcysActivity extends SimpleActivity {
    @BindView(R.id.webview1)
    WebView mWebView;

    @Override
    protected int getLayout() {
        return R.layout.activity_jcys;
    }

    @Override
    protected void initEventAndData() {
        // Starts zoomed out to 25 percent; wide viewport and overview mode then fit the page to
        // the screen.
        mWebView.setInitialScale(25);
        WebSettings setting = mWebView.getSettings();
        setting.setJavaScriptCanOpenWindowsAutomatically(true);
        setting.setJavaScriptEnabled(true);
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);
        setting.setUseWideViewPort(true);
        setting.setLoadWithOverviewMode(true);
        setting.setAppCacheEnabled(true);
        setting.setDomStorageEnabled(true);
        String weburl;
        weburl = getIntent().getStringExtra("weburl");
        mWebView.loadUrl(weburl);
        mWebView.setWebChromeClient(new WebChromeClient());
        // The page reaches the bridge under the name "JSInterface", so renaming it breaks the
        // page's calls.
        mWebView.addJavascriptInterface(new JavaScriptInterface(), "JSInterface");//不可改动，
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                // Loading the URL here and returning true keeps every navigation inside this
                // WebView.
                return true;
            }
        });
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes back in the page history while there is any; otherwise it falls
        // through to the normal handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {  //表示按返回键 时的操作
            mWebView.goBack();   //后退
            return true;    //已处理
        }
        return super.onKeyDown(keyCode, event);
    }
    public class JavaScriptInterface {
        @JavascriptInterface
        public void startVideo(String videoAddress) {//注意：函数名不可以任意更改。
            // A null or empty address shows a toast; any other value starts VideoDialogActivity
            // with it in the "url" extra.
            if (TextUtils.isEmpty(videoAddress)){
                Toast.makeText(WebViewJcysActivity.this,"此视频无法播放",Toast.LENGTH_SHORT).show();
            }else{
                Intent intent = new Intent(mContext,VideoDialogActivity.class);
                intent.putExtra("url",videoAddress);
                startActivity(intent);
            }
        }
    }
}
