/*
 * Dagger factory that creates a new StuTaskDetialsPresenter per get() call. It constructs the
 * presenter with a RetrofitHelper from the provider, then runs the members injector so any
 * injected fields are filled before the instance is returned. The static create just calls the
 * constructor with the same two arguments.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class StuTaskDetialsPresenter_Factory implements Factory<StuTaskDetialsPresenter> {
  private final MembersInjector<StuTaskDetialsPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StuTaskDetialsPresenter_Factory(
      MembersInjector<StuTaskDetialsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StuTaskDetialsPresenter get() {
    StuTaskDetialsPresenter instance =
        new StuTaskDetialsPresenter(mRetrofitHelperProvider.get());
    // This must come after construction because injectMembers needs an existing instance to
    // populate.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StuTaskDetialsPresenter> create(
      MembersInjector<StuTaskDetialsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StuTaskDetialsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
