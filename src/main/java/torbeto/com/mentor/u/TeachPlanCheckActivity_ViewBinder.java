/*
 * Hands a bind request for TeachPlanCheckActivity to a new TeachPlanCheckActivity_ViewBinding,
 * which does the lookups; the returned Unbinder later releases them.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TeachPlanCheckActivity_ViewBinder implements ViewBinder<TeachPlanCheckActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TeachPlanCheckActivity target, Object source) {
    return new TeachPlanCheckActivity_ViewBinding<>(target, finder, source);
  }
}
