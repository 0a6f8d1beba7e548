/*
 * Hands Butter Knife a new CreatePlanActivity_ViewBinding over the given activity, finder and
 * source, returned as the Unbinder that later clears it.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class CreatePlanActivity_ViewBinder implements ViewBinder<CreatePlanActivity> {
  @Override
  public Unbinder bind(final Finder finder, final CreatePlanActivity target, Object source) {
    return new CreatePlanActivity_ViewBinding<>(target, finder, source);
  }
}
