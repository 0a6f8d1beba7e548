/*
 * Creates an AllResourcesFragment_ViewBinding for a fragment and its view source and returns it as
 * the Unbinder.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class AllResourcesFragment_ViewBinder implements ViewBinder<AllResourcesFragment> {
  @Override public Unbinder bind(Finder finder, AllResourcesFragment target, Object source) {
    return new AllResourcesFragment_ViewBinding<>(target, finder, source);
  }
}
