/*
 * Wires the activity-level dependency graph: a Builder takes an ActivityModule and an
 * AppComponent, and from them the constructor builds a scoped Activity provider, a RetrofitHelper
 * provider and one presenter-to-injector chain per presenter type. Each chain is built the same
 * way. A presenter factory receives the shared retrofitHelperProvider. A BaseActivity injector is
 * bound to that presenter provider. Each concrete activity's injector forwards to one of those
 * BaseActivity injectors, so several activities can share a presenter type. The fields are filled
 * by three initialize stages that must run in their fixed order, because later stages reuse chains
 * built earlier. Once build() returns, callers use the inject overloads to populate an activity
 * and getActivity() to read the scoped Activity.
 */
package torbeto.com.mentor.di.component;

import android.app.Activity;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.ScopedProvider;

import javax.inject.Provider;

import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.base.BaseActivity_MembersInjector;
import torbeto.com.mentor.di.module.ActivityModule;
import torbeto.com.mentor.di.module.ActivityModule_ProvideActivityFactory;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.CheckEvaluationPresenter;
import torbeto.com.mentor.p.CheckEvaluationPresenter_Factory;
import torbeto.com.mentor.p.ClassRecordPresenter;
import torbeto.com.mentor.p.ClassRecordPresenter_Factory;
import torbeto.com.mentor.p.ComponentEvluatePresenter;
import torbeto.com.mentor.p.ComponentEvluatePresenter_Factory;
import torbeto.com.mentor.p.CreateMissionPresenter;
import torbeto.com.mentor.p.CreateMissionPresenter_Factory;
import torbeto.com.mentor.p.CreateTestSubjectPresenter;
import torbeto.com.mentor.p.CreateTestSubjectPresenter_Factory;
import torbeto.com.mentor.p.Exam_anylizePresenter;
import torbeto.com.mentor.p.Exam_anylizePresenter_Factory;
import torbeto.com.mentor.p.ExaminationsLookPresenter;
import torbeto.com.mentor.p.ExaminationsLookPresenter_Factory;
import torbeto.com.mentor.p.ExaminationsPresenter;
import torbeto.com.mentor.p.ExaminationsPresenter_Factory;
import torbeto.com.mentor.p.LoginPresenter;
import torbeto.com.mentor.p.LoginPresenter_Factory;
import torbeto.com.mentor.p.MessageCountPresenter;
import torbeto.com.mentor.p.MessageCountPresenter_Factory;
import torbeto.com.mentor.p.MissionCenterPresenter;
import torbeto.com.mentor.p.MissionCenterPresenter_Factory;
import torbeto.com.mentor.p.ModificationPresenter;
import torbeto.com.mentor.p.ModificationPresenter_Factory;
import torbeto.com.mentor.p.PublicResourcesPresenter;
import torbeto.com.mentor.p.PublicResourcesPresenter_Factory;
import torbeto.com.mentor.p.QuestionLibraryPresenter;
import torbeto.com.mentor.p.QuestionLibraryPresenter_Factory;
import torbeto.com.mentor.p.ReadMissionPresenter;
import torbeto.com.mentor.p.ReadMissionPresenter_Factory;
import torbeto.com.mentor.p.ReadStuPresenter;
import torbeto.com.mentor.p.ReadStuPresenter_Factory;
import torbeto.com.mentor.p.ResourcesPresenter;
import torbeto.com.mentor.p.ResourcesPresenter_Factory;
import torbeto.com.mentor.p.SearchPresenter;
import torbeto.com.mentor.p.SearchPresenter_Factory;
import torbeto.com.mentor.p.SearchResourcePresenter;
import torbeto.com.mentor.p.SearchResourcePresenter_Factory;
import torbeto.com.mentor.p.SearchTeacherPresenter;
import torbeto.com.mentor.p.SearchTeacherPresenter_Factory;
import torbeto.com.mentor.p.SelectChapterPresenter;
import torbeto.com.mentor.p.SelectChapterPresenter_Factory;
import torbeto.com.mentor.p.SelectClassPresenter;
import torbeto.com.mentor.p.SelectClassPresenter_Factory;
import torbeto.com.mentor.p.SendRecordPresenter;
import torbeto.com.mentor.p.SendRecordPresenter_Factory;
import torbeto.com.mentor.p.SendStudentPresenter;
import torbeto.com.mentor.p.SendStudentPresenter_Factory;
import torbeto.com.mentor.p.StuTaskDetialsPresenter;
import torbeto.com.mentor.p.StuTaskDetialsPresenter_Factory;
import torbeto.com.mentor.p.StuTaskSolutionPresenter;
import torbeto.com.mentor.p.StuTaskSolutionPresenter_Factory;
import torbeto.com.mentor.p.StudentConditionPresenter;
import torbeto.com.mentor.p.StudentConditionPresenter_Factory;
import torbeto.com.mentor.p.StudentStatusPresenter;
import torbeto.com.mentor.p.StudentStatusPresenter_Factory;
import torbeto.com.mentor.p.TExamAnalysisPresenter;
import torbeto.com.mentor.p.TExamAnalysisPresenter_Factory;
import torbeto.com.mentor.p.TaskDetailsPresenter;
import torbeto.com.mentor.p.TaskDetailsPresenter_Factory;
import torbeto.com.mentor.p.TeachActionContentPresenter;
import torbeto.com.mentor.p.TeachActionContentPresenter_Factory;
import torbeto.com.mentor.p.TeachActionListPresenter;
import torbeto.com.mentor.p.TeachActionListPresenter_Factory;
import torbeto.com.mentor.p.TeachCenterPresenter;
import torbeto.com.mentor.p.TeachCenterPresenter_Factory;
import torbeto.com.mentor.p.TeachGroupPresenter;
import torbeto.com.mentor.p.TeachGroupPresenter_Factory;
import torbeto.com.mentor.p.TeachGroupSettingPresenter;
import torbeto.com.mentor.p.TeachGroupSettingPresenter_Factory;
import torbeto.com.mentor.p.TeachNewActionPresenter;
import torbeto.com.mentor.p.TeachNewActionPresenter_Factory;
import torbeto.com.mentor.p.TeachPlanCheckPresenter;
import torbeto.com.mentor.p.TeachPlanCheckPresenter_Factory;
import torbeto.com.mentor.p.TeachPlanLibPresenter;
import torbeto.com.mentor.p.TeachPlanLibPresenter_Factory;
import torbeto.com.mentor.p.UploadPresenter;
import torbeto.com.mentor.p.UploadPresenter_Factory;
import torbeto.com.mentor.p.VideoPlayerPrsenter;
import torbeto.com.mentor.p.VideoPlayerPrsenter_Factory;
import torbeto.com.mentor.p.fragmentp.ResourcesDetailPresenter;
import torbeto.com.mentor.p.fragmentp.ResourcesDetailPresenter_Factory;
import torbeto.com.mentor.u.CheckEvaluationActivity;
import torbeto.com.mentor.u.CheckMissionActivity;
import torbeto.com.mentor.u.ChoseClassActivity;
import torbeto.com.mentor.u.ClassRecordActivity;
import torbeto.com.mentor.u.ComponentEvaluateActivity;
import torbeto.com.mentor.u.CreateMissionActivity;
import torbeto.com.mentor.u.CreatePlanActivity;
import torbeto.com.mentor.u.CreateTestSubjectActivity;
import torbeto.com.mentor.u.EditEvaluateActivity;
import torbeto.com.mentor.u.EvaScoreActivity;
import torbeto.com.mentor.u.EvaluateDetailActivity;
import torbeto.com.mentor.u.EvaluationDetailActivity;
import torbeto.com.mentor.u.Exam_anylizeActivity;
import torbeto.com.mentor.u.ExaminationLookActivity;
import torbeto.com.mentor.u.ExaminationsActivity;
import torbeto.com.mentor.u.HealthyActivity;
import torbeto.com.mentor.u.ImagsDeatilActivity;
import torbeto.com.mentor.u.LoginActivity;
import torbeto.com.mentor.u.MessageCountActivity;
import torbeto.com.mentor.u.MissionCenterActivity;
import torbeto.com.mentor.u.MissionCenterActivity2;
import torbeto.com.mentor.u.ModificationActivity;
import torbeto.com.mentor.u.PublicResourcesActivity;
import torbeto.com.mentor.u.QuestionLibraryActivity;
import torbeto.com.mentor.u.ReadMissionActivity;
import torbeto.com.mentor.u.ReadStuMissionActivity;
import torbeto.com.mentor.u.ResetEvaluateActivity;
import torbeto.com.mentor.u.ResourcesActivity;
import torbeto.com.mentor.u.ResourcesDetailActivity;
import torbeto.com.mentor.u.ScoreActivity;
import torbeto.com.mentor.u.SearchActivity;
import torbeto.com.mentor.u.SearchResourceActivity;
import torbeto.com.mentor.u.SearchTeacherActivity;
import torbeto.com.mentor.u.Search_newActivity;
import torbeto.com.mentor.u.SelectChapterActivity;
import torbeto.com.mentor.u.SelectClassActivity;
import torbeto.com.mentor.u.SelectShareTeachPlanActivity;
import torbeto.com.mentor.u.SendRecordActivity;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.u.StuTaskDetailsActivity;
import torbeto.com.mentor.u.StuTaskSolutionActivity;
import torbeto.com.mentor.u.StudentConditionActivity;
import torbeto.com.mentor.u.StudentStatusActivity;
import torbeto.com.mentor.u.SwitchChoiceActivity;
import torbeto.com.mentor.u.TExamAnalysisActivity;
import torbeto.com.mentor.u.TaskDetailsActivity;
import torbeto.com.mentor.u.TeachActionContentActivity;
import torbeto.com.mentor.u.TeachActionListActivity;
import torbeto.com.mentor.u.TeachCenterActivity;
import torbeto.com.mentor.u.TeachGroupActivity;
import torbeto.com.mentor.u.TeachGroupSettingActivity;
import torbeto.com.mentor.u.TeachNewActionActivity;
import torbeto.com.mentor.u.TeachPlanCheckActivity;
import torbeto.com.mentor.u.TeachPlanLibActivity;
import torbeto.com.mentor.u.UploadActivity;
import torbeto.com.mentor.u.VideoPlayerActivity;

/**
 * Holds one MembersInjector per supported activity type, plus the providers those injectors draw
 * on. Every field is assigned exactly once, inside the private initialize stages that only the
 * constructor calls, so an instance is fully wired by the time build() hands it out and nothing is
 * reassigned afterwards.
 */
@SuppressWarnings("unchecked")
public final class DaggerActivityComponent implements ActivityComponent {
  /**
   * Per-activity injectors: one for every type the inject overloads accept, except
   * ChoseClassActivity, which has no field. Each one only forwards to a BaseActivity injector
   * declared further down. Injecting an activity therefore fills only the members that the
   * BaseActivity injector handles, not any declared on the concrete activity class itself.
   */
  private MembersInjector<CheckEvaluationActivity> checkEvaluationActivityMembersInjector;
  private MembersInjector<ResourcesActivity> resourcesActivityMembersInjector;
  private MembersInjector<TeachCenterActivity> teachCenterActivityMembersInjector;
  private MembersInjector<TeachActionListActivity> teachActionListActivityMembersInjector;
  private MembersInjector<LoginActivity> loginActivityMembersInjector;
  private MembersInjector<ClassRecordActivity> classRecordActivityMembersInjector;
  private MembersInjector<StudentStatusActivity> studentStatusActivityMembersInjector;
  private MembersInjector<EvaluationDetailActivity> evaluationDetailActivityMembersInjector;
  private MembersInjector<TeachActionContentActivity> teachActionContentActivityMembersInjector;
  private MembersInjector<TeachNewActionActivity> teachNewActionActivityMembersInjector;
  private MembersInjector<TeachGroupActivity> teachGroupActivityMembersInjector;
  private MembersInjector<TeachGroupSettingActivity> teachGroupSettingActivityMembersInjector;
  private MembersInjector<TExamAnalysisActivity> tExamAnalysisActivityMembersInjector;
  private MembersInjector<TeachPlanCheckActivity> teachPlanCheckActivityMembersInjector;
  private MembersInjector<TeachPlanLibActivity> teachPlanLibActivityMembersInjector;
  private MembersInjector<PublicResourcesActivity> publicResourcesActivityMembersInjector;
  private MembersInjector<ComponentEvaluateActivity> componentEvaluateActivityMembersInjector;
  private MembersInjector<SearchResourceActivity> searchResourceActivityMembersInjector;
  private MembersInjector<ResourcesDetailActivity> resourcesDetailActivityMembersInjector;
  private MembersInjector<EvaluateDetailActivity> evaluateDetailActivityMembersInjector;
  private MembersInjector<SendStudentActivity> sendStudentActivityMembersInjector;
  private MembersInjector<SearchActivity> searchActivityMembersInjector;
  private MembersInjector<Search_newActivity> search_newActivityMembersInjector;
  private MembersInjector<UploadActivity> uploadActivityMembersInjector;
  private MembersInjector<SendRecordActivity> sendRecordActivityMembersInjector;
  private MembersInjector<ResetEvaluateActivity> resetEvaluateActivityMembersInjector;
  private MembersInjector<EditEvaluateActivity> editEvaluateActivityMembersInjector;
  private MembersInjector<QuestionLibraryActivity> questionLibraryActivityMembersInjector;
  private MembersInjector<SelectShareTeachPlanActivity>
      selectShareTeachPlanActivityMembersInjector;
  private MembersInjector<ScoreActivity> scoreActivityMembersInjector;
  private MembersInjector<MissionCenterActivity> missionCenterActivityMembersInjector;
  private MembersInjector<CheckMissionActivity> checkMissionActivityMembersInjector;
  private MembersInjector<SwitchChoiceActivity> switchChoiceActivityMembersInjector;
  private MembersInjector<EvaScoreActivity> evaScoreActivityMembersInjector;
  private MembersInjector<ReadMissionActivity> readMissionActivityMembersInjector;
  private MembersInjector<MessageCountActivity> messageCountActivityMembersInjector;
  private MembersInjector<SearchTeacherActivity> searchTeacherActivityMembersInjector;
  private MembersInjector<ModificationActivity> modificationActivityMembersInjector;
  private MembersInjector<ReadStuMissionActivity> readStuMissionActivityMembersInjector;
  private MembersInjector<VideoPlayerActivity> videoPlayerActivityMembersInjector;
  private MembersInjector<ImagsDeatilActivity> imagsDeatilActivityMembersInjector;
  private MembersInjector<ExaminationsActivity> examinationsActivityMembersInjector;
  private MembersInjector<StudentConditionActivity> studentConditionActivityMembersInjector;
  private MembersInjector<ExaminationLookActivity> examinationLookActivityMembersInjector;
  private MembersInjector<Exam_anylizeActivity> exam_anylizeActivityMembersInjector;
  private MembersInjector<CreateMissionActivity> createMissionActivityMembersInjector;
  private MembersInjector<CreatePlanActivity> createPlanActivityMembersInjector;
  private MembersInjector<HealthyActivity> healthyActivityMembersInjector;
  private MembersInjector<CreateTestSubjectActivity> createTestSubjectActivityMembersInjector;
  private MembersInjector<SelectClassActivity> selectClassActivityMembersInjector;
  private MembersInjector<SelectChapterActivity> selectChapterActivityMembersInjector;
  private MembersInjector<TaskDetailsActivity> taskDetailsActivityMembersInjector;
  private MembersInjector<StuTaskDetailsActivity> stuTaskDetailsActivityMembersInjector;
  private MembersInjector<MissionCenterActivity2> missionCenterActivity2MembersInjector;
  private MembersInjector<StuTaskSolutionActivity> stuTaskSolutionActivityMembersInjector;
  /**
   * Read only by getActivity(). Because it is wrapped in ScopedProvider, the Activity is obtained
   * from the module on the first get() and the same instance is returned on later calls to this
   * component.
   */
  private Provider<Activity> provideActivityProvider;
  /**
   * Each BaseActivity injector is typed by its presenter and paired with the presenter provider
   * declared directly after it. The numeric suffix just tells them apart. Several are shared by
   * more than one activity, so changing one presenter provider can affect multiple screens.
   */
  private MembersInjector<BaseActivity<LoginPresenter>> baseActivityMembersInjector;
  private Provider<LoginPresenter> loginPresenterProvider;
  /**
   * The single RetrofitHelper source handed to every presenter factory in this component. It is an
   * unscoped Factory, so whether callers see the same RetrofitHelper each time depends entirely on
   * what AppComponent.retrofitHelper() returns.
   */
  private Provider<RetrofitHelper> retrofitHelperProvider;
  private MembersInjector<BaseActivity<ClassRecordPresenter>> baseActivityMembersInjector1;
  private Provider<ClassRecordPresenter> classRecordPresenterProvider;
  private MembersInjector<BaseActivity<StudentStatusPresenter>> baseActivityMembersInjector2;
  private Provider<StudentStatusPresenter> studentStatusPresenterProvider;
  /**
   * Shared by six activities: EvaluationDetail, CheckEvaluation, ResetEvaluate, Score,
   * SwitchChoice and EvaScore. All of them receive a CheckEvaluationPresenter through this one
   * injector, so a change to this chain affects all six.
   */
  private MembersInjector<BaseActivity<CheckEvaluationPresenter>> baseActivityMembersInjector3;
  private Provider<CheckEvaluationPresenter> checkEvaluationPresenterProvider;
  private MembersInjector<BaseActivity<ResourcesPresenter>> baseActivityMembersInjector4;
  private Provider<ResourcesPresenter> resourcesPresenterProvider;
  private MembersInjector<BaseActivity<TeachCenterPresenter>> baseActivityMembersInjector5;
  private Provider<TeachCenterPresenter> teachCenterPresenterProvider;
  private MembersInjector<BaseActivity<TeachActionListPresenter>> baseActivityMembersInjector6;
  private Provider<TeachActionListPresenter> teachActionListPresenterProvider;
  private MembersInjector<BaseActivity<TeachActionContentPresenter>> baseActivityMembersInjector7;
  private Provider<TeachActionContentPresenter> teachActionContentPresenterProvider;
  private MembersInjector<BaseActivity<TeachNewActionPresenter>> baseActivityMembersInjector8;
  private Provider<TeachNewActionPresenter> teachNewActionPresenterProvider;
  private MembersInjector<BaseActivity<TeachGroupPresenter>> baseActivityMembersInjector9;
  private Provider<TeachGroupPresenter> teachGroupPresenterProvider;
  private MembersInjector<BaseActivity<TeachGroupSettingPresenter>> baseActivityMembersInjector10;
  private Provider<TeachGroupSettingPresenter> teachGroupSettingPresenterProvider;
  private MembersInjector<BaseActivity<TExamAnalysisPresenter>> baseActivityMembersInjector11;
  private Provider<TExamAnalysisPresenter> tExamAnalysisPresenterProvider;
  private MembersInjector<BaseActivity<TeachPlanCheckPresenter>> baseActivityMembersInjector12;
  private Provider<TeachPlanCheckPresenter> teachPlanCheckPresenterProvider;
  private MembersInjector<BaseActivity<TeachPlanLibPresenter>> baseActivityMembersInjector13;
  private Provider<TeachPlanLibPresenter> teachPlanLibPresenterProvider;
  /**
   * Shared by ComponentEvaluateActivity, EvaluateDetailActivity, EditEvaluateActivity and
   * HealthyActivity, which all receive a ComponentEvluatePresenter. initialize1 and initialize2
   * read this field, so it must be set in the first stage.
   */
  private MembersInjector<BaseActivity<ComponentEvluatePresenter>> baseActivityMembersInjector14;
  private Provider<ComponentEvluatePresenter> componentEvluatePresenterProvider;
  private MembersInjector<BaseActivity<PublicResourcesPresenter>> baseActivityMembersInjector15;
  private Provider<PublicResourcesPresenter> publicResourcesPresenterProvider;
  private MembersInjector<BaseActivity<SearchResourcePresenter>> baseActivityMembersInjector16;
  private Provider<SearchResourcePresenter> searchResourcePresenterProvider;
  private MembersInjector<BaseActivity<ResourcesDetailPresenter>> baseActivityMembersInjector17;
  private Provider<ResourcesDetailPresenter> resourcesDetailPresenterProvider;
  /**
   * Also backs SelectShareTeachPlanActivity, which therefore gets a SendStudentPresenter and has
   * no presenter chain of its own.
   */
  private MembersInjector<BaseActivity<SendStudentPresenter>> baseActivityMembersInjector18;
  private Provider<SendStudentPresenter> sendStudentPresenterProvider;
  /**
   * Backs both SearchActivity and Search_newActivity, so the two screens are injected identically.
   */
  private MembersInjector<BaseActivity<SearchPresenter>> baseActivityMembersInjector19;
  private Provider<SearchPresenter> searchPresenterProvider;
  private MembersInjector<BaseActivity<UploadPresenter>> baseActivityMembersInjector20;
  private Provider<UploadPresenter> uploadPresenterProvider;
  private MembersInjector<BaseActivity<SendRecordPresenter>> baseActivityMembersInjector21;
  private Provider<SendRecordPresenter> sendRecordPresenterProvider;
  private MembersInjector<BaseActivity<QuestionLibraryPresenter>> baseActivityMembersInjector22;
  private Provider<QuestionLibraryPresenter> questionLibraryPresenterProvider;
  /**
   * Backs MissionCenterActivity and MissionCenterActivity2. It is set in initialize1 and read
   * again in initialize2 for the second activity.
   */
  private MembersInjector<BaseActivity<MissionCenterPresenter>> baseActivityMembersInjector23;
  private Provider<MissionCenterPresenter> missionCenterPresenterProvider;
  /**
   * Backs CheckMissionActivity and ReadMissionActivity; both receive a ReadMissionPresenter.
   */
  private MembersInjector<BaseActivity<ReadMissionPresenter>> baseActivityMembersInjector24;
  private Provider<ReadMissionPresenter> readMissionPresenterProvider;
  private MembersInjector<BaseActivity<MessageCountPresenter>> baseActivityMembersInjector25;
  private Provider<MessageCountPresenter> messageCountPresenterProvider;
  private MembersInjector<BaseActivity<SearchTeacherPresenter>> baseActivityMembersInjector26;
  private Provider<SearchTeacherPresenter> searchTeacherPresenterProvider;
  private MembersInjector<BaseActivity<ModificationPresenter>> baseActivityMembersInjector27;
  private Provider<ModificationPresenter> modificationPresenterProvider;
  private MembersInjector<BaseActivity<ReadStuPresenter>> baseActivityMembersInjector28;
  private Provider<ReadStuPresenter> readStuPresenterProvider;
  /**
   * Backs VideoPlayerActivity and ImagsDeatilActivity; both receive a VideoPlayerPrsenter.
   */
  private MembersInjector<BaseActivity<VideoPlayerPrsenter>> baseActivityMembersInjector29;
  private Provider<VideoPlayerPrsenter> videoPlayerPrsenterProvider;
  private MembersInjector<BaseActivity<ExaminationsPresenter>> baseActivityMembersInjector30;
  private Provider<ExaminationsPresenter> examinationsPresenterProvider;
  private MembersInjector<BaseActivity<StudentConditionPresenter>> baseActivityMembersInjector31;
  private Provider<StudentConditionPresenter> studentConditionPresenterProvider;
  private MembersInjector<BaseActivity<ExaminationsLookPresenter>> baseActivityMembersInjector32;
  private Provider<ExaminationsLookPresenter> examinationsLookPresenterProvider;
  private MembersInjector<BaseActivity<Exam_anylizePresenter>> baseActivityMembersInjector33;
  private Provider<Exam_anylizePresenter> exam_anylizePresenterProvider;
  /**
   * Backs CreateMissionActivity and CreatePlanActivity. It is set at the end of initialize1 and
   * read at the start of initialize2.
   */
  private MembersInjector<BaseActivity<CreateMissionPresenter>> baseActivityMembersInjector34;
  private Provider<CreateMissionPresenter> createMissionPresenterProvider;
  private MembersInjector<BaseActivity<CreateTestSubjectPresenter>> baseActivityMembersInjector35;
  private Provider<CreateTestSubjectPresenter> createTestSubjectPresenterProvider;
  private MembersInjector<BaseActivity<SelectClassPresenter>> baseActivityMembersInjector36;
  private Provider<SelectClassPresenter> selectClassPresenterProvider;
  private MembersInjector<BaseActivity<SelectChapterPresenter>> baseActivityMembersInjector37;
  private Provider<SelectChapterPresenter> selectChapterPresenterProvider;
  private MembersInjector<BaseActivity<TaskDetailsPresenter>> baseActivityMembersInjector38;
  private Provider<TaskDetailsPresenter> taskDetailsPresenterProvider;
  private MembersInjector<BaseActivity<StuTaskDetialsPresenter>> baseActivityMembersInjector39;
  private Provider<StuTaskDetialsPresenter> stuTaskDetialsPresenterProvider;
  private MembersInjector<BaseActivity<StuTaskSolutionPresenter>> baseActivityMembersInjector40;
  private Provider<StuTaskSolutionPresenter> stuTaskSolutionPresenterProvider;

  /**
   * build() is the only caller, and it passes itself only after both inputs are set. The builder
   * fields that initialize reads are therefore non-null here.
   */
  private DaggerActivityComponent(Builder builder) {
    // This check runs only when the runtime has assertions enabled. Since build() always passes
    // its own non-null reference, the assert states the precondition rather than catching a
    // reachable case.
    assert builder != null;
    // The order is required. initialize sets retrofitHelperProvider and injectors 3 and 14, which
    // initialize1 reads. initialize1 sets injectors 23 and 34, which initialize2 reads alongside
    // 14. Swapping the stages would hand still-null fields to the factories and delegatingTo
    // calls.
    initialize(builder);
    initialize1(builder);
    initialize2(builder);
  }

  /**
   * The only way to obtain a component. The returned Builder needs both activityModule(...) and
   * appComponent(...) before build(); otherwise build() throws IllegalStateException.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * First stage: builds the Activity provider, the RetrofitHelper bridge, and chains 0 through 16
   * (LoginPresenter through SearchResourcePresenter), wiring the activities that use them. Within
   * each chain the presenter provider must be assigned before the BaseActivity injector that
   * captures it. That injector in turn must be assigned before the activity injector that forwards
   * to it.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The factory is wrapped in ScopedProvider, so the module's provide step runs lazily on the
    // first get() rather than during construction, and runs at most once per component instance.
    this.provideActivityProvider =
        ScopedProvider.create(ActivityModule_ProvideActivityFactory.create(builder.activityModule));

    // Adapts AppComponent.retrofitHelper() into a Provider, so presenter factories can depend on
    // it like any other binding. It is assigned before any presenter factory is created, because
    // each factory receives the value of this field at creation time.
    this.retrofitHelperProvider =
        new Factory<RetrofitHelper>() {
          // The AppComponent reference is copied out of the builder when this Factory is created.
          // Setter calls made on the builder after build() therefore do not reach this component.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public RetrofitHelper get() {
            // Called on every get(); nothing is cached at this level, so each request goes back to
            // AppComponent.
            RetrofitHelper provided = appComponent.retrofitHelper();
            // A null from AppComponent is rejected at once with NullPointerException, so a null
            // RetrofitHelper never travels on to a presenter through this provider.
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The noOp injector means LoginPresenter gets no members injected by this component. Its only
    // dependency wired here is retrofitHelperProvider.
    this.loginPresenterProvider =
        LoginPresenter_Factory.create(MembersInjectors.<LoginPresenter>noOp(), retrofitHelperProvider);

    // The noOp first argument means no supertype injector runs before this one. The BaseActivity
    // injector then draws its presenter from loginPresenterProvider.
    this.baseActivityMembersInjector =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), loginPresenterProvider);

    // LoginActivity has no injector logic of its own; injecting it runs only the
    // BaseActivity<LoginPresenter> injector above.
    this.loginActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector);

    // Same three-step chain as the login one: presenter provider, then the BaseActivity injector
    // bound to it, then the activity injector that forwards to it.
    this.classRecordPresenterProvider =
        ClassRecordPresenter_Factory.create(
            MembersInjectors.<ClassRecordPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector1 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), classRecordPresenterProvider);

    this.classRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector1);

    this.studentStatusPresenterProvider =
        StudentStatusPresenter_Factory.create(
            MembersInjectors.<StudentStatusPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector2 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), studentStatusPresenterProvider);

    this.studentStatusActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector2);

    this.checkEvaluationPresenterProvider =
        CheckEvaluationPresenter_Factory.create(
            MembersInjectors.<CheckEvaluationPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector3 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), checkEvaluationPresenterProvider);

    // EvaluationDetailActivity has no presenter chain of its own and reuses the
    // CheckEvaluationPresenter injector.
    this.evaluationDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    // Forwards to the same baseActivityMembersInjector3 as the line above. From here on, this
    // single injector instance serves every activity mapped to CheckEvaluationPresenter.
    this.checkEvaluationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    this.resourcesPresenterProvider =
        ResourcesPresenter_Factory.create(
            MembersInjectors.<ResourcesPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector4 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), resourcesPresenterProvider);

    this.resourcesActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector4);

    this.teachCenterPresenterProvider =
        TeachCenterPresenter_Factory.create(
            MembersInjectors.<TeachCenterPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector5 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachCenterPresenterProvider);

    this.teachCenterActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector5);

    this.teachActionListPresenterProvider =
        TeachActionListPresenter_Factory.create(
            MembersInjectors.<TeachActionListPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector6 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachActionListPresenterProvider);

    this.teachActionListActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector6);

    this.teachActionContentPresenterProvider =
        TeachActionContentPresenter_Factory.create(
            MembersInjectors.<TeachActionContentPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector7 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(),
            teachActionContentPresenterProvider);

    this.teachActionContentActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector7);

    this.teachNewActionPresenterProvider =
        TeachNewActionPresenter_Factory.create(
            MembersInjectors.<TeachNewActionPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector8 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachNewActionPresenterProvider);

    this.teachNewActionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector8);

    this.teachGroupPresenterProvider =
        TeachGroupPresenter_Factory.create(
            MembersInjectors.<TeachGroupPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector9 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachGroupPresenterProvider);

    this.teachGroupActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector9);

    this.teachGroupSettingPresenterProvider =
        TeachGroupSettingPresenter_Factory.create(
            MembersInjectors.<TeachGroupSettingPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector10 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachGroupSettingPresenterProvider);

    this.teachGroupSettingActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector10);

    this.tExamAnalysisPresenterProvider =
        TExamAnalysisPresenter_Factory.create(
            MembersInjectors.<TExamAnalysisPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector11 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), tExamAnalysisPresenterProvider);

    this.tExamAnalysisActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector11);

    this.teachPlanCheckPresenterProvider =
        TeachPlanCheckPresenter_Factory.create(
            MembersInjectors.<TeachPlanCheckPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector12 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachPlanCheckPresenterProvider);

    this.teachPlanCheckActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector12);

    this.teachPlanLibPresenterProvider =
        TeachPlanLibPresenter_Factory.create(
            MembersInjectors.<TeachPlanLibPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector13 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), teachPlanLibPresenterProvider);

    this.teachPlanLibActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector13);

    this.componentEvluatePresenterProvider =
        ComponentEvluatePresenter_Factory.create(
            MembersInjectors.<ComponentEvluatePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector14 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), componentEvluatePresenterProvider);

    // baseActivityMembersInjector14, assigned just above, is reused later by
    // EvaluateDetailActivity, EditEvaluateActivity and HealthyActivity in the following stages.
    this.componentEvaluateActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    this.publicResourcesPresenterProvider =
        PublicResourcesPresenter_Factory.create(
            MembersInjectors.<PublicResourcesPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector15 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), publicResourcesPresenterProvider);

    this.publicResourcesActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector15);

    this.searchResourcePresenterProvider =
        SearchResourcePresenter_Factory.create(
            MembersInjectors.<SearchResourcePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector16 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), searchResourcePresenterProvider);

    this.searchResourceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector16);
  }

  /**
   * Second stage: builds chains 17 through 34 and wires activities onto them. It also maps several
   * activities onto injectors 3 and 14 from the first stage, so it depends on initialize having
   * run. Its injectors 23 and 34 are read in turn by initialize2.
   */
  private void initialize1(final Builder builder) {

    // ResourcesDetailPresenter sits in a different package from the other presenters but is wired
    // the same way, with a noOp injector and the shared retrofitHelperProvider.
    this.resourcesDetailPresenterProvider =
        ResourcesDetailPresenter_Factory.create(
            MembersInjectors.<ResourcesDetailPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector17 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), resourcesDetailPresenterProvider);

    this.resourcesDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector17);

    // EvaluateDetailActivity forwards to the ComponentEvluatePresenter injector built in the first
    // stage, so it receives the same presenter type as ComponentEvaluateActivity rather than a
    // detail-specific one.
    this.evaluateDetailActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    this.sendStudentPresenterProvider =
        SendStudentPresenter_Factory.create(
            MembersInjectors.<SendStudentPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector18 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), sendStudentPresenterProvider);

    this.sendStudentActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector18);

    this.searchPresenterProvider =
        SearchPresenter_Factory.create(
            MembersInjectors.<SearchPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector19 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), searchPresenterProvider);

    this.searchActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector19);

    // Search_newActivity shares injector 19 with SearchActivity, so both screens get a
    // SearchPresenter from the same provider.
    this.search_newActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector19);

    this.uploadPresenterProvider =
        UploadPresenter_Factory.create(
            MembersInjectors.<UploadPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector20 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), uploadPresenterProvider);

    this.uploadActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector20);

    this.sendRecordPresenterProvider =
        SendRecordPresenter_Factory.create(
            MembersInjectors.<SendRecordPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector21 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), sendRecordPresenterProvider);

    this.sendRecordActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector21);

    // ResetEvaluateActivity joins the CheckEvaluationPresenter group through injector 3 from the
    // first stage.
    this.resetEvaluateActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    // EditEvaluateActivity joins the ComponentEvluatePresenter group through injector 14 from the
    // first stage.
    this.editEvaluateActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    this.questionLibraryPresenterProvider =
        QuestionLibraryPresenter_Factory.create(
            MembersInjectors.<QuestionLibraryPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector22 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), questionLibraryPresenterProvider);

    this.questionLibraryActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector22);

    // SelectShareTeachPlanActivity forwards to the SendStudentPresenter injector assigned earlier
    // in this method, so that assignment has to stay above this line.
    this.selectShareTeachPlanActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector18);

    // ScoreActivity also forwards to injector 3 and receives a CheckEvaluationPresenter.
    this.scoreActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    this.missionCenterPresenterProvider =
        MissionCenterPresenter_Factory.create(
            MembersInjectors.<MissionCenterPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector23 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), missionCenterPresenterProvider);

    // Injector 23 is also used by initialize2 for MissionCenterActivity2.
    this.missionCenterActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector23);

    // This chain serves two activities, CheckMissionActivity and ReadMissionActivity, both wired
    // just below.
    this.readMissionPresenterProvider =
        ReadMissionPresenter_Factory.create(
            MembersInjectors.<ReadMissionPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector24 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), readMissionPresenterProvider);

    this.checkMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector24);

    // SwitchChoiceActivity is another member of the CheckEvaluationPresenter group.
    this.switchChoiceActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    // EvaScoreActivity is the sixth activity forwarding to injector 3.
    this.evaScoreActivityMembersInjector = MembersInjectors.delegatingTo(baseActivityMembersInjector3);

    this.readMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector24);

    this.messageCountPresenterProvider =
        MessageCountPresenter_Factory.create(
            MembersInjectors.<MessageCountPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector25 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), messageCountPresenterProvider);

    this.messageCountActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector25);

    this.searchTeacherPresenterProvider =
        SearchTeacherPresenter_Factory.create(
            MembersInjectors.<SearchTeacherPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector26 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), searchTeacherPresenterProvider);

    this.searchTeacherActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector26);

    this.modificationPresenterProvider =
        ModificationPresenter_Factory.create(
            MembersInjectors.<ModificationPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector27 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), modificationPresenterProvider);

    this.modificationActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector27);

    this.readStuPresenterProvider =
        ReadStuPresenter_Factory.create(
            MembersInjectors.<ReadStuPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector28 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), readStuPresenterProvider);

    // ReadStuMissionActivity uses ReadStuPresenter, a separate chain from the ReadMissionPresenter
    // one above.
    this.readStuMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector28);

    this.videoPlayerPrsenterProvider =
        VideoPlayerPrsenter_Factory.create(
            MembersInjectors.<VideoPlayerPrsenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector29 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), videoPlayerPrsenterProvider);

    this.videoPlayerActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector29);

    // ImagsDeatilActivity shares injector 29, so it receives a VideoPlayerPrsenter.
    this.imagsDeatilActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector29);

    this.examinationsPresenterProvider =
        ExaminationsPresenter_Factory.create(
            MembersInjectors.<ExaminationsPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector30 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), examinationsPresenterProvider);

    this.examinationsActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector30);

    this.studentConditionPresenterProvider =
        StudentConditionPresenter_Factory.create(
            MembersInjectors.<StudentConditionPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector31 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), studentConditionPresenterProvider);

    this.studentConditionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector31);

    this.examinationsLookPresenterProvider =
        ExaminationsLookPresenter_Factory.create(
            MembersInjectors.<ExaminationsLookPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector32 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), examinationsLookPresenterProvider);

    this.examinationLookActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector32);

    this.exam_anylizePresenterProvider =
        Exam_anylizePresenter_Factory.create(
            MembersInjectors.<Exam_anylizePresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector33 =
        BaseActivity_MembersInjector.create(
            MembersInjectors.noOp(), exam_anylizePresenterProvider);

    this.exam_anylizeActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector33);

    this.createMissionPresenterProvider =
        CreateMissionPresenter_Factory.create(
            MembersInjectors.<CreateMissionPresenter>noOp(), retrofitHelperProvider);

    // Injector 34 is read at the start of initialize2 for CreatePlanActivity, so this stage must
    // finish before that one starts.
    this.baseActivityMembersInjector34 =
            BaseActivity_MembersInjector.create(
                MembersInjectors.noOp(), createMissionPresenterProvider);

    this.createMissionActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector34);
  }

  /**
   * Final stage: maps CreatePlanActivity, HealthyActivity and MissionCenterActivity2 onto
   * injectors from earlier stages, then builds chains 35 through 40. Because it reads injectors
   * 14, 23 and 34, it must run last.
   */
  private void initialize2(final Builder builder) {

    // CreatePlanActivity has no chain of its own; it receives a CreateMissionPresenter through
    // injector 34.
    this.createPlanActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector34);

    // HealthyActivity forwards to the ComponentEvluatePresenter injector from the first stage.
    this.healthyActivityMembersInjector =
        MembersInjectors.delegatingTo(baseActivityMembersInjector14);

    // New chains from here on follow the same pattern and still depend on retrofitHelperProvider
    // from the first stage.
    this.createTestSubjectPresenterProvider =
            CreateTestSubjectPresenter_Factory.create(
                    MembersInjectors.<CreateTestSubjectPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector35 =
            BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), createTestSubjectPresenterProvider);

    this.createTestSubjectActivityMembersInjector =
            MembersInjectors.delegatingTo(baseActivityMembersInjector35);

    this.selectClassPresenterProvider =
            SelectClassPresenter_Factory.create(
                    MembersInjectors.<SelectClassPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector36 =
            BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), selectClassPresenterProvider);

    this.selectClassActivityMembersInjector =
            MembersInjectors.delegatingTo(baseActivityMembersInjector36);

    this.selectChapterPresenterProvider =
            SelectChapterPresenter_Factory.create(
                    MembersInjectors.<SelectChapterPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector37 =
            BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), selectChapterPresenterProvider);

    this.selectChapterActivityMembersInjector =
            MembersInjectors.delegatingTo(baseActivityMembersInjector37);

    this.taskDetailsPresenterProvider =
            TaskDetailsPresenter_Factory.create(
                    MembersInjectors.<TaskDetailsPresenter>noOp(), retrofitHelperProvider);

    this.baseActivityMembersInjector38 =
            BaseActivity_MembersInjector.create(
                    MembersInjectors.noOp(), taskDetailsPresenterProvider);

    this.taskDetailsActivityMembersInjector =
            MembersInjectors.delegatingTo(baseActivityMembersInjector38);

      this.stuTaskDetialsPresenterProvider =
              StuTaskDetialsPresenter_Factory.create(
                      MembersInjectors.<StuTaskDetialsPresenter>noOp(), retrofitHelperProvider);

      this.baseActivityMembersInjector39 =
              BaseActivity_MembersInjector.create(
                      MembersInjectors.noOp(), stuTaskDetialsPresenterProvider);

      this.stuTaskDetailsActivityMembersInjector =
              MembersInjectors.delegatingTo(baseActivityMembersInjector39);

      // MissionCenterActivity2 reuses injector 23 from initialize1. It does not depend on the
      // chains built next to it in this method.
      this.missionCenterActivity2MembersInjector =
              MembersInjectors.delegatingTo(baseActivityMembersInjector23);

      // The last chain built; nothing later in construction reads this provider or its injector
      // except the activity injector just below.
      this.stuTaskSolutionPresenterProvider =
              StuTaskSolutionPresenter_Factory.create(
                      MembersInjectors.<StuTaskSolutionPresenter>noOp(), retrofitHelperProvider);

      this.baseActivityMembersInjector40 =
              BaseActivity_MembersInjector.create(
                      MembersInjectors.noOp(), stuTaskSolutionPresenterProvider);

      this.stuTaskSolutionActivityMembersInjector =
              MembersInjectors.delegatingTo(baseActivityMembersInjector40);

  }

  /**
   * The first call makes the ScopedProvider obtain the Activity through
   * ActivityModule_ProvideActivityFactory. Later calls on the same component return that cached
   * instance.
   */
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  /**
   * Each inject overload only forwards to a field set during construction. Calling it twice with
   * the same activity runs the injection twice, and the presenter is requested from its provider
   * again each time.
   */
  @Override
  public void inject(LoginActivity loginActivity) {
    loginActivityMembersInjector.injectMembers(loginActivity);
  }

  @Override
  public void inject(ClassRecordActivity classRecordActivity) {
    classRecordActivityMembersInjector.injectMembers(classRecordActivity);
  }

  @Override
  public void inject(StudentStatusActivity studentStatusActivity) {
    studentStatusActivityMembersInjector.injectMembers(studentStatusActivity);
  }

  @Override
  public void inject(EvaluationDetailActivity evaluationDetailActivity) {
    // EvaluationDetailActivity ends up with a CheckEvaluationPresenter, because its injector
    // forwards to injector 3.
    evaluationDetailActivityMembersInjector.injectMembers(evaluationDetailActivity);
  }

  @Override
  public void inject(CheckEvaluationActivity checkEvaluationActivity) {
    checkEvaluationActivityMembersInjector.injectMembers(checkEvaluationActivity);
  }

  @Override
  public void inject(ResourcesActivity resourcesActivity) {
    resourcesActivityMembersInjector.injectMembers(resourcesActivity);
  }

  @Override
  public void inject(TeachCenterActivity teachCenterActivity) {
    teachCenterActivityMembersInjector.injectMembers(teachCenterActivity);
  }

  @Override
  public void inject(TeachActionListActivity teachActionListActivity) {
    teachActionListActivityMembersInjector.injectMembers(teachActionListActivity);
  }

  @Override
  public void inject(TeachActionContentActivity teachActionContentActivity) {
    teachActionContentActivityMembersInjector.injectMembers(teachActionContentActivity);
  }

  @Override
  public void inject(TeachNewActionActivity teachNewActionActivity) {
    teachNewActionActivityMembersInjector.injectMembers(teachNewActionActivity);
  }

  @Override
  public void inject(TeachGroupActivity teachGroupActivity) {
    teachGroupActivityMembersInjector.injectMembers(teachGroupActivity);
  }

  @Override
  public void inject(TeachGroupSettingActivity teachGroupSettingActivity) {
    teachGroupSettingActivityMembersInjector.injectMembers(teachGroupSettingActivity);
  }

  @Override
  public void inject(TExamAnalysisActivity tExamAnalysisActivity) {
    tExamAnalysisActivityMembersInjector.injectMembers(tExamAnalysisActivity);
  }

  @Override
  public void inject(TeachPlanCheckActivity teachPlanCheckActivity) {
    teachPlanCheckActivityMembersInjector.injectMembers(teachPlanCheckActivity);
  }

  @Override
  public void inject(TeachPlanLibActivity teachPlanLibActivity) {
    teachPlanLibActivityMembersInjector.injectMembers(teachPlanLibActivity);
  }

  @Override
  public void inject(ComponentEvaluateActivity comevaluteActivity) {
    // The parameter is a ComponentEvaluateActivity; it is injected through injector 14.
    componentEvaluateActivityMembersInjector.injectMembers(comevaluteActivity);
  }

  @Override
  public void inject(PublicResourcesActivity publicResourcesActivity) {
    publicResourcesActivityMembersInjector.injectMembers(publicResourcesActivity);
  }

  @Override
  public void inject(SearchResourceActivity searchResourceActivity) {
    searchResourceActivityMembersInjector.injectMembers(searchResourceActivity);
  }

  @Override
  public void inject(ResourcesDetailActivity resourcesDetailActivity) {
    resourcesDetailActivityMembersInjector.injectMembers(resourcesDetailActivity);
  }

  @Override
  public void inject(EvaluateDetailActivity evaluateDetailActivity) {
    // Despite the activity's name, EvaluateDetailActivity is filled from the
    // ComponentEvluatePresenter chain.
    evaluateDetailActivityMembersInjector.injectMembers(evaluateDetailActivity);
  }

  @Override
  public void inject(SendStudentActivity sendStudentActivity) {
    sendStudentActivityMembersInjector.injectMembers(sendStudentActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    searchActivityMembersInjector.injectMembers(searchActivity);
  }

  @Override
  public void inject(Search_newActivity search_newActivity) {
    search_newActivityMembersInjector.injectMembers(search_newActivity);
  }

  @Override
  public void inject(UploadActivity uploadActivity) {
    uploadActivityMembersInjector.injectMembers(uploadActivity);
  }

  @Override
  public void inject(SendRecordActivity sendRecordActivity) {
    sendRecordActivityMembersInjector.injectMembers(sendRecordActivity);
  }

  @Override
  public void inject(ResetEvaluateActivity resetEvaActivity) {
    // ResetEvaluateActivity is injected with a CheckEvaluationPresenter through injector 3.
    resetEvaluateActivityMembersInjector.injectMembers(resetEvaActivity);
  }

  @Override
  public void inject(EditEvaluateActivity editEvaluateActivity) {
    editEvaluateActivityMembersInjector.injectMembers(editEvaluateActivity);
  }

  @Override
  public void inject(QuestionLibraryActivity pubQuestionLibraryActivity) {
    questionLibraryActivityMembersInjector.injectMembers(pubQuestionLibraryActivity);
  }

  @Override
  public void inject(SelectShareTeachPlanActivity selectShareTeachClassActivity) {
    // This activity is injected through the SendStudentPresenter chain (injector 18).
    selectShareTeachPlanActivityMembersInjector.injectMembers(selectShareTeachClassActivity);
  }

  @Override
  public void inject(ScoreActivity scoreActivity) {
    // Path traced for this call: scoreActivityMembersInjector forwards to
    // baseActivityMembersInjector3. That injector draws from checkEvaluationPresenterProvider,
    // which CheckEvaluationPresenter_Factory built with retrofitHelperProvider. Any RetrofitHelper
    // requested during this call comes from appComponent.retrofitHelper().
    scoreActivityMembersInjector.injectMembers(scoreActivity);
  }

  @Override
  public void inject(MissionCenterActivity missionCenterActivity) {
    missionCenterActivityMembersInjector.injectMembers(missionCenterActivity);
  }

  @Override
  public void inject(CheckMissionActivity checkMissionActivity) {
    // CheckMissionActivity is filled from the ReadMissionPresenter chain (injector 24).
    checkMissionActivityMembersInjector.injectMembers(checkMissionActivity);
  }

  @Override
  public void inject(SwitchChoiceActivity switchChoiceActivity) {
    switchChoiceActivityMembersInjector.injectMembers(switchChoiceActivity);
  }

  @Override
  public void inject(EvaScoreActivity evaScoreActivity) {
    evaScoreActivityMembersInjector.injectMembers(evaScoreActivity);
  }

  @Override
  public void inject(ReadMissionActivity readMissionActivity) {
    readMissionActivityMembersInjector.injectMembers(readMissionActivity);
  }

  @Override
  public void inject(MessageCountActivity messageCountActivity) {
    messageCountActivityMembersInjector.injectMembers(messageCountActivity);
  }

  @Override
  public void inject(SearchTeacherActivity searchTeacherActivity) {
    searchTeacherActivityMembersInjector.injectMembers(searchTeacherActivity);
  }

  @Override
  public void inject(ModificationActivity modificationActivity) {
    modificationActivityMembersInjector.injectMembers(modificationActivity);
  }

  @Override
  public void inject(ReadStuMissionActivity readStuMissionActivity) {
    readStuMissionActivityMembersInjector.injectMembers(readStuMissionActivity);
  }

  @Override
  public void inject(VideoPlayerActivity videoPlayerActivity) {
    videoPlayerActivityMembersInjector.injectMembers(videoPlayerActivity);
  }

  @Override
  public void inject(ImagsDeatilActivity imagsDeatilActivity) {
    // ImagsDeatilActivity is filled from the VideoPlayerPrsenter chain (injector 29).
    imagsDeatilActivityMembersInjector.injectMembers(imagsDeatilActivity);
  }

  @Override
  public void inject(ExaminationsActivity examinationsActivity) {
    examinationsActivityMembersInjector.injectMembers(examinationsActivity);
  }

  /**
   * ChoseClassActivity has no stored injector. The no-op injector leaves the activity untouched,
   * so no presenter or RetrofitHelper is requested for it.
   */
  @Override
  public void inject(ChoseClassActivity choseClassActivity) {
      MembersInjectors.<ChoseClassActivity>noOp().injectMembers(choseClassActivity);
  }

  @Override
  public void inject(StudentConditionActivity studentConditionActivity) {
    studentConditionActivityMembersInjector.injectMembers(studentConditionActivity);
  }

  @Override
  public void inject(ExaminationLookActivity examinationLookActivity) {
    examinationLookActivityMembersInjector.injectMembers(examinationLookActivity);
  }

  @Override
  public void inject(Exam_anylizeActivity exam_anylizeActivity) {
    exam_anylizeActivityMembersInjector.injectMembers(exam_anylizeActivity);
  }

  @Override
  public void inject(CreateMissionActivity createMissionActivity) {
    createMissionActivityMembersInjector.injectMembers(createMissionActivity);
  }

  @Override
  public void inject(CreatePlanActivity createPlanActivity) {
    // CreatePlanActivity is filled from the CreateMissionPresenter chain (injector 34).
    createPlanActivityMembersInjector.injectMembers(createPlanActivity);
  }

  @Override
  public void inject(HealthyActivity healthyActivity) {
    // HealthyActivity is filled from the ComponentEvluatePresenter chain (injector 14).
    healthyActivityMembersInjector.injectMembers(healthyActivity);
  }

  @Override
  public void inject(CreateTestSubjectActivity createTestSubjectActivity) {
    createTestSubjectActivityMembersInjector.injectMembers(createTestSubjectActivity);
  }

    @Override
    public void inject(SelectClassActivity selectClassActivity) {
        selectClassActivityMembersInjector.injectMembers(selectClassActivity);
    }

    @Override
    public void inject(SelectChapterActivity selectChapterActivity) {
        selectChapterActivityMembersInjector.injectMembers(selectChapterActivity);
    }

    @Override
    public void inject(TaskDetailsActivity taskDetailsActivity) {
        taskDetailsActivityMembersInjector.injectMembers(taskDetailsActivity);
    }

    @Override
    public void inject(StuTaskDetailsActivity stuTaskDetailsActivity) {
      stuTaskDetailsActivityMembersInjector.injectMembers(stuTaskDetailsActivity);
    }

    @Override
    public void inject(MissionCenterActivity2 missionCenterActivity2) {
      // MissionCenterActivity2 receives the same presenter type as MissionCenterActivity, through
      // injector 23.
      missionCenterActivity2MembersInjector.injectMembers(missionCenterActivity2);
    }

    @Override
    public void inject(StuTaskSolutionActivity stuTaskSolutionActivity) {
      stuTaskSolutionActivityMembersInjector.injectMembers(stuTaskSolutionActivity);
    }

    /**
     * Collects the two required inputs. The setters reject null immediately and return the builder
     * for chaining. Calling a setter twice keeps the last value. build() may be called more than
     * once, and each call produces a separate component with its own ScopedProvider for the
     * Activity.
     */
    public static final class Builder {
    /**
     * Source of the Activity binding; read once, in initialize, to create the scoped provider.
     */
    private ActivityModule activityModule;
    /**
     * Source of RetrofitHelper; initialize copies it into the anonymous Factory, which calls it on
     * every get().
     */
    private AppComponent appComponent;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * The checks run in order: if neither input was set, the exception names activityModule.
     */
    public ActivityComponent build() {
      if (activityModule == null) {
        throw new IllegalStateException("activityModule must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException("appComponent must be set");
      }
      // The constructor reads the builder only while running the initialize stages, so later
      // setter calls on this builder do not change the returned component.
      return new DaggerActivityComponent(this);
    }

    public Builder activityModule(ActivityModule activityModule) {
      // Rejecting null here surfaces the problem at the setter call rather than as a
      // missing-module error in build().
      if (activityModule == null) {
        throw new NullPointerException("activityModule");
      }
      this.activityModule = activityModule;
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      // Only the reference is checked here; AppComponent.retrofitHelper() is not called until a
      // presenter factory requests a RetrofitHelper.
      if (appComponent == null) {
        throw new NullPointerException("appComponent");
      }
      this.appComponent = appComponent;
      return this;
    }
  }
}
