/*
 * Gives ButterKnife the binder for SelectChapterActivity, creating a
 * SelectChapterActivity_ViewBinding for each target and source it is asked to bind.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SelectChapterActivity_ViewBinder implements ViewBinder<SelectChapterActivity> {
  @Override public Unbinder bind(Finder finder, SelectChapterActivity target, Object source) {
    return new SelectChapterActivity_ViewBinding<>(target, finder, source);
  }
}
