/*
 * Shows the shared fragment_cloud_healthy layout with its title TextView set to the healthy_sports
 * string.
 */
package torbeto.com.mentor.u.fragment;

import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleFragment;

/**
 * HealthyActivity's 体育运动 tab: its title.
 */
public class CloudSportsFragment extends SimpleFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cloud_healthy;
    }

    /**
     * getView() is null until the fragment's view exists, so this must run after inflation.
     */
    @Override
    protected void initEventAndData() {
        ((TextView) getView().findViewById(R.id.cloud_healthy_TextView)).setText(R.string.healthy_sports);
    }
}
