/*
 * Declares the Dagger component that fills the @Inject members of the app's fragments, in parallel
 * with ActivityComponent but using FragmentModule and @FragmentScope. It also depends on
 * AppComponent, so from there only the App context and RetrofitHelper reach fragments. Everything
 * else, the Activity included, comes from FragmentModule. Bindings scoped with @FragmentScope are
 * created once per component instance, so a fragment that builds its own component gets its own
 * copies.
 */
package torbeto.com.mentor.di.component;

import android.app.Activity;

import dagger.Component;

import torbeto.com.mentor.di.FragmentScope;
import torbeto.com.mentor.di.module.FragmentModule;
import torbeto.com.mentor.u.fragment.AllResourcesFragment;
import torbeto.com.mentor.u.fragment.ApplyFragment;
import torbeto.com.mentor.u.fragment.CloudFragment;
import torbeto.com.mentor.u.fragment.CloudHealthExamFragment;
import torbeto.com.mentor.u.fragment.CloudPhysicalFragment;
import torbeto.com.mentor.u.fragment.CloudSportsFragment;
import torbeto.com.mentor.u.fragment.GoodFragment;
import torbeto.com.mentor.u.fragment.GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.HomeFragment;
import torbeto.com.mentor.u.fragment.MicroClassFragment;
import torbeto.com.mentor.u.fragment.MyFragment;
import torbeto.com.mentor.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentor.u.fragment.MyUploadFragment;
import torbeto.com.mentor.u.fragment.PassFragment;
import torbeto.com.mentor.u.fragment.Search_AllResourcesFragment;
import torbeto.com.mentor.u.fragment.Search_GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.Search_MicroClassFragment;
import torbeto.com.mentor.u.fragment.ServiceFragment;
import torbeto.com.mentor.u.fragment.ShareFragment;
import torbeto.com.mentor.u.fragment.ShareTeachingPlanFragment;
import torbeto.com.mentor.u.fragment.StudentUploadFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseContentFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseGradeFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseGroupFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseNameFragment;
import torbeto.com.mentor.u.fragment.TeachActionFragment;
import torbeto.com.mentor.u.fragment.TeachClassFragment;
import torbeto.com.mentor.u.fragment.TrendFragment;
import torbeto.com.mentor.u.fragmentsimple.ClassesTrendBitmapFragment;
import torbeto.com.mentor.u.fragmentsimple.GradeTrendBitmapFragment;

@FragmentScope
@Component (dependencies = AppComponent.class,modules = {FragmentModule.class})
public interface FragmentComponent {

    // AppComponent exposes no Activity, so FragmentModule has to bind it. Fragments or their
    // helpers can then read it from the component.
    Activity getActivity();
    // Overloads resolve on the declared parameter type. Each fragment class, including those in
    // the fragmentsimple package, needs its own method here to have its @Inject fields filled.
    void inject(GradeTrendBitmapFragment activity);
    void inject(ClassesTrendBitmapFragment activity);
    void inject(MicroClassFragment activity);
    void inject(TrendFragment activity);
    void inject(TActionReleaseGradeFragment activity);
    void inject(TActionReleaseGroupFragment activity);
    void inject(TeachActionFragment activity);
    void inject(TActionReleaseNameFragment activity);
    void inject(TActionReleaseContentFragment activity);
    void inject(TeachClassFragment activity);
    void inject(StudentUploadFragment activity);
    void inject(MyTeachingPlanFragment activity);
    void inject(Search_MicroClassFragment activity);
    void inject(ShareTeachingPlanFragment activity);
    void inject(Search_AllResourcesFragment activity);
    void inject(Search_GoodResourcesFragment activity);
    void inject(ApplyFragment activity);
    void inject(AllResourcesFragment activity);
    void inject(GoodResourcesFragment activity);
    void inject(GoodFragment activity);
    void inject(MyUploadFragment activity);
    void inject(ShareFragment activity);
    void inject(PassFragment activity);
    void inject(CloudPhysicalFragment activity);
    void inject(CloudHealthExamFragment activity);
    void inject(CloudSportsFragment activity);
    void inject(CloudFragment activity);
    void inject(ServiceFragment activity);
    void inject(HomeFragment activity);
    // A fragment class left out of this list can't be passed at all unless it extends a listed
    // one. In that case only the listed class's fields are injected.
    void inject(MyFragment activity);
}
