/*
 * Loads the teacher's classes for the stored uid, selects the first one, and shows that class's
 * exam list or one of three trend fragments, depending on the tab. choose is the single place that
 * changes the selection: it reloads the exam list and pushes the new class into any trend fragment
 * already made. The class picker returns an index into mTeachingInfo.data through
 * onActivityResult. The tabs switch between the RecyclerView and the trend frame, creating each
 * trend fragment the first time its tab is picked.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.Examinations_Recycleview_Adapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ExaminationsPresenter;
import torbeto.com.mentor.p.bean.Exam_list_bean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.ExaminationsConstract;
import torbeto.com.mentor.u.fragment.GoodFragment;
import torbeto.com.mentor.u.fragment.PassFragment;
import torbeto.com.mentor.u.fragment.TrendFragment;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 考试分析: the exams of one of my classes in one course, and its trend tabs (average, pass rate,
 * excellent rate). The class line opens ChoseClassActivity; "学生情况" the class's students.
 */
public class ExaminationsActivity extends BaseActivity<ExaminationsPresenter> implements ExaminationsConstract.Ui, View.OnClickListener, RadioGroup.OnCheckedChangeListener {

    /**
     * Request code for ChoseClassActivity; onActivityResult also checks the picker's own result
     * code.
     */
    private static final int CHOSE_CLASS = 9;
    private TextView classTv;
    private RecyclerView examRv;
    private View trendFrame;
    /**
     * Null until a valid reply arrives, and reset to null when there is none, which disables the
     * class picker.
     */
    private TeachingInfo mTeachingInfo;
    /**
     * The selected class and course; null until the first choose, so the student link and the
     * trend tabs do nothing before that.
     */
    private TeachingInfo.DataBean mData;
    /**
     * Each trend fragment is created on first use by onCheckedChanged and stays null until then.
     */
    private TrendFragment trendFragment;
    private PassFragment passFragment;
    private GoodFragment goodFragment;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_examinations;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText("考试分析");
        classTv = (TextView) findViewById(R.id.exam_class_tv);
        examRv = (RecyclerView) findViewById(R.id.exam_rv);
        trendFrame = findViewById(R.id.exam_trend_frame);
        examRv.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.head_Back).setOnClickListener(this);
        findViewById(R.id.exam_student_tv).setOnClickListener(this);
        classTv.setOnClickListener(this);
        ((RadioGroup) findViewById(R.id.exam_tabs)).setOnCheckedChangeListener(this);
        // uid is read from SPUtils with an empty default, so a request is sent even when no uid is
        // stored.
        mPresenter.choseTeachingInfo((String) SPUtils.get(this, "uid", ""));
    }

    @Override
    public void choseTeachingInfoSuccess(String result) {
        mTeachingInfo = GsonUtils.json2Bean(result, TeachingInfo.class);
        // Anything other than a parsed reply with ret 1 and at least one class counts as having no
        // classes.
        if (mTeachingInfo == null || mTeachingInfo.ret != 1 || mTeachingInfo.data == null || mTeachingInfo.data.isEmpty()) {
            mTeachingInfo = null;
            classTv.setText("没有任课班级");
            return;
        }
        // Index 0 is in range here because the list was just checked to be non-empty.
        choose(0);
    }

    /** Shows the class and course at this index of my teaching info, and reloads what the tabs show. */
    private void choose(int index) {
        // index must lie within mTeachingInfo.data; a picker result outside it throws here.
        mData = mTeachingInfo.data.get(index);
        classTv.setText("您选择：" + mData.gradeName + ">>" + mData.className + ">>" + mData.courseName);
        // Always requests page 1 with 20 exams for the chosen class and course.
        mPresenter.getExamList(1, 20, mData.schoolId, mData.gradeName, mData.classId, mData.courseId);
        if (trendFragment != null) {
            trendFragment.setmData(mData);
            trendFragment.recall();
        }
        // goodFragment fits in a PassFragment array, so GoodFragment extends PassFragment and
        // shares its setmData and recall.
        for (PassFragment f : new PassFragment[]{passFragment, goodFragment}) {
            if (f != null) {
                f.setmData(mData);
                f.recall();
            }
        }
    }

    @Override
    public void success_examList(String result) {
        Exam_list_bean bean = GsonUtils.json2Bean(result, Exam_list_bean.class);
        // On a failed parse the adapter is left as it was.
        if (bean != null && bean.getExamListInfo() != null) {
            examRv.setAdapter(new Examinations_Recycleview_Adapter(this, bean));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.exam_class_tv:
                // Without teaching info the picker has nothing to offer, so the click is ignored.
                if (mTeachingInfo != null) {
                    Intent intent = new Intent(this, ChoseClassActivity.class);
                    intent.putExtra("TeachingInfo", mTeachingInfo);
                    startActivityForResult(intent, CHOSE_CLASS);
                }
                break;
            case R.id.exam_student_tv:
                if (mData != null) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("TeachingInfo.DataBean", mData);
                    startActivity(new Intent(this, StudentConditionActivity.class).putExtras(bundle));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves the selection alone; a missing index defaults to the first
        // class.
        if (requestCode == CHOSE_CLASS && resultCode == ChoseClassActivity.TEACHINGINFORESULT) {
            choose(data.getIntExtra("TeachingInfoResultindex", 0));
        }
    }

    /** The first tab shows the exam list; each other tab its trend, made when first shown. */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // The list tab shows only the RecyclerView; any other tab shows only the trend frame.
        boolean list = checkedId == R.id.exam_tab_list;
        examRv.setVisibility(list ? View.VISIBLE : View.GONE);
        trendFrame.setVisibility(list ? View.GONE : View.VISIBLE);
        // Before a class is chosen, a trend tab shows the empty frame, because fragments are built
        // with mData in their arguments.
        if (list || mData == null) {
            return;
        }
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Hiding every existing fragment first leaves exactly the chosen one visible after show.
        for (Fragment f : new Fragment[]{trendFragment, passFragment, goodFragment}) {
            if (f != null) {
                ft.hide(f);
            }
        }
        Fragment shown;
        if (checkedId == R.id.exam_tab_avg) {
            // Creates the fragment on its first selection and keeps it; for example, choosing the
            // pass tab twice adds one PassFragment, and the second time only shows it.
            shown = trendFragment = trendFragment == null ? add(ft, new TrendFragment()) : trendFragment;
        } else if (checkedId == R.id.exam_tab_pass) {
            shown = passFragment = passFragment == null ? add(ft, new PassFragment()) : passFragment;
        } else {
            shown = goodFragment = goodFragment == null ? add(ft, new GoodFragment()) : goodFragment;
        }
        ft.show(shown).commit();
    }

    /**
     * The arguments carry mData as of creation; later class changes reach the fragment through
     * setmData in choose, not through these arguments.
     */
    private <F extends Fragment> F add(FragmentTransaction ft, F f) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TeachingInfo.DataBean", mData);
        f.setArguments(bundle);
        ft.add(R.id.exam_trend_frame, f);
        return f;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
