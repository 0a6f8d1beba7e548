/*
 * Supplies the binder for SelectTeacherGropsFragment; bind returns a new
 * SelectTeacherGropsFragment_ViewBinding built from the finder, target and source.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectTeacherGropsFragment_ViewBinder implements ViewBinder<SelectTeacherGropsFragment> {
  @Override public Unbinder bind(Finder finder, SelectTeacherGropsFragment target, Object source) {
    return new SelectTeacherGropsFragment_ViewBinding<>(target, finder, source);
  }
}
