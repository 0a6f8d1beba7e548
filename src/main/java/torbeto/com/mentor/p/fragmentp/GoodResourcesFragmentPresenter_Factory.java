/*
 * Supplies GoodResourcesFragmentPresenter objects for injection: get() passes a RetrofitHelper
 * from the provider to the presenter's constructor, then runs the members injector on the new
 * object. Injected fields and methods are therefore still unset while the constructor runs.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds GoodResourcesFragmentPresenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class GoodResourcesFragmentPresenter_Factory implements Factory<GoodResourcesFragmentPresenter> {
  private final MembersInjector<GoodResourcesFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public GoodResourcesFragmentPresenter_Factory(
      MembersInjector<GoodResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public GoodResourcesFragmentPresenter get() {
    GoodResourcesFragmentPresenter instance = new GoodResourcesFragmentPresenter(mRetrofitHelperProvider.get());
    // Any member the presenter marks for injection is filled here, after the constructor has
    // returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<GoodResourcesFragmentPresenter> create(
      MembersInjector<GoodResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Equivalent to the constructor, returned as the Factory interface.
    return new GoodResourcesFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
