/*
 * Supplies MyFragmentPresenter objects: get() draws a RetrofitHelper, builds the presenter with it
 * and runs the members injector on the result. MyFragmentPresenter's constructor stores nothing
 * from the helper it is given.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds MyFragmentPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class MyFragmentPresenter_Factory implements Factory<MyFragmentPresenter> {
  private final MembersInjector<MyFragmentPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MyFragmentPresenter_Factory(
      MembersInjector<MyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only when assertions are enabled.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MyFragmentPresenter get() {
    // A helper is still drawn from the provider on every call even though the constructor keeps
    // none of it.
    MyFragmentPresenter instance = new MyFragmentPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MyFragmentPresenter> create(
      MembersInjector<MyFragmentPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MyFragmentPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
