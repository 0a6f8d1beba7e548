/*
 * Creates the StudentConditionActivity_ViewBinding for a target and returns it as the Unbinder
 * that later releases those bindings.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class StudentConditionActivity_ViewBinder implements ViewBinder<StudentConditionActivity> {
  @Override
  public Unbinder bind(Finder finder, StudentConditionActivity target, Object source) {
    return new StudentConditionActivity_ViewBinding<>(target, finder, source);
  }
}
