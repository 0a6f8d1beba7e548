/*
 * ButterKnife factory for SelectClassesFragment: each bind call creates a new view binding over
 * the given source.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectClassesFragment_ViewBinder implements ViewBinder<SelectClassesFragment> {
  @Override public Unbinder bind(Finder finder, SelectClassesFragment target, Object source) {
    return new SelectClassesFragment_ViewBinding<>(target, finder, source);
  }
}
