/*
 * Supplies TaskDetailsPresenter instances for dependency injection. get() takes a helper from the
 * RetrofitHelper provider at each call, passes it to the constructor and then runs the members
 * injector, so fields injected that way are unset while the constructor runs. create() builds the
 * factory from the two collaborators.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Creates a new TaskDetailsPresenter on every get(); it keeps no instance.
 */
public final class TaskDetailsPresenter_Factory implements Factory<TaskDetailsPresenter> {
  private final MembersInjector<TaskDetailsPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TaskDetailsPresenter_Factory(
      MembersInjector<TaskDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // The assert checks run only when assertions are enabled; otherwise a null is stored and fails
    // later in get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TaskDetailsPresenter get() {
    TaskDetailsPresenter instance =
        new TaskDetailsPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TaskDetailsPresenter> create(
      MembersInjector<TaskDetailsPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TaskDetailsPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
