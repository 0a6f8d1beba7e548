/*
 * Implements ButterKnife's ViewBinder for ReadMissionActivity by returning a new
 * ReadMissionActivity_ViewBinding bound to target and source.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ReadMissionActivity_ViewBinder implements ViewBinder<ReadMissionActivity> {
  @Override
  public Unbinder bind(Finder finder, ReadMissionActivity target, Object source) {
    return new ReadMissionActivity_ViewBinding<>(target, finder, source);
  }
}
