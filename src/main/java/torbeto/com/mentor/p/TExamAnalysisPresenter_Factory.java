/*
 * Gives Dagger TExamAnalysisPresenter objects: get() draws a RetrofitHelper, passes it to the
 * constructor, then lets the members injector complete the object.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds a new TExamAnalysisPresenter on each get(); no instance is cached.
 */
public final class TExamAnalysisPresenter_Factory implements Factory<TExamAnalysisPresenter> {
  private final MembersInjector<TExamAnalysisPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TExamAnalysisPresenter_Factory(
      MembersInjector<TExamAnalysisPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only when the JVM has assertions on; with them off a null slips
    // through to get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TExamAnalysisPresenter get() {
    // Each presenter gets its own helper request; sharing depends on the provider's scope.
    TExamAnalysisPresenter instance =
        new TExamAnalysisPresenter(mRetrofitHelperProvider.get());
    // Order matters: members can only be injected into an object that already exists.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TExamAnalysisPresenter> create(
      MembersInjector<TExamAnalysisPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TExamAnalysisPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
