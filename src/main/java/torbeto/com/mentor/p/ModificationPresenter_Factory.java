/*
 * Each get() builds a new ModificationPresenter from the RetrofitHelper provider and then runs
 * member injection on it; nothing is cached.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class ModificationPresenter_Factory implements Factory<ModificationPresenter> {
  private final MembersInjector<ModificationPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ModificationPresenter_Factory(
      MembersInjector<ModificationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts take effect only with assertions enabled. Without them a null is kept, and
    // get() throws a NullPointerException when it uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ModificationPresenter get() {
    ModificationPresenter instance = new ModificationPresenter(mRetrofitHelperProvider.get());
    // Members are injected only after the constructor returns.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ModificationPresenter> create(
      MembersInjector<ModificationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ModificationPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
