/*
 * Hands a bind request for UploadActivity to a new UploadActivity_ViewBinding; the returned
 * Unbinder later releases what it bound.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"deprecation", "unchecked"})
public final class UploadActivity_ViewBinder
    implements ViewBinder<UploadActivity> {

  @Override public Unbinder bind(Finder finder, UploadActivity target, Object source) {
    return new UploadActivity_ViewBinding<>(target, finder, source);
  }
}
