/*
 * Provides SearchTeacherPresenter to Dagger. get() builds a new presenter on each call from the
 * RetrofitHelper the provider returns, then lets the members injector fill the remaining injection
 * points.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class SearchTeacherPresenter_Factory implements Factory<SearchTeacherPresenter> {
  private final MembersInjector<SearchTeacherPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public SearchTeacherPresenter_Factory(
      MembersInjector<SearchTeacherPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public SearchTeacherPresenter get() {
    SearchTeacherPresenter instance = new SearchTeacherPresenter(mRetrofitHelperProvider.get());
    // This runs after the constructor, so the members injector always sees a presenter that
    // already has its RetrofitHelper.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<SearchTeacherPresenter> create(
      MembersInjector<SearchTeacherPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new SearchTeacherPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
