/*
 * Dagger factory that supplies a new StudentConditionPresenter each time get() is called. It
 * builds the presenter from a RetrofitHelper obtained from the provider, then lets the members
 * injector fill any injected members before returning it. create only passes its arguments through
 * to the constructor.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

public final class StudentConditionPresenter_Factory implements Factory<StudentConditionPresenter> {
  private final MembersInjector<StudentConditionPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public StudentConditionPresenter_Factory(
      MembersInjector<StudentConditionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These asserts take effect only when the JVM runs with assertions enabled; otherwise nulls
    // pass through unchecked until get() uses them.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public StudentConditionPresenter get() {
    StudentConditionPresenter instance =
        new StudentConditionPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<StudentConditionPresenter> create(
      MembersInjector<StudentConditionPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new StudentConditionPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
