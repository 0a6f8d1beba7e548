/*
 * Hands the Dagger graph PublicResourcesPresenter objects; the presenter's constructor stores the
 * helper it is given in its mRetrofitHelper field, and then the members injector runs on the new
 * object.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds PublicResourcesPresenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class PublicResourcesPresenter_Factory implements Factory<PublicResourcesPresenter> {
  private final MembersInjector<PublicResourcesPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public PublicResourcesPresenter_Factory(
      MembersInjector<PublicResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks fire only when assertions are enabled; otherwise a null provider is kept and
    // fails at the first get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public PublicResourcesPresenter get() {
    PublicResourcesPresenter instance = new PublicResourcesPresenter(mRetrofitHelperProvider.get());
    // Runs after construction, on the very object the constructor returned, before it is handed
    // out.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<PublicResourcesPresenter> create(
      MembersInjector<PublicResourcesPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new PublicResourcesPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
