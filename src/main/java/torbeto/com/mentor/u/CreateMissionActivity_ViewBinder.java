package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to create the view binding for CreateMissionActivity.
 */
public final class CreateMissionActivity_ViewBinder implements ViewBinder<CreateMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateMissionActivity target, Object source) {
    return new CreateMissionActivity_ViewBinding<>(target, finder, source);
  }
}
