/*
 * Looks up the required tab RadioGroup in the source and assigns it to the activity's field;
 * unbind clears that field and drops the target.
 */
package torbeto.com.mentor;

import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Finder;

public class MainActivity_ViewBinding<T extends MainActivity> implements Unbinder {
  protected T target;

  public MainActivity_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.mTabRadioGroup = finder.findRequiredViewAsType(source, R.id.main_tab_RadioGroup, "field 'mTabRadioGroup'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabRadioGroup = null;

    this.target = null;
  }
}
