/*
 * Fills the fragment's four view fields from the inflated layout and clears them again on unbind.
 */
package torbeto.com.mentor.u.fragment;

import android.widget.FrameLayout;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;
import torbeto.com.mentor.view.NestRadioGroup;

public class TeachClassFragment_ViewBinding<T extends TeachClassFragment> implements Unbinder {
  protected T target;

  public TeachClassFragment_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    // A required lookup throws if the id is missing or the view has another type, so a layout
    // without these views fails at bind time.
    target.myteachingplan = finder.findRequiredViewAsType(source, R.id.rtn_myteachingplan, "field 'myteachingplan'", RadioButton.class);
    target.shareteachingplan = finder.findRequiredViewAsType(source, R.id.rtn_shareteachingplan, "field 'shareteachingplan'", RadioButton.class);
    target.nestRadioGroup = finder.findRequiredViewAsType(source, R.id.rg_nestRadioGroup, "field 'nestRadioGroup'", NestRadioGroup.class);
    target.fl_teachclassfragment = finder.findRequiredViewAsType(source, R.id.fl_teachclassfragment, "field 'fl_teachclassfragment'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.myteachingplan = null;
    target.shareteachingplan = null;
    target.nestRadioGroup = null;
    target.fl_teachclassfragment = null;

    this.target = null;
  }
}
