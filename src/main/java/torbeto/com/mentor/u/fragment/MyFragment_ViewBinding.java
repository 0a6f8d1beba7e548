/*
 * Connects a MyFragment to its layout. tvMeGeren is a plain TextView field, while each of the four
 * RelativeLayout rows is stored in a field, kept in a private copy and sent to the fragment's
 * single onClick. unbind nulls the five fields, detaches the four listeners through the private
 * copies and clears target, so it works once.
 */
package torbeto.com.mentor.u.fragment;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * Private copies of the four clickable rows; unbind reads these after it has nulled the
   * fragment's fields.
   */
  private View view_rl_me_mall;
  private View view_rl_me_setting;
  private View view_rl_me_feedback;
  private View view_rl_me_about;

  public MyFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.tvMeGeren = finder.findRequiredViewAsType(source, R.id.tv_me_geren, "field 'tvMeGeren'", TextView.class);
    // findRequiredView throws if rl_me_mall is missing, and castView throws if it is not a
    // RelativeLayout; the quoted text names the member in that error.
    view = finder.findRequiredView(source, R.id.rl_me_mall, "field 'rlMeMall' and method 'onClick'");
    target.rlMeMall = finder.castView(view, R.id.rl_me_mall, "field 'rlMeMall'", RelativeLayout.class);
    view_rl_me_mall = view;
    // The debouncing wrapper forwards the clicked view so onClick can branch on its id; the four
    // rows share this one handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_setting, "field 'rlMeSetting' and method 'onClick'");
    target.rlMeSetting = finder.castView(view, R.id.rl_me_setting, "field 'rlMeSetting'", RelativeLayout.class);
    view_rl_me_setting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_feedback, "field 'rlMeFeedback' and method 'onClick'");
    target.rlMeFeedback = finder.castView(view, R.id.rl_me_feedback, "field 'rlMeFeedback'", RelativeLayout.class);
    view_rl_me_feedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_me_about, "field 'rlMeAbout' and method 'onClick'");
    target.rlMeAbout = finder.castView(view, R.id.rl_me_about, "field 'rlMeAbout'", RelativeLayout.class);
    view_rl_me_about = view;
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
    // Guards against a second unbind call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvMeGeren = null;
    target.rlMeMall = null;
    target.rlMeSetting = null;
    target.rlMeFeedback = null;
    target.rlMeAbout = null;

    // Removing the listener drops the row's reference to the anonymous class that holds target.
    view_rl_me_mall.setOnClickListener(null);
    view_rl_me_mall = null;
    view_rl_me_setting.setOnClickListener(null);
    view_rl_me_setting = null;
    view_rl_me_feedback.setOnClickListener(null);
    view_rl_me_feedback = null;
    view_rl_me_about.setOnClickListener(null);
    view_rl_me_about = null;

    this.target = null;
  }
}
