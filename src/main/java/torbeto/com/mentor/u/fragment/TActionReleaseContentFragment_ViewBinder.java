/*
 * Creates the binding object that connects the layout's views to the fields of
 * TActionReleaseContentFragment, and returns it as the Unbinder.
 */
package torbeto.com.mentor.u.fragment;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class TActionReleaseContentFragment_ViewBinder implements ViewBinder<TActionReleaseContentFragment> {
  @Override
  public Unbinder bind(Finder finder, TActionReleaseContentFragment target, Object source) {
    return new TActionReleaseContentFragment_ViewBinding<>(target, finder, source);
  }
}
