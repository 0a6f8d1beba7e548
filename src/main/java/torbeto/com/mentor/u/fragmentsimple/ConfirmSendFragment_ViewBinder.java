/*
 * Factory that builds the view binding for ConfirmSendFragment.
 */
package torbeto.com.mentor.u.fragmentsimple;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ConfirmSendFragment_ViewBinder implements ViewBinder<ConfirmSendFragment> {
  @Override public Unbinder bind(Finder finder, ConfirmSendFragment target, Object source) {
    return new ConfirmSendFragment_ViewBinding<>(target, finder, source);
  }
}
