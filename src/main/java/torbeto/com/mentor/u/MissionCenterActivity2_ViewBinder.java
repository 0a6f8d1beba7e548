package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to create the view binding for MissionCenterActivity2.
 */
public final class MissionCenterActivity2_ViewBinder implements ViewBinder<MissionCenterActivity2> {
  @Override
  public Unbinder bind(Finder finder, MissionCenterActivity2 target, Object source) {
    return new MissionCenterActivity2_ViewBinding<>(target, finder, source);
  }
}
