/*
 * Entry point ButterKnife calls to bind QuestionEditActivity; it leaves all view lookup and
 * listener wiring to QuestionEditActivity_ViewBinding.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionEditActivity_ViewBinder implements ViewBinder<QuestionEditActivity> {
  @Override public Unbinder bind(Finder finder, QuestionEditActivity target, Object source) {
    return new QuestionEditActivity_ViewBinding<>(target, finder, source);
  }
}
