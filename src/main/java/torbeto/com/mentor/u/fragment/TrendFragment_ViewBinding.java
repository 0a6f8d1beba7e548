/*
 * Fills TrendFragment's chart and label fields and routes clicks on the enlarge label to its
 * onClick. Unbind clears both the fields and the listener.
 */
package torbeto.com.mentor.u.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.ExaminationLineView;

public class TrendFragment_ViewBinding<T extends TrendFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener after the fields are cleared.
   */
  private View clickView;

  public TrendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.zhulineTendPass = finder.findRequiredViewAsType(source, R.id.zhuline_tend_pass, "field 'zhulineTendPass'", ExaminationLineView.class);
    target.tendpasskaoshiyi = finder.findRequiredViewAsType(source, R.id.tendpasskaoshiyi, "field 'tendpasskaoshiyi'", TextView.class);
    target.tendpasskaoshier = finder.findRequiredViewAsType(source, R.id.tendpasskaoshier, "field 'tendpasskaoshier'", TextView.class);
    // The enlarge view is found once and then used twice: cast for the field, and given the click
    // listener.
    View view = finder.findRequiredView(source, R.id.clickenlargetend_pass, "field 'clickenlargetendPass' and method 'onClick'");
    target.clickenlargetendPass = finder.castView(view, R.id.clickenlargetend_pass, "field 'clickenlargetendPass'", TextView.class);
    clickView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so one tap opens the chart activity
    // only once.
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.zhulineTendPass = null;
    target.tendpasskaoshiyi = null;
    target.tendpasskaoshier = null;
    target.clickenlargetendPass = null;

    // Removing the listener stops it from calling onClick on a fragment that is no longer bound.
    clickView.setOnClickListener(null);
    clickView = null;
    this.target = null;
  }
}
