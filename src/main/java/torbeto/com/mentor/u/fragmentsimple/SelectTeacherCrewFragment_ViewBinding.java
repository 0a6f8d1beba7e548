/*
 * Fills SelectTeacherCrewFragment's select-all check box, grid and text view fields from the
 * source through a Butterknife Finder, and hooks the previous and next text views to the
 * fragment's onClick. unbind reverses this by nulling the six fields, removing both listeners and
 * clearing target, so calling it twice throws.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class SelectTeacherCrewFragment_ViewBinding<T extends SelectTeacherCrewFragment> implements Unbinder {
  protected T target;

  /**
   * Holds the previous-button view so its listener can still be removed once the fragment's field
   * is null.
   */
  private View view2131756030;

  private View view2131756031;

  public SelectTeacherCrewFragment_ViewBinding(final T target, Finder finder, Object source) {
    this.target = target;

    target.selectCheckBox = finder.findRequiredViewAsType(source, R.id.select_CheckBox, "field 'selectCheckBox'", CheckBox.class);
    target.selectStudentFragmentRecyclerView = finder.findRequiredViewAsType(source, R.id.selectStudentFragment_RecyclerView, "field 'selectStudentFragmentRecyclerView'", RecyclerView.class);
    // One lookup feeds both the field and the click listener; castView checks that the view is a
    // TextView.
    View view = finder.findRequiredView(source, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView' and method 'onClick'");
    target.selectStudentFragmentPreTextView = finder.castView(view, R.id.selectStudentFragment_pre_TextView, "field 'selectStudentFragmentPreTextView'", TextView.class);
    view2131756030 = view;
    // The debouncing listener ignores a second tap that lands before the first one is handled.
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
    target.selectSendObjectTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_TextView, "field 'selectSendObjectTextView'", TextView.class);
    target.selectSendObjectCountTextView = finder.findRequiredViewAsType(source, R.id.select_send_object_count_TextView, "field 'selectSendObjectCountTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so this catches a repeated call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.selectCheckBox = null;
    target.selectStudentFragmentRecyclerView = null;
    target.selectStudentFragmentPreTextView = null;
    target.selectStudentFragmentNextTextView = null;
    target.selectSendObjectTextView = null;
    target.selectSendObjectCountTextView = null;

    // The stored views are used here because the fragment's fields were nulled just above.
    view2131756030.setOnClickListener(null);
    view2131756030 = null;
    view2131756031.setOnClickListener(null);
    view2131756031 = null;

    this.target = null;
  }
}
