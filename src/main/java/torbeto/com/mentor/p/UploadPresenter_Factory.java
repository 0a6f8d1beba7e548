/*
 * Dagger factory that creates a new UploadPresenter on every get(). It constructs the presenter
 * with a RetrofitHelper from the provider and then runs the members injector on it. The static
 * create method wires both dependencies, and the constructor asserts reject null when assertions
 * are enabled.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class UploadPresenter_Factory implements Factory<UploadPresenter> {
  private final MembersInjector<UploadPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public UploadPresenter_Factory(
      MembersInjector<UploadPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public UploadPresenter get() {
    // The helper is supplied through the constructor before member injection runs.
    UploadPresenter instance = new UploadPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<UploadPresenter> create(
      MembersInjector<UploadPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new UploadPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
