/*
 * Butter Knife entry point for LoginConfirmActivity; it returns a new
 * LoginConfirmActivity_ViewBinding as the Unbinder.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class LoginConfirmActivity_ViewBinder implements ViewBinder<LoginConfirmActivity> {
  @Override public Unbinder bind(Finder finder, LoginConfirmActivity target, Object source) {
    return new LoginConfirmActivity_ViewBinding<>(target, finder, source);
  }
}
