/*
 * Dagger factory that returns a new TeachPlanCheckPresenter on each get(). It constructs the
 * presenter with a RetrofitHelper from the provider and then runs the members injector on it. The
 * static create method builds the factory from both dependencies, and the constructor asserts
 * guard against null when assertions are enabled.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class TeachPlanCheckPresenter_Factory implements Factory<TeachPlanCheckPresenter> {
  private final MembersInjector<TeachPlanCheckPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachPlanCheckPresenter_Factory(
      MembersInjector<TeachPlanCheckPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachPlanCheckPresenter get() {
    // The constructor receives the helper before member injection runs, so any injected members
    // see a fully constructed presenter.
    TeachPlanCheckPresenter instance = new TeachPlanCheckPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachPlanCheckPresenter> create(
      MembersInjector<TeachPlanCheckPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachPlanCheckPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
