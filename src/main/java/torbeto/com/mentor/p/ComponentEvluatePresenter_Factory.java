/*
 * Supplies ComponentEvluatePresenter to the dependency graph. The RetrofitHelper provider feeds
 * the constructor, and the members injector then completes the object, so callers get a presenter
 * with its constructor argument and injected members both set.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ComponentEvluatePresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class ComponentEvluatePresenter_Factory implements Factory<ComponentEvluatePresenter> {
  private final MembersInjector<ComponentEvluatePresenter> membersInjector;
  /**
   * The provider is held rather than a helper, so each get() fetches its helper at call time.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ComponentEvluatePresenter_Factory(
      MembersInjector<ComponentEvluatePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ComponentEvluatePresenter get() {
    ComponentEvluatePresenter instance = new ComponentEvluatePresenter(mRetrofitHelperProvider.get());
    // Runs after construction; fields it sets would otherwise stay at their defaults when the
    // presenter is returned.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ComponentEvluatePresenter> create(
      MembersInjector<ComponentEvluatePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ComponentEvluatePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
