/*
 * Attaches SelectStudentFragment's layout views to its fields and routes clicks on the previous
 * and next text views to the fragment's onClick; unbind undoes all of this once. The constructor
 * finds every view by id in source. The two clickable views are kept in view2131756030 and
 * view2131756031 so their listeners can be removed later.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class SelectStudentFragment_ViewBinding<T extends SelectStudentFragment> implements Unbinder {
  /**
   * unbind sets this to null, so a second unbind call finds null and throws.
   */
  protected T target;

  private View view2131756030;

  private View view2131756031;

  public SelectStudentFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // Each required lookup fails with the quoted field description if the layout lacks that id, so
    // a missing view shows up at bind time rather than as a later null field.
    target.selectCheckBox = finder.findRequiredViewAsType(source, R.id.select_CheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.selectStudentFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.selectStudentFragment_RecyclerView, "field 'selectStudentFragmentRecyclerView'", RecyclerView.class);
    View view = finder.findRequiredView(source, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView' and method 'onClick'");
    target.selectStudentFragmentPreTextView = finder.castView(view, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView'", TextView.class);
    view2131756030 = view;
    // The debouncing listener drops extra taps that land before the first tap's handling finishes,
    // so one quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView' and method 'onClick'");
    target.selectStudentFragmentNextTextView = finder.castView(view, R.id.selectStudentFragment_next_TextView, "field 'selectStudentFragmentNextTextView'", TextView.class);
    view2131756031 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.loading = finder.findRequiredView(source, R.id.loading, "field 'loading'");
    target.loding_ImageView = finder.findRequiredViewAsType(source, R.id.loding_ImageView, "field 'loding_ImageView'", ImageView.class);
    target.loading_TextView = finder.findRequiredViewAsType(source, R.id.loading_TextView, "field 'loading_TextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectCheckBox = null;
    target.selectStudentFragmentRecyclerView = null;
    target.selectStudentFragmentPreTextView = null;
    target.selectStudentFragmentNextTextView = null;
    target.loading = null;
    target.loding_ImageView = null;
    target.loading_TextView = null;

    // Listeners are removed from the stored views so the views no longer reach the fragment after
    // unbind.
    view2131756030.setOnClickListener(null);
    view2131756030 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;

    this.target = null;
  }
}
