/*
 * Dagger factory that returns a newly built StuTaskSolutionPresenter from each get(). A
 * RetrofitHelper from the provider goes to the constructor, and the members injector then runs on
 * the result before it is handed back. create is a static convenience that forwards to the
 * constructor.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class StuTaskSolutionPresenter_Factory implements Factory<StuTaskSolutionPresenter> {
  private final MembersInjector<StuTaskSolutionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StuTaskSolutionPresenter_Factory(
      MembersInjector<StuTaskSolutionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Null checks happen only under enabled Java assertions; without them, a null provider would
    // surface as an exception in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StuTaskSolutionPresenter get() {
    StuTaskSolutionPresenter instance =
        new StuTaskSolutionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StuTaskSolutionPresenter> create(
      MembersInjector<StuTaskSolutionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StuTaskSolutionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
