/*
 * Gives ButterKnife a factory for ModificationActivity: each bind call builds a new
 * ModificationActivity_ViewBinding and returns it as the Unbinder.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

@SuppressWarnings({"deprecation", "unchecked"})
public final class ModificationActivity_ViewBinder
    implements ViewBinder<ModificationActivity> {

  @Override public Unbinder bind(Finder finder, ModificationActivity target, Object source) {
    return new ModificationActivity_ViewBinding<>(target, finder, source);
  }
}
