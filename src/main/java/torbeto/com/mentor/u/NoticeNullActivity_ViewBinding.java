/*
 * Binds NoticeNullActivity's two header fields and sends back-button clicks to its no-argument
 * onClick(). unbind() must be called only once; it detaches the listener and clears the fields.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class NoticeNullActivity_ViewBinding<T extends NoticeNullActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  public NoticeNullActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.mHeadTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mHeadTitleRelativeLayout'", RelativeLayout.class);
    // head_Back is looked up only to attach a listener, so no activity field is assigned and the
    // description names only the method.
    View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    headBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view p0 is dropped because the activity's handler takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Throws on a second unbind(), because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleTextView = null;
    target.mHeadTitleRelativeLayout = null;

    // Removing the listener breaks the listener's hold on the activity before the view reference
    // is released.
    headBackView.setOnClickListener(null);
    headBackView = null;

    this.target = null;
  }
}
