package torbeto.com.mentor.u;

import butterknife.Unbinder;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

/**
 * ButterKnife calls this to create the view binding for CreateTestSubjectActivity.
 */
public final class CreateTestSubjectActivity_ViewBinder implements ViewBinder<CreateTestSubjectActivity> {
  @Override
  public Unbinder bind(Finder finder, CreateTestSubjectActivity target, Object source) {
    return new CreateTestSubjectActivity_ViewBinding<>(target, finder, source);
  }
}
