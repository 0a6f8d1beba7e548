/*
 * Creates SearchResourcePresenter objects for Dagger. Each get() call pulls a RetrofitHelper from
 * the provider, constructs the presenter with it, and applies the members injector before handing
 * the instance back.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SearchResourcePresenter_Factory implements Factory<SearchResourcePresenter> {
  private final MembersInjector<SearchResourcePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SearchResourcePresenter_Factory(
      MembersInjector<SearchResourcePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SearchResourcePresenter get() {
    SearchResourcePresenter instance = new SearchResourcePresenter(mRetrofitHelperProvider.get());
    // Constructor injection runs first and field or method injection second, so the members
    // injector works on an object that is already built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchResourcePresenter> create(
      MembersInjector<SearchResourcePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SearchResourcePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
