/*
 * Supplies the binder for SelectTeacherConfirmFragment: bind builds a
 * SelectTeacherConfirmFragment_ViewBinding that wires the target's views and returns it as the
 * Unbinder that later clears them.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherConfirmFragment_ViewBinder implements ViewBinder<SelectTeacherConfirmFragment> {
  @Override public Unbinder bind(Finder finder, SelectTeacherConfirmFragment target, Object source) {
    return new SelectTeacherConfirmFragment_ViewBinding<>(target, finder, source);
  }
}
