/*
 * Creates the StuTaskSolutionActivity_ViewBinding for a target and returns it as the Unbinder that
 * later releases those bindings.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StuTaskSolutionActivity_ViewBinder implements ViewBinder<StuTaskSolutionActivity> {
  @Override
  public Unbinder bind(Finder finder, StuTaskSolutionActivity target, Object source) {
    return new StuTaskSolutionActivity_ViewBinding<>(target, finder, source);
  }
}
