/*
 * Tabbed screen that shows one of three resource fragments in one container, along with a header
 * that has back and search actions. Setup and each tab click follow the same steps: hide every
 * fragment already created, then add the chosen one (first time) or show it (later), recolor the
 * three tab labels and underlines, and commit. The three fragment fields and the fragment manager
 * are the shared state that links setup, onClick and hidFragment. The presenter comes from
 * initInject, and it drives the loading overlay through showLoading and hidLoading.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.p.PublicResourcesPresenter;
import torbeto.com.mentor.p.constract.PublicResourcesConstract;
import torbeto.com.mentor.u.fragment.AllResourcesFragment;
import torbeto.com.mentor.u.fragment.GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.MicroClassFragment;

public class PublicResourcesActivity extends BaseActivity<PublicResourcesPresenter> implements PublicResourcesConstract.Ui {

    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.R1)
    RelativeLayout R1;
    @BindView(R.id.R2)
    RelativeLayout R2;
    @BindView(R.id.R3)
    RelativeLayout R3;
    @BindView(R.id.main_FrameLayout)
    FrameLayout mainFrameLayout;
    /**
     * This id is bound as a RelativeLayout despite the field's name; clicking it opens
     * SearchResourceActivity.
     */
    @BindView(R.id.head_right_ImageView)
    RelativeLayout headRightImageView;
    @BindView(R.id.all_resouce)
    TextView allResouce;
    @BindView(R.id.bottom_1)
    TextView bottom1;
    @BindView(R.id.micro_class)
    TextView microClass;
    @BindView(R.id.bottom_2)
    TextView bottom2;
    @BindView(R.id.good_resouces)
    TextView goodResouces;
    @BindView(R.id.bottom_3)
    TextView bottom3;

    /**
     * Null until a fragment is first added or found by tag. hidFragment skips null fields, so tabs
     * never opened cost nothing.
     */
    AllResourcesFragment allResourcesFragment;
    MicroClassFragment microClassFragment;
    GoodResourcesFragment goodResourcesFragment;
    FragmentManager mFragmentManager;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;

    public static boolean shouldFragmentFresh = false;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_publicresources;
    }

    @Override
    protected void initEventAndData() {
        // Fragments are looked up by class-name tag first, so a re-created activity picks up the
        // fragments its FragmentManager restored instead of adding duplicate copies on top of
        // them.
        mFragmentManager = getSupportFragmentManager();
        allResourcesFragment = (AllResourcesFragment) mFragmentManager.findFragmentByTag(AllResourcesFragment.class.getName());
        microClassFragment = (MicroClassFragment) mFragmentManager.findFragmentByTag(MicroClassFragment.class.getName());
        goodResourcesFragment = (GoodResourcesFragment) mFragmentManager.findFragmentByTag(GoodResourcesFragment.class.getName());

        FragmentTransaction ft = mFragmentManager.beginTransaction();
        // Hiding first ensures only one fragment is visible. Any restored fragment that is not the
        // first tab stays hidden after this commit.
        hidFragment(ft);
        if (allResourcesFragment == null) {
            allResourcesFragment = new AllResourcesFragment();
            // The tag matches the one used in the lookups above, which is what makes the restore
            // path find this instance again.
            ft.add(R.id.main_FrameLayout, allResourcesFragment, AllResourcesFragment.class.getName());
        } else {
            ft.show(allResourcesFragment);
        }
        // Tab 1 gets the highlight color for both text and underline, and the other two tabs are
        // reset to black text and a white underline. Every tab case repeats this pattern with its
        // own tab highlighted.
        allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
        bottom1.setBackgroundResource(R.color.head_backgorund);
        microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
        bottom2.setBackgroundResource(R.color.white);
        goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
        bottom3.setBackgroundResource(R.color.white);
        ft.commit();

    }

    /**
     * Shows the overlay and loads the drawable resource into its image through GlideImageLoader.
     */
    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        int id = torbeto.com.mentor.R.drawable.loading;
        GlideImageLoader.load(this,id, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @OnClick({R.id.head_Back, R.id.R1, R.id.head_right_ImageView, R.id.R2, R.id.R3})
    public void onClick(View view) {
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        hidFragment(ft);
        // The view id selects the action. Only the three tab ids commit the transaction started
        // above; back finishes the activity and the search id starts SearchResourceActivity.
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_right_ImageView:
                Intent ir = new Intent(this,SearchResourceActivity.class);
                startActivity(ir);
                break;
            // First tap on tab 1 after tab 2 was opened: hidFragment hides the first two
            // fragments, this fragment is not null so it is shown again, and tab 1 is highlighted.
            case R.id.R1:
                if (allResourcesFragment == null) {
                    allResourcesFragment = new AllResourcesFragment();
                    ft.add(R.id.main_FrameLayout, allResourcesFragment, AllResourcesFragment.class.getName());
                } else {
                    ft.show(allResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.head_backgorund));
                bottom1.setBackgroundResource(R.color.head_backgorund);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                ft.commit();
                break;
            // First tap on tab 2 after setup: hidFragment hides the first-tab fragment,
            // microClassFragment is null so it is created and added with its tag, and tab 2 is
            // highlighted.
            case R.id.R2:
                if (microClassFragment == null) {
                    microClassFragment = new MicroClassFragment();
                    ft.add(R.id.main_FrameLayout, microClassFragment, MicroClassFragment.class.getName());
                } else {
                    ft.show(microClassFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.head_backgorund));
                bottom2.setBackgroundResource(R.color.head_backgorund);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.main_bottom_black));
                bottom3.setBackgroundResource(R.color.white);
                ft.commit();
                break;
            // Tab 3 follows the same create-or-show steps. Repeated taps reuse the same instance
            // rather than adding another.
            case R.id.R3:
                if (goodResourcesFragment == null) {
                    goodResourcesFragment = new GoodResourcesFragment();
                    ft.add(R.id.main_FrameLayout, goodResourcesFragment, GoodResourcesFragment.class.getName());
                } else {
                    ft.show(goodResourcesFragment);
                }
                allResouce.setTextColor(allResouce.getResources().getColor(R.color.main_bottom_black));
                bottom1.setBackgroundResource(R.color.white);
                microClass.setTextColor(microClass.getResources().getColor(R.color.main_bottom_black));
                bottom2.setBackgroundResource(R.color.white);
                goodResouces.setTextColor(goodResouces.getResources().getColor(R.color.head_backgorund));
                bottom3.setBackgroundResource(R.color.head_backgorund);
                ft.commit();
                break;
        }
    }

    /**
     * Adds a hide for each fragment created so far to the given transaction. It does not commit;
     * the caller then shows one fragment and commits.
     */
    private void hidFragment(FragmentTransaction ft) {
        if (allResourcesFragment != null) {
            ft.hide(allResourcesFragment);
        }
        if (microClassFragment != null) {
            ft.hide(microClassFragment);
        }
        if (goodResourcesFragment != null) {
            ft.hide(goodResourcesFragment);
        }
    }
}
