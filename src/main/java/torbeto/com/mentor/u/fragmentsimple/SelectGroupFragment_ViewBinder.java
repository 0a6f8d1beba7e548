/*
 * ButterKnife calls bind to create SelectGroupFragment's view binding, passing on the finder, the
 * fragment and its source.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectGroupFragment_ViewBinder implements ViewBinder<SelectGroupFragment> {
  @Override public Unbinder bind(Finder finder, SelectGroupFragment target, Object source) {
    // The returned Unbinder is what later releases these bound views.
    return new SelectGroupFragment_ViewBinding<>(target, finder, source);
  }
}
