/*
 * Stores the layout's webview1 WebView into the activity's mWebView on construction and clears it
 * on unbind; a second unbind throws because target is already null.
 */
package torbeto.com.mentor.u;

import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class WebViewJcysActivity_ViewBinding<T extends WebViewJcysActivity> implements Unbinder {
  protected T target;

  public WebViewJcysActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Throws if webview1 is absent or is not a WebView.
    target.mWebView = finder.findRequiredViewAsType(source, R.id.webview1, "field 'mWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;

    this.target = null;
  }
}
