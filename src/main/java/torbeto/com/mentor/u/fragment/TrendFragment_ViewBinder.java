/*
 * Creates the view binding for a TrendFragment, passing on the finder and view source it is given.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TrendFragment_ViewBinder implements ViewBinder<TrendFragment> {
  @Override public Unbinder bind(Finder finder, TrendFragment target, Object source) {
    return new TrendFragment_ViewBinding<>(target, finder, source);
  }
}
