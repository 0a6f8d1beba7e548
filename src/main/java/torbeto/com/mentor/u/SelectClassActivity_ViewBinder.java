/*
 * Gives ButterKnife the binder for SelectClassActivity, creating a SelectClassActivity_ViewBinding
 * for each target and source.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectClassActivity_ViewBinder implements ViewBinder<SelectClassActivity> {
  @Override public Unbinder bind(Finder finder, SelectClassActivity target, Object source) {
    return new SelectClassActivity_ViewBinding<>(target, finder, source);
  }
}
