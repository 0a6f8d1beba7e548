/*
 * Binds LoginConfirmActivity's header layout, title and text view into its fields, and routes
 * clicks on the back, cancel and confirm views to the activity's onClick. unbind clears those
 * three fields and removes all three listeners.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class LoginConfirmActivity_ViewBinding<T extends LoginConfirmActivity> implements Unbinder {
  protected T target;

  /**
   * These views are kept so that unbind can later remove the listeners set on them.
   */
  private View view_head_Back;
  private View view_cancale;
  private View view_confrim;

  public LoginConfirmActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout mismatch surfaces at bind time.
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mTv = finder.findRequiredViewAsType(source, R.id.tv, "field 'mTv'", TextView.class);
    view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    view_head_Back = view;
    // DebouncingOnClickListener ignores further clicks until the main thread's next posted task
    // has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.cancale, "method 'onClick'");
    view_cancale = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confrim, "method 'onClick'");
    view_confrim = view;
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
    // target is nulled at the end of this method, so a second unbind throws here instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleRelativeLayout = null;
    target.mHeadTitleTextView = null;
    target.mTv = null;

    // Removing the listeners means these views stop holding references back to the activity.
    view_head_Back.setOnClickListener(null);
    view_head_Back = null;
    view_cancale.setOnClickListener(null);
    view_cancale = null;
    view_confrim.setOnClickListener(null);
    view_confrim = null;

    this.target = null;
  }
}
