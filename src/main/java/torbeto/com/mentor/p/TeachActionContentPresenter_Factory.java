/*
 * Produces TeachActionContentPresenter objects for Dagger by constructor-injecting a helper and
 * then members-injecting the new object; both collaborators come in once and are kept final.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TeachActionContentPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TeachActionContentPresenter_Factory implements Factory<TeachActionContentPresenter> {
  private final MembersInjector<TeachActionContentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachActionContentPresenter_Factory(
      MembersInjector<TeachActionContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Assertions guard the inputs only when enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachActionContentPresenter get() {
    // Calls the provider every time, so any sharing of helpers between presenters comes from that
    // provider's scope, not from here.
    TeachActionContentPresenter instance = new TeachActionContentPresenter(mRetrofitHelperProvider.get());
    // Must come after construction, as it works on the object just built.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachActionContentPresenter> create(
      MembersInjector<TeachActionContentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachActionContentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
