/*
 * get() takes a RetrofitHelper from the provider, builds the presenter with it and then runs the
 * members injector on the result. Nothing is kept between calls.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new MissionCenterPresenter on every get(); it keeps no instance.
 */
public final class MissionCenterPresenter_Factory implements Factory<MissionCenterPresenter> {
  private final MembersInjector<MissionCenterPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MissionCenterPresenter_Factory(
      MembersInjector<MissionCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts check only when assertions are enabled. Otherwise a null argument is stored
    // here and causes a NullPointerException later, in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MissionCenterPresenter get() {
    MissionCenterPresenter instance =
        new MissionCenterPresenter(mRetrofitHelperProvider.get());
    // Member injection runs on the object the constructor has already built, so the constructor
    // cannot see injected members.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * This static shortcut only wraps the constructor.
   */
  public static Factory<MissionCenterPresenter> create(
      MembersInjector<MissionCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MissionCenterPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
