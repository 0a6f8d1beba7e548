/*
 * Fills MyTeachingPlanFragment's RecyclerView and create button from the view tree and wires the
 * button to onClick; unbind clears both fields and the listener again.
 */
package torbeto.com.mentor.u.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class MyTeachingPlanFragment_ViewBinding<T extends MyTeachingPlanFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can remove the click listener.
   */
  private View tvCreatePlanView;

  public MyTeachingPlanFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The string names the field for the message Finder raises when the view is missing.
    target.rvMyteachingplan = finder.findRequiredViewAsType(source, R.id.rv_myteachingplan, "field 'rvMyteachingplan'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.tv_create_plan, "field 'tvCreatePlan' and method 'onClick'");
    target.tvCreatePlan = finder.castView(view, R.id.tv_create_plan, "field 'tvCreatePlan'", TextView.class);
    tvCreatePlanView = view;
    // DebouncingOnClickListener drops clicks that follow an accepted one too closely, so a double
    // tap starts CreatePlanActivity once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rvMyteachingplan = null;
    target.tvCreatePlan = null;

    tvCreatePlanView.setOnClickListener(null);
    tvCreatePlanView = null;

    this.target = null;
  }
}
