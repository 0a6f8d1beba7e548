/*
 * Creates the ButterKnife binding for MessageCountActivity and returns the Unbinder that undoes
 * it.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class MessageCountActivity_ViewBinder implements ViewBinder<MessageCountActivity> {
  @Override
  public Unbinder bind(Finder finder, MessageCountActivity target, Object source) {
    return new MessageCountActivity_ViewBinding<>(target, finder, source);
  }
}
