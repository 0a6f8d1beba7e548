/*
 * Builds the application-wide object graph from one AppModule. The App and the RetrofitHelper are
 * each wrapped in ScopedProvider, so every call to getContext or retrofitHelper after the first
 * returns the same instance. A Builder must be given the module before build is called.
 */
package torbeto.com.mentor.di.component;

import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.module.AppModule;
import torbeto.com.mentor.di.module.AppModule_ProvideApplicationContextFactory;
import torbeto.com.mentor.di.module.AppModule_ProvideRetrofitHelperFactory;
import torbeto.com.mentor.http.RetrofitHelper;

public final class DaggerAppComponent implements AppComponent {
  private Provider<App> provideApplicationContextProvider;
  private Provider<RetrofitHelper> provideRetrofitHelperProvider;

  private DaggerAppComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationContextProvider =
        ScopedProvider.create(AppModule_ProvideApplicationContextFactory.create(builder.appModule));

    // ScopedProvider keeps the first result of the module's factory; without it each
    // retrofitHelper call would reach provideRetrofitHelper, which makes a new RetrofitHelper.
    this.provideRetrofitHelperProvider =
        ScopedProvider.create(AppModule_ProvideRetrofitHelperFactory.create(builder.appModule));
  }

  @Override
  public App getContext() {
    return provideApplicationContextProvider.get();
  }

  @Override
  public RetrofitHelper retrofitHelper() {
    return provideRetrofitHelperProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private Builder() {}

    public AppComponent build() {
      // A module that was never set fails here with IllegalStateException, while the setter
      // rejects null at once with NullPointerException.
      if (appModule == null) {
        throw new IllegalStateException("appModule must be set");
      }
      return new DaggerAppComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("appModule");
      }
      this.appModule = appModule;
      return this;
    }
  }
}
