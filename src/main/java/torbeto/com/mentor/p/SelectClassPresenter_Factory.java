/*
 * Builds SelectClassPresenter for Dagger. A RetrofitHelper from the provider feeds the
 * constructor, and the members injector then completes injection on the new instance before get()
 * returns it.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SelectClassPresenter_Factory implements Factory<SelectClassPresenter> {
  private final MembersInjector<SelectClassPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SelectClassPresenter_Factory(
      MembersInjector<SelectClassPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SelectClassPresenter get() {
    SelectClassPresenter instance = new SelectClassPresenter(mRetrofitHelperProvider.get());
    // This runs only after the constructor has returned, so injected members are applied to an
    // object that already holds its RetrofitHelper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectClassPresenter> create(
      MembersInjector<SelectClassPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SelectClassPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
