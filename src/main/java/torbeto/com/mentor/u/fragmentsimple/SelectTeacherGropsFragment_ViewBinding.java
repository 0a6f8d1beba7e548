/*
 * Binds SelectTeacherGropsFragment to its inflated views: the constructor looks up the count text,
 * the list, the next button and the send-object text, stores each on the target and routes the
 * next button's debounced clicks to target.onClick. unbind undoes every step and throws if it is
 * called again.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class SelectTeacherGropsFragment_ViewBinding<T extends SelectTeacherGropsFragment> implements Unbinder {
  protected T target;

  /**
   * The next button, held here so unbind can remove its click listener regardless of the target's
   * fields.
   */
  private View view2131756020;

  public SelectTeacherGropsFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view is not of the given class;
    // the quoted text names the field in that error.
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
    target.selectRecyclerView = finder.findRequiredViewAsType(source, R.id.select_RecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    view = finder.findRequiredView(source, R.id.select_next_TextView, "field 'selectNextTextView' and method 'onClick'");
    target.selectNextTextView = finder.castView(view, R.id.select_next_TextView, "field 'selectNextTextView'", TextView.class);
    view2131756020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.selelctSendObjectTextView = finder.findRequiredViewAsType(source, R.id.selelct_send_object_TextView, "field 'selelctSendObjectTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectSendObjectCountTextView = null;
    target.selectRecyclerView = null;
    target.selectNextTextView = null;
    target.selelctSendObjectTextView = null;

    view2131756020.setOnClickListener(null);
    view2131756020 = null;

    this.target = null;
  }
}
