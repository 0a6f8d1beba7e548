/*
 * Provides the Activity that hosts the wrapped fragment, under the fragment scope.
 */
package torbeto.com.mentor.di.module;

import android.app.Activity;
import android.support.v4.app.Fragment;

import dagger.Module;
import dagger.Provides;

import torbeto.com.mentor.di.FragmentScope;

@Module
public class FragmentModule {
    private final Fragment mFragment;

    public FragmentModule(Fragment fragment) {
        this.mFragment = fragment;
    }

    @Provides
    @FragmentScope
    public Activity provideActivity() {
        // getActivity() is null before attach and after detach, and the generated factory rejects
        // a null with a NullPointerException.
        return mFragment.getActivity();
    }
}
