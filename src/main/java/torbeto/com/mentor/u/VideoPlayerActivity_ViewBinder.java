/*
 * ButterKnife factory that builds the binding object for a VideoPlayerActivity from a Finder and a
 * source.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class VideoPlayerActivity_ViewBinder implements ViewBinder<VideoPlayerActivity> {
  @Override public Unbinder bind(Finder finder, VideoPlayerActivity target, Object source) {
    // The returned binding is the Unbinder whose unbind() later clears these views.
    return new VideoPlayerActivity_ViewBinding<>(target, finder, source);
  }
}
