/*
 * Produces TreandFragmentPresenter objects: get() pulls a RetrofitHelper from the provider, builds
 * the presenter with it and then passes it to the members injector. Since injection follows
 * construction, the injected members cannot be used from inside the constructor.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TreandFragmentPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TreandFragmentPresenter_Factory implements Factory<TreandFragmentPresenter> {
  private final MembersInjector<TreandFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TreandFragmentPresenter_Factory(
      MembersInjector<TreandFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TreandFragmentPresenter get() {
    // The provider is asked on every call; whether presenters share one helper depends on that
    // provider.
    TreandFragmentPresenter instance = new TreandFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TreandFragmentPresenter> create(
      MembersInjector<TreandFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TreandFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
