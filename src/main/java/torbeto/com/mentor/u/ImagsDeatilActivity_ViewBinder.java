/*
 * Butter Knife entry point that creates the binding object which fills this activity's views and
 * click handlers.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ImagsDeatilActivity_ViewBinder implements ViewBinder<ImagsDeatilActivity> {
  @Override
  public Unbinder bind(Finder finder, ImagsDeatilActivity target, Object source) {
    return new ImagsDeatilActivity_ViewBinding<>(target, finder, source);
  }
}
