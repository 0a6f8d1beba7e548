/*
 * Supplies ResourcesDetailPresenter objects: each get() hands a RetrofitHelper from the provider
 * to the presenter's constructor and then passes the new object through the members injector.
 * Construction comes first, so the injected members are unavailable inside the constructor.
 */
package torbeto.com.mentor.p.fragmentp;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ResourcesDetailPresenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class ResourcesDetailPresenter_Factory implements Factory<ResourcesDetailPresenter> {
  private final MembersInjector<ResourcesDetailPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ResourcesDetailPresenter_Factory(
      MembersInjector<ResourcesDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts run only when assertions are enabled; otherwise a null is stored and fails on
    // the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ResourcesDetailPresenter get() {
    ResourcesDetailPresenter instance = new ResourcesDetailPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Same as the constructor, typed as the Factory interface.
   */
  public static Factory<ResourcesDetailPresenter> create(
      MembersInjector<ResourcesDetailPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ResourcesDetailPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
