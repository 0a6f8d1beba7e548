/*
 * Supplies MicroClassFragmentPresenter objects: get() draws a RetrofitHelper from the provider,
 * constructs the presenter with it and then lets the members injector set its injected fields and
 * methods. The provider is asked again on each call, so whether presenters share one helper
 * depends on that provider.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds MicroClassFragmentPresenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class MicroClassFragmentPresenter_Factory implements Factory<MicroClassFragmentPresenter> {
  private final MembersInjector<MicroClassFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MicroClassFragmentPresenter_Factory(
      MembersInjector<MicroClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled; a null otherwise surfaces on the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MicroClassFragmentPresenter get() {
    MicroClassFragmentPresenter instance = new MicroClassFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MicroClassFragmentPresenter> create(
      MembersInjector<MicroClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MicroClassFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
