/*
 * Dagger factory that makes a new SelectShareTeachPlanPresenter on every get(). It takes a
 * RetrofitHelper from the provider and passes it to the constructor, then applies the members
 * injector to the finished instance before returning it. The static create only forwards its two
 * arguments to the constructor.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SelectShareTeachPlanPresenter_Factory implements Factory<SelectShareTeachPlanPresenter> {
  private final MembersInjector<SelectShareTeachPlanPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SelectShareTeachPlanPresenter_Factory(
      MembersInjector<SelectShareTeachPlanPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SelectShareTeachPlanPresenter get() {
    SelectShareTeachPlanPresenter instance =
        new SelectShareTeachPlanPresenter(mRetrofitHelperProvider.get());
    // Field injection runs after the constructor returns, so injected members are not yet set
    // while the constructor body executes.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectShareTeachPlanPresenter> create(
      MembersInjector<SelectShareTeachPlanPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SelectShareTeachPlanPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
