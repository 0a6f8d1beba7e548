/*
 * Wires a SelectClassActivity to its layout. The constructor finds each required view in source,
 * casts it into the target's field and hooks up two clicks, and unbind undoes all of it. The two
 * clickable views are also kept in fields of this class, so unbind can still reach them after the
 * target's fields are nulled. The order is fixed: construct once, then unbind once.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

/**
 * Looks up the views of a SelectClassActivity in source, stores them in the target's fields and
 * forwards the clicks of the back button and of "完成" to target.onViewClicked.
 */
public class SelectClassActivity_ViewBinding<T extends SelectClassActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled as the last step of unbind; a null value marks the bindings
   * as already cleared.
   */
  protected T target;

  private View headBackView;

  private View headRightTitleTextViewView;

  public SelectClassActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the method. Butter Knife puts it in the error it
    // throws when the id is missing, so a missing view fails here rather than leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    headBackView = view;
    // Back and the right-hand title both call the same onViewClicked, which has to tell them apart
    // by the view's id. The debouncing listener drops a click that comes in before the previous
    // one has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_Name = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Name'", TextView.class);
    target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_Right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.head_right_title_TextView, "field 'mTv_Right' and method 'onViewClicked'");
    target.mTv_Right = finder.castView(view, R.id.head_right_title_TextView, "field 'mTv_Right'", TextView.class);
    headRightTitleTextViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv_Class = finder.findRequiredViewAsType(source, R.id.select_class_rv, "field 'mRv_Class'", RecyclerView.class);
    target.mTv_grade = finder.findRequiredViewAsType(source, R.id.select_class_tv, "field 'mTv_grade'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one ended by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Name = null;
    target.mImg_Right = null;
    target.mTv_Right = null;
    target.mRv_Class = null;
    target.mTv_grade = null;

    // Listeners are removed through the views kept in this class, since the target's own fields
    // were nulled just above.
    headBackView.setOnClickListener(null);
    headBackView = null;
    headRightTitleTextViewView.setOnClickListener(null);
    headRightTitleTextViewView = null;

    this.target = null;
  }
}
