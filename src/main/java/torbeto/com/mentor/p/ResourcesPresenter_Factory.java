/*
 * Supplies a new ResourcesPresenter on each get() and keeps no instance. The RetrofitHelper
 * provider is read at every call, so each presenter gets whatever helper the provider hands out at
 * that moment.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class ResourcesPresenter_Factory implements Factory<ResourcesPresenter> {
  private final MembersInjector<ResourcesPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ResourcesPresenter_Factory(
      MembersInjector<ResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ResourcesPresenter get() {
    ResourcesPresenter instance = new ResourcesPresenter(mRetrofitHelperProvider.get());
    // Members are injected only after the constructor returns, so fields injected this way cannot
    // be used inside the constructor.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ResourcesPresenter> create(
      MembersInjector<ResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ResourcesPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
