/*
 * Supplies the binder for SelectTeacherCrewFragment; bind returns a new
 * SelectTeacherCrewFragment_ViewBinding, which both wires the views and later unbinds them.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherCrewFragment_ViewBinder implements ViewBinder<SelectTeacherCrewFragment> {
  @Override public Unbinder bind(Finder finder, SelectTeacherCrewFragment target, Object source) {
    return new SelectTeacherCrewFragment_ViewBinding<>(target, finder, source);
  }
}
