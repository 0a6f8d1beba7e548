/*
 * Supplies TeachGroupPresenter objects to Dagger: each request pulls a helper for the constructor
 * and then applies members injection to the result.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TeachGroupPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TeachGroupPresenter_Factory implements Factory<TeachGroupPresenter> {
  private final MembersInjector<TeachGroupPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachGroupPresenter_Factory(
      MembersInjector<TeachGroupPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts are skipped unless assertions are enabled, so a null input is not rejected
    // here in normal runs.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachGroupPresenter get() {
    // Helper drawn per call; whether it is shared is up to the provider.
    TeachGroupPresenter instance = new TeachGroupPresenter(mRetrofitHelperProvider.get());
    // Only valid after construction; it sets members on the built presenter.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachGroupPresenter> create(
      MembersInjector<TeachGroupPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachGroupPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
