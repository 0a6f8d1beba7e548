/*
 * Supplies LoginPresenter: get() constructs it with a RetrofitHelper from the provider, then lets
 * the members injector set its injected fields and methods before returning it.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds LoginPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These are Java assertions, so the check runs only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public LoginPresenter get() {
    // The helper comes from the provider on each call, and the provider's binding decides whether
    // it is shared.
    LoginPresenter instance = new LoginPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new LoginPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
