/*
 * Creates StudentStatusPresenter objects on demand for Dagger, pairing constructor injection of
 * the helper with members injection afterwards; the two fields are fixed at construction and read
 * on every get().
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds StudentStatusPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class StudentStatusPresenter_Factory implements Factory<StudentStatusPresenter> {
  private final MembersInjector<StudentStatusPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StudentStatusPresenter_Factory(
      MembersInjector<StudentStatusPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StudentStatusPresenter get() {
    // The provider is asked anew each time; whether it yields one shared helper or a fresh one is
    // up to its scope.
    StudentStatusPresenter instance = new StudentStatusPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  /**
   * Static equivalent of the constructor, returning the instance typed as Factory.
   */
  public static Factory<StudentStatusPresenter> create(
      MembersInjector<StudentStatusPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StudentStatusPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
