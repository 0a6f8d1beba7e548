/*
 * Fills the activity's pager and counter fields from required views. unbind clears them once, and
 * calling it again throws.
 */
package torbeto.com.mentor.u;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Finder;

import torbeto.com.mentor.R;

public class BigImagDeatilActivty_ViewBinding<T extends BigImagDeatilActivty> implements Unbinder {
  protected T target;

  public BigImagDeatilActivty_ViewBinding(T target, Finder finder, Object source) {
    this.target = target;

    target.bigimagDeatilViewPager = finder.findRequiredViewAsType(source, R.id.bigimag_deatil_ViewPager, "field 'bigimagDeatilViewPager'", ViewPager.class);
    target.bigimagDeatilTextView = finder.findRequiredViewAsType(source, R.id.bigimag_deatil_TextView, "field 'bigimagDeatilTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since target is nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bigimagDeatilViewPager = null;
    target.bigimagDeatilTextView = null;

    this.target = null;
  }
}
