/*
 * Looks up SelectTeacherConfirmFragment's views in the given source through a Butterknife Finder,
 * stores them in the fragment's fields, and routes clicks on the previous and next text views to
 * the fragment's onClick. The constructor does all the wiring at once. unbind reverses it by
 * nulling every field it set, detaching both click listeners and dropping the target, so a second
 * unbind call throws.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class SelectTeacherConfirmFragment_ViewBinding<T extends SelectTeacherConfirmFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the previous-button view so unbind can still remove its listener after the fragment's
   * field has been nulled.
   */
  private View view2131755976;

  private View view2131755977;

  public SelectTeacherConfirmFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.selectSendObjectTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_TextView, "field 'selectSendObjectTextView'", TextView.class);
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
    target.confirmSendFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.confirmSendFragment_RecyclerView, "field 'confirmSendFragmentRecyclerView'", RecyclerView.class);
    // One lookup serves as both the field and the click source, so the description names both uses
    // for the error raised when the view is missing.
    View view = finder.findRequiredView(source, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView' and method 'onClick'");
    target.confirmSendFragmentPreTextView = finder.castView(view, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView'", TextView.class);
    view2131755976 = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView' and method 'onClick'");
    target.confirmSendFragmentNextTextView = finder.castView(view, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView'", TextView.class);
    view2131755977 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.selectSendObjectNameTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_name_TextView, "field 'selectSendObjectNameTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so this check catches a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectSendObjectTextView = null;
    target.selectSendObjectCountTextView = null;
    target.confirmSendFragmentRecyclerView = null;
    target.confirmSendFragmentPreTextView = null;
    target.confirmSendFragmentNextTextView = null;
    target.selectSendObjectNameTextView = null;

    // Listeners are removed through the stored views because the target's fields were already
    // nulled above.
    view2131755976.setOnClickListener(null);
    view2131755976 = null;
    view2131755977.setOnClickListener(null);
    view2131755977 = null;

    this.target = null;
  }
}
