/*
 * Binds SelectChapterActivity's header and list views by looking each required view up in source,
 * casting it and storing it in the target's field. The back view's clicks go through a debouncing
 * listener to onViewClicked. unbind nulls those fields and removes the listener, and a second
 * unbind throws.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class SelectChapterActivity_ViewBinding<T extends SelectChapterActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the back view so unbind can remove the click listener it set.
   */
  private View view2131755466;

  public SelectChapterActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // The description names both the field and the click method, so a missing head_Back view is
    // reported against both.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    view2131755466 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
    target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView_s, "field 'mImg_Right'", ImageView.class);
    target.mRl_Right = finder.findRequiredViewAsType(source, R.id.head_title_RelativeLayout, "field 'mRl_Right'", RelativeLayout.class);
    target.mRv_Data = finder.findRequiredViewAsType(source, R.id.select_chapter_rv, "field 'mRv_Data'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Title = null;
    target.mImg_Right = null;
    target.mRl_Right = null;
    target.mRv_Data = null;

    // Removing the listener drops its reference to target along with the field references.
    view2131755466.setOnClickListener(null);
    view2131755466 = null;

    this.target = null;
  }
}
