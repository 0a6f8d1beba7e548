/*
 * Butter Knife's binder for ShareTeachingPlanFragment: bind returns a
 * ShareTeachingPlanFragment_ViewBinding that has set the fragment's RecyclerView and can clear it
 * again.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class ShareTeachingPlanFragment_ViewBinder implements ViewBinder<ShareTeachingPlanFragment> {
  @Override
  public Unbinder bind(final Finder finder, final ShareTeachingPlanFragment target, Object source) {
    return new ShareTeachingPlanFragment_ViewBinding<>(target, finder, source);
  }
}
