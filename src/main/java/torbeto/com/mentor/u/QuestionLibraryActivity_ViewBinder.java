/*
 * Entry point ButterKnife calls to bind QuestionLibraryActivity, passing the finder, target and
 * source straight on to QuestionLibraryActivity_ViewBinding.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionLibraryActivity_ViewBinder implements ViewBinder<QuestionLibraryActivity> {
  @Override public Unbinder bind(Finder finder, QuestionLibraryActivity target, Object source) {
    return new QuestionLibraryActivity_ViewBinding<>(target, finder, source);
  }
}
