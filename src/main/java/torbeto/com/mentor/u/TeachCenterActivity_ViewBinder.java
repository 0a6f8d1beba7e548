package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TeachCenterActivity_ViewBinder implements ViewBinder<TeachCenterActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TeachCenterActivity target, Object source) {
    return new TeachCenterActivity_ViewBinding<>(target, finder, source);
  }
}
