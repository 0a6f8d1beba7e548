/*
 * Hands a GoodResourcesFragment, its finder and its view source to a new
 * GoodResourcesFragment_ViewBinding, which performs the binding.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GoodResourcesFragment_ViewBinder implements ViewBinder<GoodResourcesFragment> {
  @Override
  public Unbinder bind(Finder finder, GoodResourcesFragment target, Object source) {
    return new GoodResourcesFragment_ViewBinding<>(target, finder, source);
  }
}
