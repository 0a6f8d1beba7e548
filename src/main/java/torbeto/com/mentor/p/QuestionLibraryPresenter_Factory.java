/*
 * get() takes a RetrofitHelper from the provider, constructs a new QuestionLibraryPresenter with
 * it and then injects its members.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new QuestionLibraryPresenter on every get(); it keeps no instance.
 */
public final class QuestionLibraryPresenter_Factory implements Factory<QuestionLibraryPresenter> {
  private final MembersInjector<QuestionLibraryPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public QuestionLibraryPresenter_Factory(
      MembersInjector<QuestionLibraryPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These null checks run only with assertions enabled. Otherwise a null slips through, and
    // get() fails with a NullPointerException.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public QuestionLibraryPresenter get() {
    QuestionLibraryPresenter instance =
        new QuestionLibraryPresenter(mRetrofitHelperProvider.get());
    // Members are injected after construction, so the constructor cannot rely on them.
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * create only forwards to the constructor.
   */
  public static Factory<QuestionLibraryPresenter> create(
      MembersInjector<QuestionLibraryPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new QuestionLibraryPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
