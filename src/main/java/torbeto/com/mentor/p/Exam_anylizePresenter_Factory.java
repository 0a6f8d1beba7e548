/*
 * Produces Exam_anylizePresenter for the dependency graph. The constructor receives a
 * RetrofitHelper from the provider, and the members injector then completes the object before it
 * is returned. The factory keeps only these two inputs and no other state.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds a new Exam_anylizePresenter on each get(); no instance is cached.
 */
public final class Exam_anylizePresenter_Factory implements Factory<Exam_anylizePresenter> {
  private final MembersInjector<Exam_anylizePresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public Exam_anylizePresenter_Factory(
      MembersInjector<Exam_anylizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public Exam_anylizePresenter get() {
    // One provider call per get(); whether two presenters share a helper depends on how the
    // provider is bound.
    Exam_anylizePresenter instance =
        new Exam_anylizePresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static entry point that takes the same two inputs as the constructor.
   */
  public static Factory<Exam_anylizePresenter> create(
      MembersInjector<Exam_anylizePresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new Exam_anylizePresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
