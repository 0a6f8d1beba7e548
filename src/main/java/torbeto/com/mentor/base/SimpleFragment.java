/*
 * Runs the base fragment lifecycle. onAttach caches the host activity, context and stored uid, and
 * onCreateView inflates getLayoutId. onViewCreated binds views with ButterKnife and then calls
 * initEventAndData, so subclasses fill views only after binding. The views are unbound when the
 * fragment's view is destroyed.
 */
package torbeto.com.mentor.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;
import torbeto.com.mentor.utils.SPUtils;

/**
 * A fragment without a presenter: inflates its layout, binds its views, then fills them.
 */
public abstract class SimpleFragment extends Fragment {

    protected Activity mActivity;
    protected Context mContext;
    /** The logged-in teacher's id, read from the preferences when the fragment is attached. */
    protected String mUid;
    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context is cast to Activity, so the fragment must be hosted by an Activity.
        mActivity = (Activity) context;
        mContext = context;
        mUid = (String) SPUtils.get(context, "uid", "");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is not attached to container here; the fragment manager adds the returned view
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mUnBinder = ButterKnife.bind(this, view);
        initEventAndData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbound after super, once the view is gone, matching the bind in onViewCreated.
        mUnBinder.unbind();
    }

    protected abstract int getLayoutId();

    protected abstract void initEventAndData();
}
