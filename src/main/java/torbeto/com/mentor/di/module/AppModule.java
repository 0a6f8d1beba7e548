/*
 * Module giving the graph the App and a RetrofitHelper, both marked Singleton.
 * provideRetrofitHelper makes a new RetrofitHelper on each call, so keeping one instance rests on
 * the component caching it.
 */
package torbeto.com.mentor.di.module;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.ContextLife;
import torbeto.com.mentor.http.RetrofitHelper;

@Module
public class AppModule {
    private final App application;

    public AppModule(App application) {
        this.application = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    App provideApplicationContext() {
        return application;
    }

    @Provides
    @Singleton
    RetrofitHelper provideRetrofitHelper() {
        return new RetrofitHelper();
    }
}
