/*
 * Produces ExamSingleGradeChartPresenter objects: each get() pulls a RetrofitHelper from the held
 * provider, passes it to the presenter's constructor and then hands the object to the members
 * injector. The injector and provider are fixed when the factory is built and shared by every
 * object it produces.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ExamSingleGradeChartPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class ExamSingleGradeChartPresenter_Factory implements Factory<ExamSingleGradeChartPresenter> {
  private final MembersInjector<ExamSingleGradeChartPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExamSingleGradeChartPresenter_Factory(
      MembersInjector<ExamSingleGradeChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when assertions are enabled; otherwise a null argument is stored and fails
    // later, at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExamSingleGradeChartPresenter get() {
    ExamSingleGradeChartPresenter instance = new ExamSingleGradeChartPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExamSingleGradeChartPresenter> create(
      MembersInjector<ExamSingleGradeChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExamSingleGradeChartPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
