/*
 * Feeds TeachActionListPresenter objects into the Dagger graph, building each from a freshly drawn
 * helper and then running members injection on it before it is returned.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds TeachActionListPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class TeachActionListPresenter_Factory implements Factory<TeachActionListPresenter> {
  private final MembersInjector<TeachActionListPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public TeachActionListPresenter_Factory(
      MembersInjector<TeachActionListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only with assertions enabled; a null would otherwise wait until get() to fail.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public TeachActionListPresenter get() {
    // One provider call per presenter; the provider's scope decides whether helpers are shared.
    TeachActionListPresenter instance = new TeachActionListPresenter(mRetrofitHelperProvider.get());
    // Follows the constructor, since injection needs the built object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<TeachActionListPresenter> create(
      MembersInjector<TeachActionListPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new TeachActionListPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
