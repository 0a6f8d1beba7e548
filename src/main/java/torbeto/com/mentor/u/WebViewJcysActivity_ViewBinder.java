/*
 * Hands a bind request for WebViewJcysActivity to a new WebViewJcysActivity_ViewBinding and
 * returns it as the Unbinder.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class WebViewJcysActivity_ViewBinder implements ViewBinder<WebViewJcysActivity> {
  @Override public Unbinder bind(Finder finder, WebViewJcysActivity target, Object source) {
    return new WebViewJcysActivity_ViewBinding<>(target, finder, source);
  }
}
