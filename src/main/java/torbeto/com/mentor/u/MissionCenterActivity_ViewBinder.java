/*
 * Creates the MissionCenterActivity binding and returns it as an Unbinder that later clears its
 * views and click listeners.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MissionCenterActivity_ViewBinder implements ViewBinder<MissionCenterActivity> {
  @Override
  public Unbinder bind(Finder finder, MissionCenterActivity target, Object source) {
    return new MissionCenterActivity_ViewBinding<>(target, finder, source);
  }
}
