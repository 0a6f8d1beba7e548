/*
 * Declares the Dagger component that fills the @Inject members of the app's activities. It takes
 * AppComponent as a dependency, so from that side only what AppComponent exposes reaches the
 * activities: the App context and RetrofitHelper. Everything else comes from the bindings of
 * ActivityModule. A caller builds an instance from an AppComponent and an ActivityModule, then
 * calls the inject overload for its own class. Bindings marked @ActivityScope are created once per
 * built instance and are shared by everything that instance injects.
 */
package torbeto.com.mentor.di.component;

import android.app.Activity;

import dagger.Component;

import torbeto.com.mentor.di.ActivityScope;
import torbeto.com.mentor.di.module.ActivityModule;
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

@ActivityScope
@Component (dependencies = AppComponent.class , modules = {ActivityModule.class} )
public interface ActivityComponent {
    // Dagger builds this component only if some binding supplies an Activity. AppComponent exposes
    // none, so that Activity has to come from the ActivityModule side.
    Activity getActivity();
    // Dagger chooses the overload by the argument's compile-time type. It fills only the @Inject
    // fields and methods of that class and its supertypes. A new activity therefore needs its own
    // method here, and a subclass passed as this type keeps its own fields unset.
    void inject(EvaluateDetailActivity activity);
    // Injected fields are set only while this call runs, so an activity must call inject before it
    // reads them.
    void inject(ResetEvaluateActivity activity);
    void inject(EditEvaluateActivity activity);
    void inject(VideoPlayerActivity activity);
    void inject(CheckEvaluationActivity activity);
    void inject(ComponentEvaluateActivity activity);
    void inject(TaskDetailsActivity activity);
    void inject(TeachGroupSettingActivity activity);
    void inject(TeachGroupActivity activity);
    void inject(SendStudentActivity activity);
    void inject(UploadActivity activity);
    void inject(CreateMissionActivity activity);
    void inject(SelectShareTeachPlanActivity activity);
    void inject(StuTaskDetailsActivity activity);
    void inject(StuTaskSolutionActivity activity);
    void inject(TeachPlanCheckActivity activity);
    void inject(SearchTeacherActivity activity);
    void inject(SelectClassActivity activity);
    void inject(SearchResourceActivity activity);
    void inject(Search_newActivity activity);
    void inject(SwitchChoiceActivity activity);
    void inject(SearchActivity activity);
    void inject(TExamAnalysisActivity activity);
    void inject(ChoseClassActivity activity);
    void inject(StudentConditionActivity activity);
    void inject(TeachActionContentActivity activity);
    void inject(EvaScoreActivity activity);
    void inject(StudentStatusActivity activity);
    void inject(EvaluationDetailActivity activity);
    void inject(TeachNewActionActivity activity);
    void inject(Exam_anylizeActivity activity);
    void inject(CreateTestSubjectActivity activity);
    void inject(SelectChapterActivity activity);
    void inject(ExaminationLookActivity activity);
    void inject(ExaminationsActivity activity);
    void inject(QuestionLibraryActivity activity);
    void inject(ScoreActivity activity);
    void inject(SendRecordActivity activity);
    void inject(ClassRecordActivity activity);
    void inject(TeachActionListActivity activity);
    void inject(TeachCenterActivity activity);
    void inject(PublicResourcesActivity activity);
    void inject(HealthyActivity activity);
    void inject(ResourcesDetailActivity activity);
    void inject(CreatePlanActivity activity);
    void inject(ReadStuMissionActivity activity);
    void inject(ImagsDeatilActivity activity);
    void inject(MessageCountActivity activity);
    void inject(LoginActivity activity);
    void inject(MissionCenterActivity activity);
    void inject(ModificationActivity activity);
    void inject(TeachPlanLibActivity activity);
    void inject(ResourcesActivity activity);
    void inject(CheckMissionActivity activity);
    void inject(ReadMissionActivity activity);
    // Every overload needs a parameter type that differs from all the others. Two methods taking
    // the same activity class would clash as duplicate declarations.
    void inject(MissionCenterActivity2 activity);
}
