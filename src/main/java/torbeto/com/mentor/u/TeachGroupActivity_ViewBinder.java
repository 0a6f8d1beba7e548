package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

// Generated code from Butter Knife. Do not modify!
public final class TeachGroupActivity_ViewBinder implements ViewBinder<TeachGroupActivity> {
  @Override
  public Unbinder bind(final Finder finder, final TeachGroupActivity target, Object source) {
    return new TeachGroupActivity_ViewBinding<>(target, finder, source);
  }
}
