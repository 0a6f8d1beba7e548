/*
 * Binds the views of QuestionEditActivity's layout to its fields and routes clicks on four of them
 * to onViewClicked. The constructor looks up each view by id through the Finder and assigns it to
 * the target's field. For clickable views it also keeps the view in a private field so unbind can
 * detach the listener. unbind reverses this once, nulling the target's fields and the kept views.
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

public class QuestionEditActivity_ViewBinding<T extends QuestionEditActivity> implements Unbinder {
  /**
   * Null after unbind; a non-null value means the bindings are live.
   */
  protected T target;

  /**
   * Each of these four fields holds a view that got a click listener, so unbind can remove it.
   */
  private View view2131755466;

  private View view2131756055;

  private View view2131755485;

  private View view2131755486;

  public QuestionEditActivity_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the quoted text names the
    // field and method in the error; castView then checks the view's type.
    view = finder.findRequiredView(source, R.id.head_Back, "field 'mLl_Back' and method 'onViewClicked'");
    target.mLl_Back = finder.castView(view, R.id.head_Back, "field 'mLl_Back'", LinearLayout.class);
    view2131755466 = view;
    // ButterKnife's debouncing listener ignores a click that follows another before it re-enables
    // itself, and passes the rest to onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, image, list and summary views are only looked up and get no listeners.
    target.mTv_Title = finder.findRequiredViewAsType(source, R.id.head_title_TextView, "field 'mTv_Title'", TextView.class);
    target.mImg_Right = finder.findRequiredViewAsType(source, R.id.head_right_ImageView, "field 'mImg_Right'", ImageView.class);
    view = finder.findRequiredView(source, R.id.head_right_title_TextView, "field 'mTv_Right' and method 'onViewClicked'");
    target.mTv_Right = finder.castView(view, R.id.head_right_title_TextView, "field 'mTv_Right'", TextView.class);
    view2131756055 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRv_Data = finder.findRequiredViewAsType(source, R.id.question_edit_rv, "field 'mRv_Data'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.question_edit_ll_edit, "field 'mLl_Edit' and method 'onViewClicked'");
    target.mLl_Edit = finder.castView(view, R.id.question_edit_ll_edit, "field 'mLl_Edit'", LinearLayout.class);
    view2131755485 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.question_edit_ll_add, "field 'mLl_Add' and method 'onViewClicked'");
    target.mLl_Add = finder.castView(view, R.id.question_edit_ll_add, "field 'mLl_Add'", LinearLayout.class);
    view2131755486 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTv_sum = finder.findRequiredViewAsType(source, R.id.question_edit_sum, "field 'mTv_sum'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLl_Back = null;
    target.mTv_Title = null;
    target.mImg_Right = null;
    target.mTv_Right = null;
    target.mRv_Data = null;
    target.mLl_Edit = null;
    target.mLl_Add = null;
    target.mTv_sum = null;

    // Removing the listeners drops the link from these views back to the activity, which each
    // anonymous listener holds through target.
    view2131755466.setOnClickListener(null);
    view2131755466 = null;
    view2131756055.setOnClickListener(null);
    view2131756055 = null;
    view2131755485.setOnClickListener(null);
    view2131755485 = null;
    view2131755486.setOnClickListener(null);
    view2131755486 = null;

    this.target = null;
  }
}
