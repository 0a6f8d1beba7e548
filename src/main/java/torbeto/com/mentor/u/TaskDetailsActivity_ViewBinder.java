package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to create the view binding for TaskDetailsActivity.
 */
public final class TaskDetailsActivity_ViewBinder implements ViewBinder<TaskDetailsActivity> {
  @Override
  public Unbinder bind(Finder finder, TaskDetailsActivity target, Object source) {
    return new TaskDetailsActivity_ViewBinding<>(target, finder, source);
  }
}
