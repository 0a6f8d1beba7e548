/*
 * Builds ExaminationsPresenter for the dependency graph. The RetrofitHelper provider supplies the
 * constructor argument, and the members injector finishes the new object. The static create()
 * returns this factory typed as a Factory.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds a new ExaminationsPresenter on each get(); no instance is cached.
 */
public final class ExaminationsPresenter_Factory implements Factory<ExaminationsPresenter> {
  private final MembersInjector<ExaminationsPresenter> membersInjector;
  /**
   * The provider is stored, not a helper, so no RetrofitHelper is fetched until get() runs.
   */
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ExaminationsPresenter_Factory(
      MembersInjector<ExaminationsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ExaminationsPresenter get() {
    ExaminationsPresenter instance =
        new ExaminationsPresenter(mRetrofitHelperProvider.get());
    // Must follow construction, because injection works on an existing instance.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<ExaminationsPresenter> create(
      MembersInjector<ExaminationsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ExaminationsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
