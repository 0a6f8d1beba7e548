/*
 * Module holding the one Activity passed in at construction and providing it in ActivityScope;
 * every call returns that same object.
 */
package torbeto.com.mentor.di.module;

import android.app.Activity;

import dagger.Module;
import dagger.Provides;

import torbeto.com.mentor.di.ActivityScope;

@Module
public class ActivityModule {
    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    public Activity provideActivity() {
        return mActivity;
    }
}
