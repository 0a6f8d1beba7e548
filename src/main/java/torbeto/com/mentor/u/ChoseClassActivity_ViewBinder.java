/*
 * ButterKnife calls bind here to attach a ChoseClassActivity's views, receiving the
 * ChoseClassActivity_ViewBinding whose unbind later detaches them.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class ChoseClassActivity_ViewBinder implements ViewBinder<ChoseClassActivity> {
  @Override
  public Unbinder bind(Finder finder, ChoseClassActivity target, Object source) {
    return new ChoseClassActivity_ViewBinding<>(target, finder, source);
  }
}
