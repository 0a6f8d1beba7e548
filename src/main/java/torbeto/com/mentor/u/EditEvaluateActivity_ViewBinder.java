/*
 * Returns a new EditEvaluateActivity_ViewBinding over target, finder and source; Butter Knife
 * keeps it as the Unbinder for the activity.
 */
package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * Creates the binding for EditEvaluateActivity.
 */
public final class EditEvaluateActivity_ViewBinder implements ViewBinder<EditEvaluateActivity> {
  @Override public Unbinder bind(Finder finder, EditEvaluateActivity target, Object source) {
    return new EditEvaluateActivity_ViewBinding<>(target, finder, source);
  }
}
