/*
 * Hands CheckEvaluationActivity binding to its ViewBinding class, which fills its views and click
 * handlers.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class CheckEvaluationActivity_ViewBinder implements ViewBinder<CheckEvaluationActivity> {
  @Override public Unbinder bind(Finder finder, CheckEvaluationActivity target, Object source) {
    return new CheckEvaluationActivity_ViewBinding<>(target, finder, source);
  }
}
