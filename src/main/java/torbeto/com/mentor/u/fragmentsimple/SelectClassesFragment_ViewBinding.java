/*
 * Finds the fragment's prompt label, loading overlay, loading image and text, class grid and next
 * button in the source and assigns them to the fragment's fields. It also routes a debounced click
 * on the next button to the fragment's onClick. The fragment's loading methods and request
 * callbacks use these fields directly. unbind nulls every field, detaches the click listener and
 * drops the target, so calling it twice throws an IllegalStateException.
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

public class SelectClassesFragment_ViewBinding<T extends SelectClassesFragment> implements Unbinder {
  protected T target;

  /**
   * The next button is kept so unbind can remove its click listener.
   */
  private View view2131756020;

  public SelectClassesFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    target.selelctSendObjectTextView = finder.findRequiredViewAsType(source, R.id.selelct_send_object_TextView, "field 'selelctSendObjectTextView'", TextView.class);
    // The overlay is bound as a plain View, since only its visibility is changed.
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
    target.selectRecyclerView = finder.findRequiredViewAsType(source, R.id.select_RecyclerView, "field 'selectRecyclerView'", RecyclerView.class);
    // A missing next button makes the lookup throw, naming both the field and the click method in
    // the message.
    view = finder.findRequiredView(source, R.id.select_next_TextView, "field 'selectNextTextView' and method 'onClick'");
    target.selectNextTextView = finder.castView(view, R.id.select_next_TextView, "field 'selectNextTextView'", TextView.class);
    view2131756020 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A cleared target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selelctSendObjectTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;
    target.selectRecyclerView = null;
    target.selectNextTextView = null;

    view2131756020.setOnClickListener(null);
    view2131756020 = null;

    this.target = null;
  }
}
