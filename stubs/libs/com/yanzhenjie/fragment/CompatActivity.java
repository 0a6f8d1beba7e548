/* Stand-in for com.yanzhenjie:fragment's CompatActivity (not served), for album 2.0.2's AlbumActivity: only the members album calls.
   It keeps a stack of NoFragments in the container fragmentLayoutId(); only the top one is shown. */
package com.yanzhenjie.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public abstract class CompatActivity extends AppCompatActivity {
    private final List<NoFragment> mStack = new ArrayList<>();

    protected abstract int fragmentLayoutId();

    @SuppressWarnings("unchecked")
    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return (T) Fragment.instantiate(this, clazz.getName(), args);
    }

    public void startFragment(NoFragment fragment) {
        push(fragment, null, 0);
    }

    void push(NoFragment fragment, NoFragment from, int requestCode) {
        fragment.mFrom = from;
        fragment.mRequestCode = requestCode;
        FragmentTransaction t = getSupportFragmentManager().beginTransaction();
        if (!mStack.isEmpty()) t.hide(mStack.get(mStack.size() - 1));
        t.add(fragmentLayoutId(), fragment).commitAllowingStateLoss();
        mStack.add(fragment);
    }

    /** Closes this fragment and shows the one below it, which gets its result; the last one closes the activity. */
    void pop(NoFragment fragment) {
        int i = mStack.indexOf(fragment);
        if (i < 1) {
            finish();
            return;
        }
        mStack.remove(i);
        FragmentTransaction t = getSupportFragmentManager().beginTransaction().remove(fragment);
        if (i == mStack.size()) t.show(mStack.get(i - 1));
        t.commitAllowingStateLoss();
        if (fragment.mFrom != null) fragment.mFrom.onFragmentResult(fragment.mRequestCode, fragment.mResultCode, fragment.mResult);
    }

    /** Back: closes the top fragment if another is below it; false when there is none to close. */
    public boolean onBackStackFragment() {
        if (mStack.size() < 2) return false;
        pop(mStack.get(mStack.size() - 1));
        return true;
    }
}
