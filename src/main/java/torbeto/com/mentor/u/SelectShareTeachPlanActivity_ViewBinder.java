/*
 * Entry point for binding a SelectShareTeachPlanActivity. bind builds the
 * SelectShareTeachPlanActivity_ViewBinding that does the view lookups and returns it as the
 * Unbinder used to release them later.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class SelectShareTeachPlanActivity_ViewBinder implements ViewBinder<SelectShareTeachPlanActivity> {
  @Override
  public Unbinder bind(final Finder finder, final SelectShareTeachPlanActivity target, Object source) {
    return new SelectShareTeachPlanActivity_ViewBinding<>(target, finder, source);
  }
}
