/*
 * Supplies ReadStuPresenter instances for dependency injection. get() takes a helper from the
 * RetrofitHelper provider for the constructor and only then runs the members injector, so fields
 * injected that way are still unset inside the constructor. The asserted null checks on the two
 * collaborators run only when assertions are enabled, and create() builds the factory from them.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new ReadStuPresenter on every get(); it keeps no instance.
 */
public final class ReadStuPresenter_Factory implements Factory<ReadStuPresenter> {
  private final MembersInjector<ReadStuPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ReadStuPresenter_Factory(
      MembersInjector<ReadStuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ReadStuPresenter get() {
    ReadStuPresenter instance =
        new ReadStuPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReadStuPresenter> create(
      MembersInjector<ReadStuPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ReadStuPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
