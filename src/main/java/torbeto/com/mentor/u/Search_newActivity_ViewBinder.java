/*
 * Gives ButterKnife a Search_newActivity_ViewBinding, which finds the activity's views and wires
 * its clicks whenever bind is called.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"deprecation", "unchecked"})
public final class Search_newActivity_ViewBinder
    implements ViewBinder<Search_newActivity> {

  @Override public Unbinder bind(Finder finder, Search_newActivity target, Object source) {
    return new Search_newActivity_ViewBinding<>(target, finder, source);
  }
}
