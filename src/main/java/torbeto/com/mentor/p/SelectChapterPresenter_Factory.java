/*
 * Gives Dagger a way to build SelectChapterPresenter. get() obtains a RetrofitHelper from the
 * provider, creates the presenter with it, and passes the result through the members injector
 * before returning it.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SelectChapterPresenter_Factory
    implements Factory<SelectChapterPresenter> {
  private final MembersInjector<SelectChapterPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SelectChapterPresenter_Factory(
      MembersInjector<SelectChapterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SelectChapterPresenter get() {
    SelectChapterPresenter instance =
        new SelectChapterPresenter(mRetrofitHelperProvider.get());
    // This must follow construction because the members injector needs an existing instance to
    // inject into.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SelectChapterPresenter> create(
      MembersInjector<SelectChapterPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SelectChapterPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
