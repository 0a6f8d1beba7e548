/*
 * Reads one exam from the intent, fills the header from it and asks the presenter for that exam's
 * score statistics in its class. The presenter answers through linkSucces or linkFail, which write
 * either a summary or an error into infoTv. exam stays set for onClick, which passes it on to
 * TExamAnalysisActivity.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.Exam_anylizePresenter;
import torbeto.com.mentor.p.bean.ExamScoreListBean;
import torbeto.com.mentor.p.bean.Exam_list_bean;
import torbeto.com.mentor.p.constract.Exam_anylizeConstract;
import torbeto.com.mentor.utils.GsonUtils;

/**
 * One exam of a class (extra "exam_list_bean"): its averages, how many sat it, the highest and
 * lowest score and the pass and excellent rates; "成绩列表" opens its score list.
 */
public class Exam_anylizeActivity extends BaseActivity<Exam_anylizePresenter> implements Exam_anylizeConstract.Ui, View.OnClickListener {

    /**
     * Set once in initEventAndData, then read by linkSucces for the two averages and by onClick
     * for the next screen.
     */
    private Exam_list_bean.ExamDataBean exam;
    private TextView infoTv;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_anylize;
    }

    @Override
    protected void initEventAndData() {
        // The extra must be present: every later line reads exam without a null check.
        exam = (Exam_list_bean.ExamDataBean) getIntent().getSerializableExtra("exam_list_bean");
        ((TextView) findViewById(R.id.head_title_TextView)).setText(exam.getExamName());
        ((TextView) findViewById(R.id.anylize_class_tv)).setText(exam.getGradeName() + ">>" + exam.getClassName() + ">>" + exam.getCourseName() + "　" + exam.getCreateDate());
        infoTv = (TextView) findViewById(R.id.anylize_info_tv);
        findViewById(R.id.head_Back).setOnClickListener(this);
        findViewById(R.id.anylize_list_tv).setOnClickListener(this);
        // The request is keyed by the exam and class ids taken from the exam bean.
        Map<String, String> map = new HashMap<>();
        map.put("examinationId", exam.getExamId());
        map.put("classId", exam.getClassId());
        mPresenter.linkExan_anylizeChart(map);
    }

    @Override
    public void linkSucces(String result) {
        ExamScoreListBean bean = GsonUtils.json2Bean(result, ExamScoreListBean.class);
        // A failed parse and an exam nobody sat both show 暂无成绩 instead of a row of zeros.
        if (bean == null || bean.count == 0) {
            infoTv.setText("暂无成绩");
            return;
        }
        infoTv.setText("参考人数：" + bean.count
                + "\n班级均分：" + exam.getClassAvgscore() + "　年级均分：" + exam.getGradeAvgscore()
                + "\n最高分：" + bean.maxScore + "　最低分：" + bean.minScore
                + "\n及格率：" + bean.passRate + "%　优秀率：" + bean.excellentRate + "%");
    }

    @Override
    public void linkFail() {
        infoTv.setText("网络异常");
    }

    @Override
    public void onClick(View view) {
        // Only head_Back and anylize_list_tv get this listener, so any other id is the score-list
        // link.
        if (view.getId() == R.id.head_Back) {
            finish();
        } else {
            startActivity(new Intent(this, TExamAnalysisActivity.class).putExtra("exam_list_bean", exam));
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
