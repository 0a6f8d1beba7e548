/*
 * ButterKnife factory for GradeTrendBitmapFragment: each bind call creates a new view binding over
 * the given source.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class GradeTrendBitmapFragment_ViewBinder implements ViewBinder<GradeTrendBitmapFragment> {
  @Override public Unbinder bind(Finder finder, GradeTrendBitmapFragment target, Object source) {
    return new GradeTrendBitmapFragment_ViewBinding<>(target, finder, source);
  }
}
