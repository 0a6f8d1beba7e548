/* Stand-in for com.yanzhenjie:fragment's NoFragment (not served), for album 2.0.2's fragments: only the members album calls or overrides. */
package com.yanzhenjie.fragment;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.view.menu.ActionMenuItem;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;

public class NoFragment extends Fragment {
    NoFragment mFrom;
    int mRequestCode;
    int mResultCode = Activity.RESULT_CANCELED;
    Bundle mResult;
    private Toolbar mToolbar;

    private CompatActivity host() {
        return (CompatActivity) getActivity();
    }

    public <T extends NoFragment> T fragment(Class<T> clazz, Bundle args) {
        return host().fragment(clazz, args);
    }

    public void startFragmentForResult(NoFragment fragment, int requestCode) {
        host().push(fragment, this, requestCode);
    }

    /** Called when a fragment this one started for a result closes. */
    public void onFragmentResult(int requestCode, int resultCode, Bundle result) {
    }

    public void setResult(int resultCode) {
        mResultCode = resultCode;
    }

    public void setResult(int resultCode, Bundle result) {
        mResultCode = resultCode;
        mResult = result;
    }

    public void finish() {
        host().pop(this);
    }

    /** The toolbar gets this fragment's options menu; its navigation button is the home item, and else back. */
    public void setToolbar(Toolbar toolbar) {
        mToolbar = toolbar;
        onCreateOptionsMenu(toolbar.getMenu(), getActivity().getMenuInflater());
        toolbar.setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                return onOptionsItemSelected(item);
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!onOptionsItemSelected(new ActionMenuItem(v.getContext(), 0, android.R.id.home, 0, 0, null))) {
                    getActivity().onBackPressed();
                }
            }
        });
    }

    public void setTitle(CharSequence title) {
        mToolbar.setTitle(title);
    }

    public void displayHomeAsUpEnabled(Drawable icon) {
        mToolbar.setNavigationIcon(icon);
    }

    public void displayHomeAsUpEnabled(int iconRes) {
        mToolbar.setNavigationIcon(iconRes);
    }
}
