/*
 * Supplies TActionReleaseContentFPresenter objects: get() draws a RetrofitHelper, passes it to the
 * presenter's constructor and then runs the members injector on the result. That constructor
 * stores nothing from the helper, so the presenter keeps no link to it, yet a helper is still
 * drawn from the provider on every call.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TActionReleaseContentFPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TActionReleaseContentFPresenter_Factory implements Factory<TActionReleaseContentFPresenter> {
  private final MembersInjector<TActionReleaseContentFPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TActionReleaseContentFPresenter_Factory(
      MembersInjector<TActionReleaseContentFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TActionReleaseContentFPresenter get() {
    TActionReleaseContentFPresenter instance = new TActionReleaseContentFPresenter(mRetrofitHelperProvider.get());
    // Runs after construction, so injected members are unset inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TActionReleaseContentFPresenter> create(
      MembersInjector<TActionReleaseContentFPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TActionReleaseContentFPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
