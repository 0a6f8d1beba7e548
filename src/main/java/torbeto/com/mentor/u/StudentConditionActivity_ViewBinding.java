/*
 * Binds StudentConditionActivity's return label, class label and student grid to views from the
 * given source, and routes clicks on the return label to onClick. unbind clears those fields,
 * detaches the listener and drops the target, and it throws if run a second time.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class StudentConditionActivity_ViewBinding<T extends StudentConditionActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on this view.
   */
  private View tvTeachplanlibReturnView;

  public StudentConditionActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    view = finder.findRequiredView(source, R.id.tv_teachplanlib_return, "field 'tvTeachplanlibReturn' and method 'onClick'");
    target.tvTeachplanlibReturn = finder.castView(view, R.id.tv_teachplanlib_return, "field 'tvTeachplanlibReturn'", TextView.class);
    tvTeachplanlibReturnView = view;
    // Rapid repeated clicks are ignored before reaching onClick, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvClass = finder.findRequiredViewAsType(source, R.id.tv_class, "field 'tvClass'", TextView.class);
    target.rvStudent = finder.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvTeachplanlibReturn = null;
    target.tvClass = null;
    target.rvStudent = null;

    tvTeachplanlibReturnView.setOnClickListener(null);
    tvTeachplanlibReturnView = null;

    this.target = null;
  }
}
