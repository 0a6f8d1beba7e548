/*
 * Factory that Butter Knife calls to bind a NoticeNullActivity; it returns the binding that
 * unbind() later reverses.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class NoticeNullActivity_ViewBinder implements ViewBinder<NoticeNullActivity> {
  @Override
  public Unbinder bind(Finder finder, NoticeNullActivity target, Object source) {
    return new NoticeNullActivity_ViewBinding<>(target, finder, source);
  }
}
