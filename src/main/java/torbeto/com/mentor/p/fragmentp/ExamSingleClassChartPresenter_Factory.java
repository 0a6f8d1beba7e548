/*
 * Produces ExamSingleClassChartPresenter objects in two steps: the constructor takes a
 * RetrofitHelper drawn from the held provider, and the members injector then sets whatever the
 * presenter declares for field or method injection. Both dependencies are fixed when the factory
 * is built and reused for every object it produces.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ExamSingleClassChartPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class ExamSingleClassChartPresenter_Factory implements Factory<ExamSingleClassChartPresenter> {
  private final MembersInjector<ExamSingleClassChartPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExamSingleClassChartPresenter_Factory(
      MembersInjector<ExamSingleClassChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExamSingleClassChartPresenter get() {
    ExamSingleClassChartPresenter instance = new ExamSingleClassChartPresenter(mRetrofitHelperProvider.get());
    // Runs after construction, so code in the presenter's constructor cannot rely on injected
    // members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as calling the constructor, typed as the Factory interface.
   */
  public static Factory<ExamSingleClassChartPresenter> create(
      MembersInjector<ExamSingleClassChartPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExamSingleClassChartPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
