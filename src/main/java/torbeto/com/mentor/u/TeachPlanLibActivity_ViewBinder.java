/*
 * Hands a bind request for TeachPlanLibActivity to a new TeachPlanLibActivity_ViewBinding, which
 * does the lookups; the returned Unbinder later releases them.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TeachPlanLibActivity_ViewBinder implements ViewBinder<TeachPlanLibActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TeachPlanLibActivity target, Object source) {
    return new TeachPlanLibActivity_ViewBinding<>(target, finder, source);
  }
}
