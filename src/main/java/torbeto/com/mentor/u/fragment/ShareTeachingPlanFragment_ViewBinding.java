/*
 * Sets ShareTeachingPlanFragment's RecyclerView from the view tree and clears it in unbind; there
 * is no click handler to wire.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class ShareTeachingPlanFragment_ViewBinding<T extends ShareTeachingPlanFragment> implements Unbinder {
  protected T target;

  public ShareTeachingPlanFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // If rv_shareteachingplan is missing, Finder fails with a message naming the field from this
    // string.
    target.rvShareteachingplan = finder.findRequiredViewAsType(source, R.id.rv_shareteachingplan, "field 'rvShareteachingplan'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice fails, because target is cleared at the end of the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvShareteachingplan = null;

    this.target = null;
  }
}
