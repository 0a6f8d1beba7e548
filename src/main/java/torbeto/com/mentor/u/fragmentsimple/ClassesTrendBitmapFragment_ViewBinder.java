/*
 * Factory that builds the view binding for ClassesTrendBitmapFragment.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ClassesTrendBitmapFragment_ViewBinder implements ViewBinder<ClassesTrendBitmapFragment> {
  @Override public Unbinder bind(Finder finder, ClassesTrendBitmapFragment target, Object source) {
    return new ClassesTrendBitmapFragment_ViewBinding<>(target, finder, source);
  }
}
