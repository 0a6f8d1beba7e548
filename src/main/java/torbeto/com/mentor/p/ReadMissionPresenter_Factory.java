/*
 * Supplies ReadMissionPresenter instances for dependency injection. get() asks the RetrofitHelper
 * provider for a helper, passes it to the constructor, then runs the members injector on the
 * finished object, so fields injected that way are set only after the constructor has returned.
 * create() is the static way to build the factory from the same two collaborators, and the
 * assertions check them only when assertions are enabled.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new ReadMissionPresenter on every get(); it keeps no instance.
 */
public final class ReadMissionPresenter_Factory implements Factory<ReadMissionPresenter> {
  private final MembersInjector<ReadMissionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ReadMissionPresenter_Factory(
      MembersInjector<ReadMissionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ReadMissionPresenter get() {
    ReadMissionPresenter instance =
        new ReadMissionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ReadMissionPresenter> create(
      MembersInjector<ReadMissionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ReadMissionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
