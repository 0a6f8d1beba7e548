/*
 * Makes TeachCenterPresenter objects for Dagger in two steps per request, constructor injection of
 * a helper and then members injection; neither step caches anything here.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TeachCenterPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TeachCenterPresenter_Factory implements Factory<TeachCenterPresenter> {
  private final MembersInjector<TeachCenterPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachCenterPresenter_Factory(
      MembersInjector<TeachCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachCenterPresenter get() {
    // The helper comes from a fresh provider call; its sharing depends on that provider's scope.
    TeachCenterPresenter instance = new TeachCenterPresenter(mRetrofitHelperProvider.get());
    // Runs second because it fills members of an object that must already exist.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static twin of the constructor.
   */
  public static Factory<TeachCenterPresenter> create(
      MembersInjector<TeachCenterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachCenterPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
