/*
 * Root Dagger component built from AppModule; its single instance shares the App context and
 * RetrofitHelper with the components that depend on it.
 */
package torbeto.com.mentor.di.component;

import dagger.Component;

import javax.inject.Singleton;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.di.ContextLife;
import torbeto.com.mentor.di.module.AppModule;
import torbeto.com.mentor.http.RetrofitHelper;

@Singleton
@Component ( modules = {AppModule.class} )
public interface AppComponent {
    @ContextLife("Application")
    App getContext();
    RetrofitHelper retrofitHelper();
}
