/*
 * Fills VideoDialogActivity's player field from the view with id jzplayer when constructed, and
 * clears it on unbind. unbind works once only, because it nulls the stored target and a second
 * call throws IllegalStateException.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import cn.jzvd.JZVideoPlayerStandard;

import torbeto.com.mentor.R;

public class VideoDialogActivity_ViewBinding<T extends VideoDialogActivity> implements Unbinder {
  protected T target;

  public VideoDialogActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mJzVideoPlayerStandard = finder.findRequiredViewAsType(source, R.id.jzplayer, "field 'mJzVideoPlayerStandard'", JZVideoPlayerStandard.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mJzVideoPlayerStandard = null;

    this.target = null;
  }
}
