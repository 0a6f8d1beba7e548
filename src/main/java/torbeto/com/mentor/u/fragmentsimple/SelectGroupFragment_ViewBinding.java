/*
 * Binds SelectGroupFragment to its inflated views: the constructor finds the group list and the
 * next button, stores both on the target and routes debounced button clicks to target.onClick, and
 * unbind clears all of it exactly once.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class SelectGroupFragment_ViewBinding<T extends SelectGroupFragment> implements Unbinder {
  protected T target;

  /**
   * Kept apart from the target's field so unbind can still detach the listener after that field
   * has been set to null.
   */
  private View tvSetupNextView;

  public SelectGroupFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.rvSelectGroup = finder.findRequiredViewAsType(source, R.id.rv_select_group, "field 'rvSelectGroup'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_setup_next, "field 'tvSetupNext' and method 'onClick'");
    target.tvSetupNext = finder.castView(view, R.id.tv_setup_next, "field 'tvSetupNext'", TextView.class);
    tvSetupNextView = view;
    // The debouncing listener ignores further taps until the main thread re-enables it after the
    // first click, so rapid taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvSelectGroup = null;
    target.tvSetupNext = null;

    tvSetupNextView.setOnClickListener(null);
    tvSetupNextView = null;

    this.target = null;
  }
}
