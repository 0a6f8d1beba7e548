/*
 * Dagger factory for TeachPlanLibPresenter. On each get() it pulls a RetrofitHelper from the
 * provider, passes it to the constructor and then applies the members injector. create builds the
 * factory, and the constructor asserts check both dependencies for null when assertions are on.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class TeachPlanLibPresenter_Factory implements Factory<TeachPlanLibPresenter> {
  private final MembersInjector<TeachPlanLibPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachPlanLibPresenter_Factory(
      MembersInjector<TeachPlanLibPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachPlanLibPresenter get() {
    // A new presenter is returned on every call, and member injection follows construction.
    TeachPlanLibPresenter instance = new TeachPlanLibPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachPlanLibPresenter> create(
      MembersInjector<TeachPlanLibPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachPlanLibPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
