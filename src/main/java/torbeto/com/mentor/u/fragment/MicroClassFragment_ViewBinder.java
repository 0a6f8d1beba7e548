/*
 * Builds a MicroClassFragment_ViewBinding for the fragment from the finder and source and returns
 * it, so the bindings can be undone later.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MicroClassFragment_ViewBinder implements ViewBinder<MicroClassFragment> {
  @Override public Unbinder bind(Finder finder, MicroClassFragment target, Object source) {
    return new MicroClassFragment_ViewBinding<>(target, finder, source);
  }
}
