/*
 * Binds four views of a ChoseClassActivity layout to its fields and sends head_Back clicks to the
 * activity's onClick through a debouncing listener. unbind reverses this. The back view is kept in
 * clickHeadBack because no target field holds it, so unbind can still remove its listener. A
 * second unbind finds target null and throws IllegalStateException.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class ChoseClassActivity_ViewBinding<T extends ChoseClassActivity> implements Unbinder {
  protected T target;

  private View clickHeadBack;

  public ChoseClassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.headTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'headTitleTextView'", TextView.class);
    target.headTitleRelativeLayout = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'headTitleRelativeLayout'", RelativeLayout.class);
    target.choseClassTextView = finder.findRequiredViewAsType(source, R.id.chose_class_TextView, "field 'choseClassTextView'", TextView.class);
    target.choseClassRecyclerView = finder.findRequiredViewAsType(source, R.id.chose_class_RecyclerView, "field 'choseClassRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.head_Back, "method 'onClick'");
    clickHeadBack = view;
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

    target.headTitleTextView = null;
    target.headTitleRelativeLayout = null;
    target.choseClassTextView = null;
    target.choseClassRecyclerView = null;

    // The anonymous listener captured the target, so it is removed here to stop the view from
    // keeping the activity reachable.
    clickHeadBack.setOnClickListener(null);
    clickHeadBack = null;

    this.target = null;
  }
}
