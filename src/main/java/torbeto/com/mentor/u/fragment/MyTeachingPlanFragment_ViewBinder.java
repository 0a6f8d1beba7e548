/*
 * Butter Knife's binder for MyTeachingPlanFragment: bind creates the
 * MyTeachingPlanFragment_ViewBinding that fills the fragment's views and click handler, and
 * returns it so the binding can be undone.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class MyTeachingPlanFragment_ViewBinder implements ViewBinder<MyTeachingPlanFragment> {
  @Override
  public Unbinder bind(final Finder finder, final MyTeachingPlanFragment target, Object source) {
    return new MyTeachingPlanFragment_ViewBinding<>(target, finder, source);
  }
}
