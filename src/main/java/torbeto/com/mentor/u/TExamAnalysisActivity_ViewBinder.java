/*
 * Builds a TExamAnalysisActivity_ViewBinding for the given activity and source and returns it as
 * the Unbinder.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TExamAnalysisActivity_ViewBinder implements ViewBinder<TExamAnalysisActivity> {
  @Override
  public Unbinder bind(Finder finder, TExamAnalysisActivity target, Object source) {
    return new TExamAnalysisActivity_ViewBinding<>(target, finder, source);
  }
}
