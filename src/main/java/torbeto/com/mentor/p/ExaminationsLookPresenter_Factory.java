/*
 * Turns a RetrofitHelper provider and a members injector into ExaminationsLookPresenter objects.
 * Each get() constructs one around a helper and then injects its members, so both kinds of
 * dependency are in place when it is returned.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds a new ExaminationsLookPresenter on each get(); no instance is cached.
 */
public final class ExaminationsLookPresenter_Factory implements Factory<ExaminationsLookPresenter> {
  /**
   * Applied to every new presenter after its constructor has run.
   */
  private final MembersInjector<ExaminationsLookPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExaminationsLookPresenter_Factory(
      MembersInjector<ExaminationsLookPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks work only with assertions enabled; without them a null passes here and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExaminationsLookPresenter get() {
    ExaminationsLookPresenter instance =
        new ExaminationsLookPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExaminationsLookPresenter> create(
      MembersInjector<ExaminationsLookPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExaminationsLookPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
