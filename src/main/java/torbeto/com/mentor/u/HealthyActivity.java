/*
 * Hosts three health tabs in one container. Each tab click replaces the fragment in
 * healthy_content with a newly built fragment, and the header back button finishes the screen. The
 * physical-test fragment is shown first.
 */
package torbeto.com.mentor.u;

import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ComponentEvluatePresenter;
import torbeto.com.mentor.u.fragment.CloudHealthExamFragment;
import torbeto.com.mentor.u.fragment.CloudPhysicalFragment;
import torbeto.com.mentor.u.fragment.CloudSportsFragment;

/**
 * Health, opened from the evaluation home: three tabs (physical test, health check, sports), each
 * its fragment.
 */
public class HealthyActivity extends BaseActivity<ComponentEvluatePresenter> implements View.OnClickListener {

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_healthy;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.healthy_title);
        // The back button and the three tab buttons all use this activity as their listener, and
        // onClick dispatches on the view id.
        for (int id : new int[]{R.id.head_Back, R.id.healthy_physical, R.id.healthy_exam, R.id.healthy_sports}) {
            findViewById(id).setOnClickListener(this);
        }
        show(new CloudPhysicalFragment());
    }

    private void show(Fragment fragment) {
        // replace drops the fragment already in the container, so each tab click builds a fresh
        // fragment and no tab keeps its state across switches. commit runs the change later on the
        // main thread, not at once.
        getSupportFragmentManager().beginTransaction().replace(R.id.healthy_content, fragment).commit();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.healthy_physical:
                show(new CloudPhysicalFragment());
                break;
            case R.id.healthy_exam:
                show(new CloudHealthExamFragment());
                break;
            case R.id.healthy_sports:
                show(new CloudSportsFragment());
                break;
        }
    }

    /**
     * Both loading callbacks of the base view are empty, so this screen never shows progress.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
