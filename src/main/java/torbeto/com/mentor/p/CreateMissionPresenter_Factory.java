/*
 * Creates CreateMissionPresenter objects on demand. get() pulls a RetrofitHelper from the provider
 * for the constructor and then applies the members injector. The static create() builds this
 * factory from those two inputs.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds CreateMissionPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class CreateMissionPresenter_Factory implements Factory<CreateMissionPresenter> {
  private final MembersInjector<CreateMissionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CreateMissionPresenter_Factory(
      MembersInjector<CreateMissionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions are off unless enabled, so these checks do not stop a null from being kept.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CreateMissionPresenter get() {
    CreateMissionPresenter instance = new CreateMissionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Takes the same inputs as the constructor; the graph uses this to get the factory typed as a
   * Factory.
   */
  public static Factory<CreateMissionPresenter> create(
      MembersInjector<CreateMissionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CreateMissionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
