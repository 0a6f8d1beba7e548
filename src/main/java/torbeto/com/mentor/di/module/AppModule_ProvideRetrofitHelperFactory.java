/*
 * Hands out AppModule's RetrofitHelper through Dagger's Factory; every get() calls the module
 * method, so any caching is the module's, and a null return fails fast.
 */
package torbeto.com.mentor.di.module;

import dagger.internal.Factory;

import torbeto.com.mentor.http.RetrofitHelper;

public final class AppModule_ProvideRetrofitHelperFactory implements Factory<RetrofitHelper> {
  private final AppModule module;

  public AppModule_ProvideRetrofitHelperFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RetrofitHelper get() {
    RetrofitHelper provided = module.provideRetrofitHelper();
    // Null is refused because the provider method carries no @Nullable.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<RetrofitHelper> create(AppModule module) {
    return new AppModule_ProvideRetrofitHelperFactory(module);
  }
}
