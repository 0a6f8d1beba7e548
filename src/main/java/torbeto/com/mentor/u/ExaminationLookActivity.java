/*
 * Shows one student's exam results: two chart fragments, one comparing against the grade and one
 * against the class, plus a list of the student's exams loaded through the presenter. The student
 * and course come from the intent's TeachingInfo.DataBean. The same bean is handed to both
 * fragments, and its fields form the list request, whose answer arrives in linkRecsuccess.
 */
package torbeto.com.mentor.u;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.StudentSinleExamAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ExaminationsLookPresenter;
import torbeto.com.mentor.p.bean.StudentSingleExamBean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.ExaminationsLookConstract;
import torbeto.com.mentor.u.fragmentsimple.ClassesTrendBitmapFragment;
import torbeto.com.mentor.u.fragmentsimple.GradeTrendBitmapFragment;
import torbeto.com.mentor.utils.GsonUtils;

/**
 * One student (extra "TeachingInfo.DataBean" with stuNum and stuName): the student's exams
 * against the grade and against the class, and the list of the student's exams in the course.
 */
public class ExaminationLookActivity extends BaseActivity<ExaminationsLookPresenter> implements ExaminationsLookConstract.Ui {

    private RecyclerView examRv;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_examination_look;
    }

    @Override
    protected void initEventAndData() {
        // Required extra; its stuName becomes the title and its ids key every request below.
        TeachingInfo.DataBean data = (TeachingInfo.DataBean) getIntent().getSerializableExtra("TeachingInfo.DataBean");
        ((TextView) findViewById(R.id.head_title_TextView)).setText(data.stuName);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        examRv = (RecyclerView) findViewById(R.id.look_exam_rv);
        examRv.setLayoutManager(new LinearLayoutManager(this));
        // Both fragments are added and committed in one transaction; chart gives each the same
        // bean plus a type of grade or class.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.look_grade_frame, chart(new GradeTrendBitmapFragment(), "grade", data))
                .add(R.id.look_class_frame, chart(new ClassesTrendBitmapFragment(), "class", data))
                .commit();
        // The list request identifies the student by stuNum within school, grade, class and
        // course.
        Map<String, String> map = new HashMap<>();
        map.put("studentNum", data.stuNum);
        map.put("schoolId", data.schoolId);
        map.put("gradeName", data.gradeName);
        map.put("classId", data.classId);
        map.put("courseId", data.courseId);
        mPresenter.linkbottomRec(map);
    }

    /**
     * Builds the argument bundle for a chart fragment and returns the same fragment, so it can be
     * passed straight into add.
     */
    private Fragment chart(Fragment f, String type, TeachingInfo.DataBean data) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putSerializable("TeachingInfo.DataBean", data);
        f.setArguments(bundle);
        return f;
    }

    @Override
    public void linkRecsuccess(String result) {
        StudentSingleExamBean bean = GsonUtils.json2Bean(result, StudentSingleExamBean.class);
        // Only a parsed bean with a non-null list gets an adapter; otherwise the list stays empty
        // with no message.
        if (bean != null && bean.getList() != null) {
            StudentSinleExamAdapter adapter = new StudentSinleExamAdapter();
            adapter.setSingleExamBean(bean);
            examRv.setAdapter(adapter);
        }
    }

    /**
     * These Ui callbacks are left empty; this activity draws no chart itself.
     */
    @Override
    public void linkclassChart() {
    }

    @Override
    public void linkgradeChart() {
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
