/*
 * Butter Knife entry point for VideoDialogActivity: bind creates the binding that fills the
 * activity's fields and returns it, so the caller can call unbind later.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoDialogActivity_ViewBinder implements ViewBinder<VideoDialogActivity> {
  @Override
  public Unbinder bind(Finder finder, VideoDialogActivity target, Object source) {
    return new VideoDialogActivity_ViewBinding<>(target, finder, source);
  }
}
