/*
 * Hands out ApplyFragmentPresenter objects: get() draws a RetrofitHelper from the provider, builds
 * the presenter with it, then runs the members injector on the result. The presenter's constructor
 * ignores its argument, yet a helper is still drawn on every get(), so the provider must be able
 * to supply one.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ApplyFragmentPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class ApplyFragmentPresenter_Factory implements Factory<ApplyFragmentPresenter> {
  private final MembersInjector<ApplyFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ApplyFragmentPresenter_Factory(
      MembersInjector<ApplyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ApplyFragmentPresenter get() {
    // The constructor receives the helper but keeps no reference to it.
    ApplyFragmentPresenter instance = new ApplyFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ApplyFragmentPresenter> create(
      MembersInjector<ApplyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ApplyFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
