package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to create the view binding for CheckMissionActivity.
 */
public final class CheckMissionActivity_ViewBinder implements ViewBinder<CheckMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CheckMissionActivity target, Object source) {
    return new CheckMissionActivity_ViewBinding<>(target, finder, source);
  }
}
