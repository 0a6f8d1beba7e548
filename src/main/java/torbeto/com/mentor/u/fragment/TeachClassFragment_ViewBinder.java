/*
 * Creates the view binding for a TeachClassFragment, passing on the finder and view source it is
 * given.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TeachClassFragment_ViewBinder implements ViewBinder<TeachClassFragment> {
  @Override public Unbinder bind(Finder finder, TeachClassFragment target, Object source) {
    return new TeachClassFragment_ViewBinding<>(target, finder, source);
  }
}
