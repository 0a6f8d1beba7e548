/*
 * Provides VideoPlayerPrsenter objects to Dagger, constructing each with a helper from the
 * provider and then completing it through the members injector.
 */
package torbeto.com.mentor.p;

import dagger.MembersInjector;
import dagger.internal.Factory;

import javax.inject.Provider;

import torbeto.com.mentor.http.RetrofitHelper;

/**
 * Builds VideoPlayerPrsenter from a RetrofitHelper provider. Each get() returns a new
 * instance.
 */
public final class VideoPlayerPrsenter_Factory implements Factory<VideoPlayerPrsenter> {
  private final MembersInjector<VideoPlayerPrsenter> membersInjector;
  private final Provider<RetrofitHelper> mRetrofitHelperProvider;

  public VideoPlayerPrsenter_Factory(
      MembersInjector<VideoPlayerPrsenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    // Checked only under enabled assertions; otherwise nulls are kept and fail on first use in
    // get().
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert mRetrofitHelperProvider != null;
    this.mRetrofitHelperProvider = mRetrofitHelperProvider;
  }

  @Override
  public VideoPlayerPrsenter get() {
    // Each presenter triggers its own provider call; the provider's scope decides whether helpers
    // repeat.
    VideoPlayerPrsenter instance = new VideoPlayerPrsenter(mRetrofitHelperProvider.get());
    // Must follow the constructor, since it injects into that object.
    membersInjector.injectMembers(instance);
    return instance;
  }

  public static Factory<VideoPlayerPrsenter> create(
      MembersInjector<VideoPlayerPrsenter> membersInjector,
      Provider<RetrofitHelper> mRetrofitHelperProvider) {
    return new VideoPlayerPrsenter_Factory(membersInjector, mRetrofitHelperProvider);
  }
}
