/*
 * Hands BigImagDeatilActivty binding to its ViewBinding class, which fills the pager and counter
 * fields.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class BigImagDeatilActivty_ViewBinder implements ViewBinder<BigImagDeatilActivty> {
  @Override public Unbinder bind(Finder finder, BigImagDeatilActivty target, Object source) {
    return new BigImagDeatilActivty_ViewBinding<>(target, finder, source);
  }
}
