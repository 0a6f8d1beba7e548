/*
 * Creates the view binding for TeachActionContentActivity, and the returned Unbinder later
 * releases those views.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachActionContentActivity_ViewBinder implements ViewBinder<TeachActionContentActivity> {
  @Override
  public Unbinder bind(Finder finder, TeachActionContentActivity target, Object source) {
    return new TeachActionContentActivity_ViewBinding<>(target, finder, source);
  }
}
