/*
 * Looks up the chart view and the three labels in the fragment's inflated view, assigns them to
 * the fragment's fields, and clears those fields again on unbind.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.ExaminationLineView_class;

public class ClassesTrendBitmapFragment_ViewBinding<T extends ClassesTrendBitmapFragment> implements Unbinder {
  protected T target;

  /**
   * Each lookup throws if the id is missing or the view has another type, so a layout change fails
   * at bind time instead of later.
   */
  public ClassesTrendBitmapFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView_class.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    target.clickenlargetendPass = finder.findRequiredViewAsType(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
  }

  /**
   * unbind may run only once. A second call finds target null and throws.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    // Dropping the target reference marks the bindings as cleared for the guard above.
    this.target = null;
  }
}
