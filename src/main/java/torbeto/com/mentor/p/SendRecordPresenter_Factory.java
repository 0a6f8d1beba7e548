/*
 * Dagger factory that builds a fresh SendRecordPresenter on each get(). The presenter is
 * constructed with a RetrofitHelper taken from the provider, then the members injector is run on
 * it before it is returned. create is a static shortcut to the constructor.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SendRecordPresenter_Factory implements Factory<SendRecordPresenter> {
  private final MembersInjector<SendRecordPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SendRecordPresenter_Factory(
      MembersInjector<SendRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null argument is
    // accepted here and fails later inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SendRecordPresenter get() {
    SendRecordPresenter instance =
        new SendRecordPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendRecordPresenter> create(
      MembersInjector<SendRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SendRecordPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
