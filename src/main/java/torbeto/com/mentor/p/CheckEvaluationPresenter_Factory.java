/*
 * Gives the dependency graph a way to build CheckEvaluationPresenter. get() asks the
 * RetrofitHelper provider for a helper and passes it to the constructor. The members injector then
 * fills the presenter's injected fields before the presenter is handed out.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds CheckEvaluationPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class CheckEvaluationPresenter_Factory implements Factory<CheckEvaluationPresenter> {
  /**
   * Fills whatever the presenter marks for field or method injection, after it has been
   * constructed.
   */
  private final MembersInjector<CheckEvaluationPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public CheckEvaluationPresenter_Factory(
      MembersInjector<CheckEvaluationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public CheckEvaluationPresenter get() {
    // The provider is asked again on every call, and its own binding decides whether the helper is
    // shared.
    CheckEvaluationPresenter instance = new CheckEvaluationPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<CheckEvaluationPresenter> create(
      MembersInjector<CheckEvaluationPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new CheckEvaluationPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
