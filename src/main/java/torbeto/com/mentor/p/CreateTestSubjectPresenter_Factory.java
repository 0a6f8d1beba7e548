/*
 * Dagger factory that turns a RetrofitHelper provider and a members injector into ready
 * presenters. get() first calls the constructor with a fresh provider value, then runs member
 * injection on the result. Fields filled by injection are therefore not yet set while the
 * constructor runs.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new CreateTestSubjectPresenter on every get(); it keeps no instance.
 */
public final class CreateTestSubjectPresenter_Factory implements Factory<CreateTestSubjectPresenter> {
  private final MembersInjector<CreateTestSubjectPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CreateTestSubjectPresenter_Factory(
      MembersInjector<CreateTestSubjectPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Active only with assertions on; otherwise a null provider fails later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateTestSubjectPresenter get() {
    CreateTestSubjectPresenter instance =
        new CreateTestSubjectPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CreateTestSubjectPresenter> create(
      MembersInjector<CreateTestSubjectPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new CreateTestSubjectPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
