/*
 * Creates a SearchResourceActivity_ViewBinding for the given target and source and returns it as
 * the Unbinder the caller later releases.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

public final class SearchResourceActivity_ViewBinder implements ViewBinder<SearchResourceActivity> {
  @Override
  public Unbinder bind(Finder finder, SearchResourceActivity target, Object source) {
    return new SearchResourceActivity_ViewBinding<>(target, finder, source);
  }
}
