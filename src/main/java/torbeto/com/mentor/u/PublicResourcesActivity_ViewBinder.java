/*
 * Factory that Butter Knife calls to bind a PublicResourcesActivity; it returns the binding used
 * to unbind it.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class PublicResourcesActivity_ViewBinder implements ViewBinder<PublicResourcesActivity> {
  @Override
  public Unbinder bind(Finder finder, PublicResourcesActivity target, Object source) {
    return new PublicResourcesActivity_ViewBinding<>(target, finder, source);
  }
}
