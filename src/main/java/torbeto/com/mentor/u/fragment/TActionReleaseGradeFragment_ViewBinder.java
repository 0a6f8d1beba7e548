/*
 * Creates the binding object that attaches the layout's three views to
 * TActionReleaseGradeFragment, and returns it as the Unbinder.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseGradeFragment_ViewBinder implements ViewBinder<TActionReleaseGradeFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseGradeFragment target, Object source) {
    return new TActionReleaseGradeFragment_ViewBinding<>(target, finder, source);
  }
}
