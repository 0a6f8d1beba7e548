/*
 * Implements ButterKnife's ViewBinder for QuestionTypeActivity by returning a new
 * QuestionTypeActivity_ViewBinding that does the actual wiring.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class QuestionTypeActivity_ViewBinder implements ViewBinder<QuestionTypeActivity> {
  @Override
  public Unbinder bind(Finder finder, QuestionTypeActivity target, Object source) {
    return new QuestionTypeActivity_ViewBinding<>(target, finder, source);
  }
}
