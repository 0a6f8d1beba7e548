/*
 * Looks up ConfirmSendFragment's views in its inflated layout, assigns them to its fields, and
 * sends clicks on the previous and next labels to its onClick. It clears the fields and removes
 * those listeners on unbind.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class ConfirmSendFragment_ViewBinding<T extends ConfirmSendFragment> implements Unbinder {
  protected T target;

  /**
   * Views that carry click listeners, kept so unbind can detach them.
   */
  private View preTextView;
  private View nextTextView;

  public ConfirmSendFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.confirmSendFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.confirmSendFragment_RecyclerView, "field 'confirmSendFragmentRecyclerView'", RecyclerView.class);
    // The view is looked up once and used both for the field and for the click listener.
    View view = finder.findRequiredView(source, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView' and method 'onClick'");
    target.confirmSendFragmentPreTextView = finder.castView(view, R.id.confirmSendFragment_pre_TextView, "field 'confirmSendFragmentPreTextView'", TextView.class);
    preTextView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView' and method 'onClick'");
    target.confirmSendFragmentNextTextView = finder.castView(view, R.id.confirmSendFragment_next_TextView, "field 'confirmSendFragmentNextTextView'", TextView.class);
    nextTextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The loading overlay is bound as a plain View because only its visibility is changed.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    target.selectSendObjectNameTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_name_TextView, "field 'selectSendObjectNameTextView'", TextView.class);
  }

  /**
   * A second unbind throws because target is already null.
   */
  @Override public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.confirmSendFragmentRecyclerView = null;
    target.confirmSendFragmentPreTextView = null;
    target.confirmSendFragmentNextTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.selectSendObjectNameTextView = null;

    // Listeners are detached so the released views no longer call back into the fragment.
    preTextView.setOnClickListener(null);
    preTextView = null;
    nextTextView.setOnClickListener(null);
    nextTextView = null;

    this.target = null;
  }
}
