/*
 * Hands out AllResourcesFragmentPresenter objects: get() asks the provider for a RetrofitHelper,
 * passes it to the presenter's constructor, then lets the members injector fill the injected
 * fields and methods. Because injection follows construction, those members are still unset while
 * the constructor runs.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds AllResourcesFragmentPresenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class AllResourcesFragmentPresenter_Factory implements Factory<AllResourcesFragmentPresenter> {
  private final MembersInjector<AllResourcesFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public AllResourcesFragmentPresenter_Factory(
      MembersInjector<AllResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only with assertions enabled; without them a null is kept and first fails
    // when get() dereferences it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public AllResourcesFragmentPresenter get() {
    AllResourcesFragmentPresenter instance = new AllResourcesFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<AllResourcesFragmentPresenter> create(
      MembersInjector<AllResourcesFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new AllResourcesFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
