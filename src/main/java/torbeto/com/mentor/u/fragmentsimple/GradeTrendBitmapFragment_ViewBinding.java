/*
 * Finds the fragment's chart view, its two exam title labels and its enlarge label in the source
 * and assigns them to the fragment's fields. It also wires a debounced click on the enlarge label
 * to the fragment's onClick. unbind reverses all of this: it nulls the fields, detaches the
 * listener and drops the target, so a second unbind throws.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.ExaminationLineView_grade;

public class GradeTrendBitmapFragment_ViewBinding<T extends GradeTrendBitmapFragment> implements Unbinder {
  protected T target;

  /**
   * The clicked view is kept so unbind can remove its listener.
   */
  private View view2131755933;

  public GradeTrendBitmapFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView_grade.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    // The required lookups throw if the id is not found in the source; the description string is
    // used in that error message.
    view = finder.findRequiredView(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass' and method 'onClick'");
    target.clickenlargetendPass = finder.castView(view, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
    view2131755933 = view;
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
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    view2131755933.setOnClickListener(null);
    view2131755933 = null;

    this.target = null;
  }
}
