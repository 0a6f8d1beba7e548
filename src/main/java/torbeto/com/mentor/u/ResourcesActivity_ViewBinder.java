/*
 * Creates a ResourcesActivity_ViewBinding for the target activity from the given finder and
 * source, and returns it as the Unbinder.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ResourcesActivity_ViewBinder implements ViewBinder<ResourcesActivity> {
  @Override
  public Unbinder bind(Finder finder, ResourcesActivity target, Object source) {
    return new ResourcesActivity_ViewBinding<>(target, finder, source);
  }
}
