/*
 * Shows one of four pages beneath a bottom radio bar. A checked-tab listener maps the checked id
 * to the fragment at the same index in mFragments, and show swaps pages in a single transaction.
 * Each fragment is added to the content frame the first time its tab is picked and is afterwards
 * only hidden and shown, so pages keep their state.
 */
package torbeto.com.mentor;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;

import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.u.fragment.HomeFragment;
import torbeto.com.mentor.u.fragment.ApplyFragment;
import torbeto.com.mentor.u.fragment.MyFragment;
import torbeto.com.mentor.u.fragment.ServiceFragment;

/**
 * The main screen after log-in: a page for each tab of the bottom bar.
 */
public class MainActivity extends SimpleActivity {
    @BindView(R.id.main_tab_RadioGroup)
    RadioGroup mTabRadioGroup;

    private final Fragment[] mFragments = {new HomeFragment(), new ApplyFragment(), new ServiceFragment(), new MyFragment()};
    private final int[] mTabIds = {R.id.main_home_RadioButton, R.id.main_apply_RadioButton, R.id.main_service_RadioButton, R.id.main_my_RadioButton};
    private Fragment mShown;

    @Override
    protected int getLayout() {
        return R.layout.activity_main;
    }

    @Override
    protected void initEventAndData() {
        mTabRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                for (int i = 0; i < mTabIds.length; i++) {
                    if (mTabIds[i] == checkedId) {
                        show(mFragments[i]);
                    }
                }
            }
        });
        // The listener is attached first so that this check fires it and the home page appears at
        // start.
        mTabRadioGroup.check(mTabIds[0]);
    }

    private void show(Fragment fragment) {
        // Re-picking the tab already on screen leaves the fragments untouched.
        if (fragment == mShown) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mShown != null) {
            transaction.hide(mShown);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.main_content_FrameLayout, fragment);
        }
        transaction.commit();
        // mShown is updated after commit so the next switch knows which page to hide.
        mShown = fragment;
    }
}
