/*
 * Fills the title, list and button fields of a SelectShareTeachPlanActivity from source, and
 * routes clicks on the share button and the back header to its one onClick. unbind clears those
 * fields and detaches both listeners. It must run only once, after the constructor.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

// Generated code from Butter Knife. Do not modify!
public class SelectShareTeachPlanActivity_ViewBinding<T extends SelectShareTeachPlanActivity> implements Unbinder {
  protected T target;

  private View headBackView;

  private View btnShareView;

  public SelectShareTeachPlanActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.mHeadTitleTextView = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mHeadTitleTextView'", TextView.class);
    target.lvShareTeacher = finder.findRequiredViewAsType(source, R.id.lv_share_teacher, "field 'lvShareTeacher'", ListView.class);
    // A required view: if btn_share is missing from the layout, binding fails here with this
    // description in the error.
    view = finder.findRequiredView(source, R.id.btn_share, "field 'btnShare' and method 'onClick'");
    target.btnShare = finder.castView(view, R.id.btn_share, "field 'btnShare'", Button.class);
    btnShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back header is bound only for its click and has no field in the activity, so this class
    // keeps the only reference that unbind can use.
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
    // A second call throws, because target is set to null at the end of the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHeadTitleTextView = null;
    target.lvShareTeacher = null;
    target.btnShare = null;

    // The listeners are cleared through the views kept here, since the activity has no field for
    // the back header.
    headBackView.setOnClickListener(null);
    headBackView = null;
    btnShareView.setOnClickListener(null);
    btnShareView = null;

    this.target = null;
  }
}
