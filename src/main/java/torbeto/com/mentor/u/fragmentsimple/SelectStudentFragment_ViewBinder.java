/*
 * Creates a SelectStudentFragment_ViewBinding for the fragment, finder and source; the returned
 * Unbinder releases those bindings.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectStudentFragment_ViewBinder implements ViewBinder<SelectStudentFragment> {
  @Override
  public Unbinder bind(Finder finder, SelectStudentFragment target, Object source) {
    return new SelectStudentFragment_ViewBinding<>(target, finder, source);
  }
}
