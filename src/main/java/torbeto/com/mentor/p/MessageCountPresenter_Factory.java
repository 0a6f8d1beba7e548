/*
 * Supplies MessageCountPresenter objects to the Dagger graph: the helper goes in through the
 * constructor, then the members injector fills whatever the presenter takes by field or method
 * injection.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds MessageCountPresenter from a RetrofitHelper provider. Each get() makes a new instance.
 */
public final class MessageCountPresenter_Factory implements Factory<MessageCountPresenter> {
  private final MembersInjector<MessageCountPresenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public MessageCountPresenter_Factory(
      MembersInjector<MessageCountPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public MessageCountPresenter get() {
    // A helper is fetched on every call, so whether presenters share one depends on how that
    // provider is scoped.
    MessageCountPresenter instance = new MessageCountPresenter(mRetrofitHelperProvider.get());
    // Members are set on the finished object, so this step must follow construction.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<MessageCountPresenter> create(
      MembersInjector<MessageCountPresenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new MessageCountPresenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
