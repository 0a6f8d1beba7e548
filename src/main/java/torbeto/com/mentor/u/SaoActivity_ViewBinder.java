/*
 * Creates a SaoActivity_ViewBinding for the given target and source, and returns it as the
 * Unbinder that later clears it.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SaoActivity_ViewBinder implements ViewBinder<SaoActivity> {
  @Override
  public Unbinder bind(Finder finder, SaoActivity target, Object source) {
    return new SaoActivity_ViewBinding<>(target, finder, source);
  }
}
