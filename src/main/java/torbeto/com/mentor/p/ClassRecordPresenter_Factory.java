/*
 * Builds ClassRecordPresenter for the dependency graph in two steps: construction with a
 * RetrofitHelper taken from the provider, then member injection on the new object. The static
 * create() wires both inputs.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds ClassRecordPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class ClassRecordPresenter_Factory implements Factory<ClassRecordPresenter> {
  private final MembersInjector<ClassRecordPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public ClassRecordPresenter_Factory(
      MembersInjector<ClassRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null input is stored and
    // first fails inside get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public ClassRecordPresenter get() {
    ClassRecordPresenter instance = new ClassRecordPresenter(mRetrofitHelperProvider.get());
    membersInjector.injectMembers(instance);
    // Member injection needs an existing object, so it comes after the constructor.
    return instance;
  }

  public static Factory<ClassRecordPresenter> create(
      MembersInjector<ClassRecordPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new ClassRecordPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
