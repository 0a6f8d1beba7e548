/*
 * Connects a TeachPlanCheckActivity to its layout: the constructor stores five TextViews into the
 * activity's fields and routes clicks on the back view to the activity's onClick, and unbind
 * undoes both. unbind can succeed only once per binding, because it sets target to null and a
 * second call throws.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class TeachPlanCheckActivity_ViewBinding<T extends TeachPlanCheckActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, since the activity has no field for this view.
   */
  private View headBackView;

  public TeachPlanCheckActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The quoted text names the field in the error raised when the id is missing from the source
    // or the view is not a TextView.
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.tvPlanInfo = finder.findRequiredViewAsType(source, R.id.tv_plan_info, "field 'tvPlanInfo'", TextView.class);
    target.tvPlanClick = finder.findRequiredViewAsType(source, R.id.tv_plan_click, "field 'tvPlanClick'", TextView.class);
    target.tvPlanContent = finder.findRequiredViewAsType(source, R.id.tv_plan_content, "field 'tvPlanContent'", TextView.class);
    target.tvPlanFiles = finder.findRequiredViewAsType(source, R.id.tv_plan_files, "field 'tvPlanFiles'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleTextView = null;
    target.tvPlanInfo = null;
    target.tvPlanClick = null;
    target.tvPlanContent = null;
    target.tvPlanFiles = null;

    // Removing the listener drops the view's hold on the anonymous class that captures target.
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
