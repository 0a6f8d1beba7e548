/*
 * Produces TActionReleaseGradeFPresenter objects in two steps: a RetrofitHelper from the held
 * provider goes to the presenter's constructor, then the members injector sets whatever the
 * presenter marks for field or method injection. Both collaborators are fixed when the factory is
 * built and used for every object it makes.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TActionReleaseGradeFPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TActionReleaseGradeFPresenter_Factory implements Factory<TActionReleaseGradeFPresenter> {
  private final MembersInjector<TActionReleaseGradeFPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TActionReleaseGradeFPresenter_Factory(
      MembersInjector<TActionReleaseGradeFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when assertions are enabled; a null otherwise surfaces at get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TActionReleaseGradeFPresenter get() {
    TActionReleaseGradeFPresenter instance = new TActionReleaseGradeFPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Equivalent to the constructor, typed as the Factory interface.
   */
  public static Factory<TActionReleaseGradeFPresenter> create(
      MembersInjector<TActionReleaseGradeFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TActionReleaseGradeFPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
