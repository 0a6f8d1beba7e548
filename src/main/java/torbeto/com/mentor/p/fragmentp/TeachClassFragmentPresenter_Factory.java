/*
 * Builds a TeachClassFragmentPresenter for injection. Each get() takes a RetrofitHelper from its
 * provider and passes it to the constructor, then runs the members injector on the new object, so
 * every call returns a new, fully injected presenter. create() only wraps the constructor.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class TeachClassFragmentPresenter_Factory implements Factory<TeachClassFragmentPresenter> {
  private final MembersInjector<TeachClassFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachClassFragmentPresenter_Factory(
      MembersInjector<TeachClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts reject null arguments only when assertions are enabled; otherwise a null is
    // stored and fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachClassFragmentPresenter get() {
    TeachClassFragmentPresenter instance =
        new TeachClassFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachClassFragmentPresenter> create(
      MembersInjector<TeachClassFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachClassFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
