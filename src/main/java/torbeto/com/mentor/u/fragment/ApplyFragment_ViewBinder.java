/*
 * Creates an ApplyFragment_ViewBinding for a fragment and its view source and returns it as the
 * Unbinder.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ApplyFragment_ViewBinder implements ViewBinder<ApplyFragment> {
  @Override public Unbinder bind(Finder finder, ApplyFragment target, Object source) {
    return new ApplyFragment_ViewBinding<>(target, finder, source);
  }
}
