/*
 * Creates a ResourcesDetailActivity_ViewBinding for the given target and source, and returns it as
 * the Unbinder that later clears those bindings.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResourcesDetailActivity_ViewBinder implements ViewBinder<ResourcesDetailActivity> {
  @Override
  public Unbinder bind(Finder finder, ResourcesDetailActivity target, Object source) {
    return new ResourcesDetailActivity_ViewBinding<>(target, finder, source);
  }
}
