/*
 * Dagger factory for SendStudentPresenter. Each get() asks the provider for a RetrofitHelper,
 * constructs a new presenter with it and then applies the members injector, so callers never share
 * an instance through this factory. create simply wraps the constructor.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SendStudentPresenter_Factory implements Factory<SendStudentPresenter> {
  private final MembersInjector<SendStudentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SendStudentPresenter_Factory(
      MembersInjector<SendStudentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // With assertions disabled, which is the usual JVM default, these lines do nothing and null
    // inputs are stored unchecked.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SendStudentPresenter get() {
    SendStudentPresenter instance =
        new SendStudentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SendStudentPresenter> create(
      MembersInjector<SendStudentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SendStudentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
