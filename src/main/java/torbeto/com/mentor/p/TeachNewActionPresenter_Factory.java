/*
 * Dagger factory for TeachNewActionPresenter. Each get() pulls a RetrofitHelper from the provider,
 * constructs the presenter with it and then applies the members injector before returning it.
 * create is the static entry point, and the constructor asserts reject null dependencies when
 * assertions are on.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class TeachNewActionPresenter_Factory implements Factory<TeachNewActionPresenter> {
  private final MembersInjector<TeachNewActionPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachNewActionPresenter_Factory(
      MembersInjector<TeachNewActionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachNewActionPresenter get() {
    // Each call builds a separate presenter rather than reusing one, and member injection runs
    // only after the constructor has set the helper.
    TeachNewActionPresenter instance = new TeachNewActionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachNewActionPresenter> create(
      MembersInjector<TeachNewActionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachNewActionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
