/*
 * Dagger factory that builds a new TeachGroupSettingPresenter on every get(). It takes a
 * RetrofitHelper from the provider, passes it to the constructor, then runs the members injector
 * on the new instance. The static create method wires the two dependencies, and the constructor
 * asserts check that both are non-null when assertions are enabled.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class TeachGroupSettingPresenter_Factory implements Factory<TeachGroupSettingPresenter> {
  private final MembersInjector<TeachGroupSettingPresenter> membersInjector;

  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachGroupSettingPresenter_Factory(
      MembersInjector<TeachGroupSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachGroupSettingPresenter get() {
    // Construction comes first, so injected members are filled only after the helper is in place.
    TeachGroupSettingPresenter instance = new TeachGroupSettingPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachGroupSettingPresenter> create(
      MembersInjector<TeachGroupSettingPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachGroupSettingPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
