/*
 * Injects the app's fragments, wiring each one to its presenter. The component depends on an
 * AppComponent for the RetrofitHelper, which every presenter factory here receives, and on a
 * FragmentModule for the Activity. For each presenter type, initialize builds a chain: a presenter
 * provider fed by retrofitHelperProvider, then a BaseFragment members injector fed by that
 * provider, then a fragment injector that delegates to it. Each inject method runs the matching
 * injector, and fragments with no chain get a no-op injector, so nothing is set on them here. Both
 * Builder inputs must be set before build.
 */
package torbeto.com.mentor.di.component;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.base.BaseFragment_MembersInjector;
import torbeto.com.mentor.di.module.FragmentModule;
import torbeto.com.mentor.di.module.FragmentModule_ProvideActivityFactory;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.fragmentp.AllResourcesFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.AllResourcesFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.ApplyFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.ApplyFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.ExamSingleClassChartPresenter;
import torbeto.com.mentor.p.fragmentp.ExamSingleClassChartPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.ExamSingleGradeChartPresenter;
import torbeto.com.mentor.p.fragmentp.ExamSingleGradeChartPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.GoodResourcesFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.GoodResourcesFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.MicroClassFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.MicroClassFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.MyFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.MyFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.TActionReleaseContentFPresenter;
import torbeto.com.mentor.p.fragmentp.TActionReleaseContentFPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.TActionReleaseGradeFPresenter;
import torbeto.com.mentor.p.fragmentp.TActionReleaseGradeFPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.TeachClassFragmentPresenter_Factory;
import torbeto.com.mentor.p.fragmentp.TreandFragmentPresenter;
import torbeto.com.mentor.p.fragmentp.TreandFragmentPresenter_Factory;
import torbeto.com.mentor.u.fragment.AllResourcesFragment;
import torbeto.com.mentor.u.fragment.CloudFragment;
import torbeto.com.mentor.u.fragment.ApplyFragment;
import torbeto.com.mentor.u.fragment.CloudHealthExamFragment;
import torbeto.com.mentor.u.fragment.CloudPhysicalFragment;
import torbeto.com.mentor.u.fragment.CloudSportsFragment;
import torbeto.com.mentor.u.fragment.GoodFragment;
import torbeto.com.mentor.u.fragment.GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.HomeFragment;
import torbeto.com.mentor.u.fragment.MicroClassFragment;
import torbeto.com.mentor.u.fragment.MyFragment;
import torbeto.com.mentor.u.fragment.MyUploadFragment;
import torbeto.com.mentor.u.fragment.Search_AllResourcesFragment;
import torbeto.com.mentor.u.fragment.Search_GoodResourcesFragment;
import torbeto.com.mentor.u.fragment.Search_MicroClassFragment;
import torbeto.com.mentor.u.fragment.ServiceFragment;
import torbeto.com.mentor.u.fragment.ShareFragment;
import torbeto.com.mentor.u.fragment.StudentUploadFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseGroupFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseContentFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseGradeFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseNameFragment;
import torbeto.com.mentor.u.fragment.TeachActionFragment;
import torbeto.com.mentor.u.fragment.MyTeachingPlanFragment;
import torbeto.com.mentor.u.fragment.ShareTeachingPlanFragment;
import torbeto.com.mentor.u.fragment.TeachClassFragment;
import torbeto.com.mentor.u.fragment.PassFragment;
import torbeto.com.mentor.u.fragment.TrendFragment;
import torbeto.com.mentor.u.fragmentsimple.ClassesTrendBitmapFragment;
import torbeto.com.mentor.u.fragmentsimple.GradeTrendBitmapFragment;

@SuppressWarnings("unchecked")
public final class DaggerFragmentComponent implements FragmentComponent {
  /**
   * All providers and injectors are assigned once in initialize and never reassigned; each
   * numbered baseFragmentMembersInjector belongs to the one presenter type named in its generic
   * argument.
   */
  private Provider<Activity> provideActivityProvider;
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private Provider<ExamSingleGradeChartPresenter> examSingleGradeChartPresenterProvider;
  private MembersInjector<BaseFragment<ExamSingleGradeChartPresenter>> baseFragmentMembersInjector;
  private MembersInjector<GradeTrendBitmapFragment> gradeTrendBitmapFragmentMembersInjector;
  private Provider<ExamSingleClassChartPresenter> examSingleClassChartPresenterProvider;
  private MembersInjector<BaseFragment<ExamSingleClassChartPresenter>> baseFragmentMembersInjector1;
  private MembersInjector<ClassesTrendBitmapFragment> classesTrendBitmapFragmentMembersInjector;
  private Provider<MicroClassFragmentPresenter> microClassFragmentPresenterProvider;
  private MembersInjector<BaseFragment<MicroClassFragmentPresenter>> baseFragmentMembersInjector2;
  private MembersInjector<MicroClassFragment> microClassFragmentMembersInjector;
  private Provider<TreandFragmentPresenter> treandFragmentPresenterProvider;
  private MembersInjector<BaseFragment<TreandFragmentPresenter>> baseFragmentMembersInjector3;
  private MembersInjector<TrendFragment> trendFragmentMembersInjector;
  private MembersInjector<PassFragment> passFragmentMembersInjector;
  private MembersInjector<GoodFragment> goodFragmentMembersInjector;
  private Provider<TActionReleaseGradeFPresenter> tActionReleaseGradeFPresenterProvider;
  private MembersInjector<BaseFragment<TActionReleaseGradeFPresenter>> baseFragmentMembersInjector4;
  private MembersInjector<TActionReleaseGradeFragment> tActionReleaseGradeFragmentMembersInjector;
  private Provider<TActionReleaseContentFPresenter> tActionReleaseContentFPresenterProvider;
  private MembersInjector<BaseFragment<TActionReleaseContentFPresenter>> baseFragmentMembersInjector5;
  private MembersInjector<TActionReleaseContentFragment> tActionReleaseContentFragmentMembersInjector;
  private Provider<TeachClassFragmentPresenter> teachClassFragmentPresenterProvider;
  private MembersInjector<BaseFragment<TeachClassFragmentPresenter>> baseFragmentMembersInjector6;
  private MembersInjector<TeachClassFragment> teachClassFragmentMembersInjector;
  private MembersInjector<MyTeachingPlanFragment> myTeachingPlanFragmentMembersInjector;
  private MembersInjector<ShareTeachingPlanFragment> shareTeachingPlanFragmentMembersInjector;
  private Provider<ApplyFragmentPresenter> applyFragmentPresenterProvider;
  private MembersInjector<BaseFragment<ApplyFragmentPresenter>> baseFragmentMembersInjector7;
  private MembersInjector<ApplyFragment> applyFragmentMembersInjector;
  private Provider<AllResourcesFragmentPresenter> allResourcesFragmentPresenterProvider;
  private MembersInjector<BaseFragment<AllResourcesFragmentPresenter>> baseFragmentMembersInjector8;
  private MembersInjector<AllResourcesFragment> allResourcesFragmentMembersInjector;
  private Provider<GoodResourcesFragmentPresenter> goodResourcesFragmentPresenterProvider;
  private MembersInjector<BaseFragment<GoodResourcesFragmentPresenter>> baseFragmentMembersInjector9;
  private MembersInjector<GoodResourcesFragment> goodResourcesFragmentMembersInjector;
  private Provider<MyFragmentPresenter> myFragmentPresenterProvider;
  private MembersInjector<BaseFragment<MyFragmentPresenter>> baseFragmentMembersInjector10;
  private MembersInjector<MyFragment> myFragmentMembersInjector;

  /**
   * The constructor is private, so instances come only from Builder.build, which has already
   * checked both inputs; the assert runs only when assertions are enabled.
   */
  private DaggerFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: Java passes each field's current value, so retrofitHelperProvider must
   * exist before any presenter factory, and each presenter provider before the injector that takes
   * it, or they would capture null. initialize itself calls no get().
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // ScopedProvider keeps the first Activity the module gives, so getActivity returns that same
    // object for the life of this component instance; a new component asks its module again.
    this.provideActivityProvider =
        ScopedProvider.create(FragmentModule_ProvideActivityFactory.create(builder.fragmentModule));

    // An anonymous Factory stands for the AppComponent dependency: each get asks the component
    // again and stores nothing itself. With DaggerAppComponent, that call returns its one shared
    // RetrofitHelper.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // The component is copied from the builder once, when this factory is made, so later
          // setter calls on the same builder do not reach it.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            RetrofitHelper provided = appComponent.retrofitHelper();
            // A null from the AppComponent fails at the moment a presenter is being provided, not
            // at build, with NullPointerException.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Presenters get a no-op members injector and the RetrofitHelper provider. The result is not
    // wrapped in ScopedProvider, so nothing in this component keeps one presenter between calls.
    this.examSingleGradeChartPresenterProvider =
        ExamSingleGradeChartPresenter_Factory.create(MembersInjectors.<ExamSingleGradeChartPresenter>noOp(), retrofitHelperProvider);

    // The BaseFragment injector is handed the presenter provider; noOp() fills the supertype slot,
    // so nothing above BaseFragment is injected by this chain.
    this.baseFragmentMembersInjector =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), examSingleGradeChartPresenterProvider);

    // delegatingTo lets the BaseFragment<ExamSingleGradeChartPresenter> injector serve
    // GradeTrendBitmapFragment, so only members that BaseFragment declares are injected; fields
    // declared on the fragment class itself get nothing from this chain.
    this.gradeTrendBitmapFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector);

    // The class chart chain has its own provider and injector1, so the two chart fragments never
    // draw their presenters from the same provider.
    this.examSingleClassChartPresenterProvider =
        ExamSingleClassChartPresenter_Factory.create(MembersInjectors.<ExamSingleClassChartPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector1 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), examSingleClassChartPresenterProvider);

    this.classesTrendBitmapFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector1);

    // MicroClassFragment gets a presenter through this chain, while Search_MicroClassFragment,
    // injected further down, gets none.
    this.microClassFragmentPresenterProvider =
        MicroClassFragmentPresenter_Factory.create(MembersInjectors.<MicroClassFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector2 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), microClassFragmentPresenterProvider);

    this.microClassFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector2);

    // The Treand chain is the one reused by several fragment types; three injectors below delegate
    // to injector3.
    this.treandFragmentPresenterProvider =
        TreandFragmentPresenter_Factory.create(MembersInjectors.<TreandFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector3 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), treandFragmentPresenterProvider);

    this.trendFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    // Trend, Pass and Good fragments all reuse baseFragmentMembersInjector3, so each is given a
    // TreandFragmentPresenter from the same provider. A fragment that needs another presenter type
    // needs its own chain here.
    this.passFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    this.goodFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector3);

    this.tActionReleaseGradeFPresenterProvider =
        TActionReleaseGradeFPresenter_Factory.create(MembersInjectors.<TActionReleaseGradeFPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector4 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), tActionReleaseGradeFPresenterProvider);

    this.tActionReleaseGradeFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector4);

    this.tActionReleaseContentFPresenterProvider =
        TActionReleaseContentFPresenter_Factory.create(MembersInjectors.<TActionReleaseContentFPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector5 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), tActionReleaseContentFPresenterProvider);

    this.tActionReleaseContentFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector5);

    this.teachClassFragmentPresenterProvider =
        TeachClassFragmentPresenter_Factory.create(MembersInjectors.<TeachClassFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector6 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), teachClassFragmentPresenterProvider);

    this.teachClassFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    // MyTeachingPlanFragment and ShareTeachingPlanFragment, like TeachClassFragment, delegate to
    // injector6 and so each receives a TeachClassFragmentPresenter.
    this.myTeachingPlanFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    this.shareTeachingPlanFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector6);

    this.applyFragmentPresenterProvider =
        ApplyFragmentPresenter_Factory.create(MembersInjectors.<ApplyFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector7 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), applyFragmentPresenterProvider);

    this.applyFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector7);

    this.allResourcesFragmentPresenterProvider =
        AllResourcesFragmentPresenter_Factory.create(MembersInjectors.<AllResourcesFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector8 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), allResourcesFragmentPresenterProvider);

    this.allResourcesFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector8);

    this.goodResourcesFragmentPresenterProvider =
        GoodResourcesFragmentPresenter_Factory.create(MembersInjectors.<GoodResourcesFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector9 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), goodResourcesFragmentPresenterProvider);

    this.goodResourcesFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector9);

    this.myFragmentPresenterProvider =
        MyFragmentPresenter_Factory.create(MembersInjectors.<MyFragmentPresenter>noOp(), retrofitHelperProvider);

    this.baseFragmentMembersInjector10 =
        BaseFragment_MembersInjector.create(MembersInjectors.noOp(), myFragmentPresenterProvider);

    this.myFragmentMembersInjector = MembersInjectors.delegatingTo(baseFragmentMembersInjector10);
  }

  /**
   * This returns the Activity held by the ScopedProvider; only the first call reaches
   * FragmentModule.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload runs the injector built for that fragment type. Java picks the overload
   * by the argument's static type, so a subclass passed under its parent's type gets the parent's
   * injector.
   */
  @Override
  public void inject(GradeTrendBitmapFragment gradeTrendBitmapFragment) {
    gradeTrendBitmapFragmentMembersInjector.injectMembers(gradeTrendBitmapFragment);
  }

  @Override
  public void inject(ClassesTrendBitmapFragment classesTrendBitmapFragment) {
    classesTrendBitmapFragmentMembersInjector.injectMembers(classesTrendBitmapFragment);
  }

  @Override
  public void inject(MicroClassFragment microClassFragment) {
    microClassFragmentMembersInjector.injectMembers(microClassFragment);
  }

  @Override
  public void inject(TrendFragment trendFragment) {
    trendFragmentMembersInjector.injectMembers(trendFragment);
  }

  @Override
  public void inject(PassFragment passFragment) {
    passFragmentMembersInjector.injectMembers(passFragment);
  }

  @Override
  public void inject(GoodFragment goodFragment) {
    goodFragmentMembersInjector.injectMembers(goodFragment);
  }

  @Override
  public void inject(TActionReleaseGradeFragment tActionReleaseGradeFragment) {
    tActionReleaseGradeFragmentMembersInjector.injectMembers(tActionReleaseGradeFragment);
  }

  /**
   * The no-op injector leaves TActionReleaseGroupFragment untouched; any field it expects from
   * injection keeps whatever the fragment itself set.
   */
  @Override
  public void inject(TActionReleaseGroupFragment tActionReleaseGroupFragment) {
    MembersInjectors.<TActionReleaseGroupFragment>noOp().injectMembers(tActionReleaseGroupFragment);
  }

  @Override
  public void inject(TActionReleaseContentFragment tActionReleaseContentFragment) {
    tActionReleaseContentFragmentMembersInjector.injectMembers(tActionReleaseContentFragment);
  }

  @Override
  public void inject(TeachClassFragment teachClassFragment) {
    teachClassFragmentMembersInjector.injectMembers(teachClassFragment);
  }

  @Override
  public void inject(MyTeachingPlanFragment myTeachingPlanFragment) {
    myTeachingPlanFragmentMembersInjector.injectMembers(myTeachingPlanFragment);
  }

  @Override
  public void inject(ShareTeachingPlanFragment shareTeachingPlanFragment) {
    shareTeachingPlanFragmentMembersInjector.injectMembers(shareTeachingPlanFragment);
  }

  @Override
  public void inject(ApplyFragment applyFragment) {
    applyFragmentMembersInjector.injectMembers(applyFragment);
  }

  @Override
  public void inject(AllResourcesFragment allResourcesFragment) {
    allResourcesFragmentMembersInjector.injectMembers(allResourcesFragment);
  }

  @Override
  public void inject(GoodResourcesFragment goodResourcesFragment) {
    goodResourcesFragmentMembersInjector.injectMembers(goodResourcesFragment);
  }

  /**
   * The three search fragments get no injection, unlike MicroClassFragment, AllResourcesFragment
   * and GoodResourcesFragment, whose chains are built in initialize.
   */
  @Override
  public void inject(Search_MicroClassFragment search_MicroClassFragment) {
    MembersInjectors.<Search_MicroClassFragment>noOp().injectMembers(search_MicroClassFragment);
  }

  @Override
  public void inject(Search_AllResourcesFragment search_AllResourcesFragment) {
    MembersInjectors.<Search_AllResourcesFragment>noOp().injectMembers(search_AllResourcesFragment);
  }

  @Override
  public void inject(Search_GoodResourcesFragment search_GoodResourcesFragment) {
    MembersInjectors.<Search_GoodResourcesFragment>noOp().injectMembers(search_GoodResourcesFragment);
  }

  @Override
  public void inject(MyFragment myFragment) {
    myFragmentMembersInjector.injectMembers(myFragment);
  }

  /**
   * The cloud, service, home, upload, share, release-name and teach-action fragments below
   * likewise pass through a no-op injector and receive no presenter here.
   */
  @Override
  public void inject(CloudPhysicalFragment cloudPhysicalFragment) {
    MembersInjectors.<CloudPhysicalFragment>noOp().injectMembers(cloudPhysicalFragment);
  }

  @Override
  public void inject(CloudHealthExamFragment cloudHealthExamFragment) {
    MembersInjectors.<CloudHealthExamFragment>noOp().injectMembers(cloudHealthExamFragment);
  }

  @Override
  public void inject(CloudSportsFragment cloudSportsFragment) {
    MembersInjectors.<CloudSportsFragment>noOp().injectMembers(cloudSportsFragment);
  }

  @Override
  public void inject(ServiceFragment serviceFragment) {
    MembersInjectors.<ServiceFragment>noOp().injectMembers(serviceFragment);
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    MembersInjectors.<HomeFragment>noOp().injectMembers(homeFragment);
  }

  @Override
  public void inject(MyUploadFragment myUploadFragment) {
    MembersInjectors.<MyUploadFragment>noOp().injectMembers(myUploadFragment);
  }

  @Override
  public void inject(ShareFragment shareFragment) {
    MembersInjectors.<ShareFragment>noOp().injectMembers(shareFragment);
  }

  @Override
  public void inject(CloudFragment cloudFragment) {
    MembersInjectors.<CloudFragment>noOp().injectMembers(cloudFragment);
  }

  @Override
  public void inject(StudentUploadFragment studentUploadFragment) {
    MembersInjectors.<StudentUploadFragment>noOp().injectMembers(studentUploadFragment);
  }

  @Override
  public void inject(TActionReleaseNameFragment tActionReleaseNameFragment) {
    MembersInjectors.<TActionReleaseNameFragment>noOp().injectMembers(tActionReleaseNameFragment);
  }

  @Override
  public void inject(TeachActionFragment teachActionFragment) {
    MembersInjectors.<TeachActionFragment>noOp().injectMembers(teachActionFragment);
  }

  /**
   * Collects the two inputs. The setters may be called in any order, and again to replace a value,
   * and each one returns the builder for chaining.
   */
  public static final class Builder {
    private FragmentModule fragmentModule;
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      // A missing input is reported here as IllegalStateException, before any provider is built.
      if (fragmentModule == null) {
        throw new IllegalStateException("fragmentModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The component is constructed only after both inputs are checked, and initialize then wires
      // every provider in one pass.
      return new DaggerFragmentComponent(this);
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // Null is rejected at once with NullPointerException, rather than left for build to report
      // as a missing input.
      if (fragmentModule == null) {
        throw new NullPointerException("fragmentModule");
      }
      this.fragmentModule = fragmentModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
