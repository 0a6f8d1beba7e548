/*
 * Shows the score list for one exam and lets the user re-sort it by column. The exam chosen on the
 * previous screen arrives as an intent extra. initEventAndData first sets the header text and the
 * four Tag sort states, then asks the presenter for scores. fetchScoreListSuccess fills in the
 * header and attaches an adapter over scoreList. Header clicks reach onClick, which calls
 * changeOrientation to flip that column's arrow and direction, sort scoreList in place and refresh
 * the adapter.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.ExamScoreAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TExamAnalysisPresenter;
import torbeto.com.mentor.p.bean.ExamScoreListBean;
import torbeto.com.mentor.p.bean.Exam_list_bean;
import torbeto.com.mentor.p.constract.TExamAnalysisConstract;
import torbeto.com.mentor.utils.ConvertDataUtil;

/**
 * 教师考试分析模块
 */
public class TExamAnalysisActivity
        extends BaseActivity<TExamAnalysisPresenter>
        implements TExamAnalysisConstract.Ui, View.OnClickListener {

    /**
     * Its layout manager and adapter are only set once a reply with at least one row arrives.
     */
    @BindView(R.id.rv_score_list)
    RecyclerView rv_score_list;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_exam_analysis;
    }

    @Override
    protected void initEventAndData() {
        // initView must run before any header click, since changeOrientation reads the Tag fields
        // it creates; the request starts afterwards so a reply can overwrite the header text set
        // here.
        initView();
        initRequest();
    }

    private void initView() {
        tv_action_head_title.setText("考试分析");

        // Fills the exam_score_select1 template with literal labels; fetchScoreListSuccess later
        // fills the same template with the names carried by the reply.
        String title = ConvertDataUtil.convertData(this,
                R.string.exam_score_select1,
                "年级",
                "班级",
                "学科");
        tv_title.setText(title);
        tv_exam_title.setText("考试名称");

        // Each Tag's number picks the comparator key in changeOrientation: 0 student number, 1
        // score, 2 class rank, 3 grade rank.
        isUp_student_id = new Tag(0);
        isUp_student_score = new Tag(1);
        isUp_class_rank = new Tag(2);
        isUp_grade_rank = new Tag(3);
    }

    private void initRequest() {
        // The launching screen must put an Exam_list_bean.ExamDataBean under "exam_list_bean"; its
        // names and ids are passed unchanged to the presenter.
        Exam_list_bean.ExamDataBean exam = (Exam_list_bean.ExamDataBean) getIntent().getSerializableExtra("exam_list_bean");
        mPresenter.fetchScoreList(
                exam.getGradeName(),
                exam.getClassName(),
                exam.getCourseName(),
                exam.getExamName(),
                exam.getClassId(),
                exam.getExamId());
    }

    /**
     * Both stay null until a reply with at least one row arrives; changeOrientation checks them
     * before sorting.
     */
    private ExamScoreAdapter examScoreAdapter;
    private List<ExamScoreListBean.DataBean> scoreList;

    @Override
    public void fetchScoreListSuccess(ExamScoreListBean examScoreListBean) {
        // A null reply is ignored and leaves the header as initView set it.
        if (examScoreListBean != null) {
            // 1.重置班级名称  2.重置考试名称 3.设置班级成绩列表
            String gradeName = examScoreListBean.gradeName;
            String className = examScoreListBean.className;
            String courseName = examScoreListBean.courseName;
            String examName = examScoreListBean.examName;

            String title = ConvertDataUtil.convertData(this,
                    R.string.exam_score_select1,
                    gradeName,
                    className,
                    courseName);
            tv_title.setText(title);
            tv_exam_title.setText("考试名称 : "+examName);

            // An empty or missing data list updates the header but attaches no adapter, so later
            // header clicks only change the arrow icon.
            scoreList = examScoreListBean.data;
            if (null != scoreList && scoreList.size() > 0) {
                rv_score_list.setLayoutManager(new LinearLayoutManager(mContext));
                // The adapter is given scoreList itself, the same list object changeOrientation
                // later sorts in place.
                examScoreAdapter = new ExamScoreAdapter(R.layout.item_score_list, scoreList);
                rv_score_list.setAdapter(examScoreAdapter);
            }
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @BindView(R.id.tv_action_release_back)
    TextView tv_action_release_back;

    @BindView(R.id.tv_action_head_title)
    TextView tv_action_head_title;

    @BindView(R.id.tv_exam_title)
    TextView tv_exam_title;

    @BindView(R.id.tv_title)
    TextView tv_title;

    @BindView(R.id.iv_student_score)
    ImageView iv_student_score;

    @BindView(R.id.iv_class_rank)
    ImageView iv_class_rank;

    @BindView(R.id.iv_class_rank_change)
    ImageView iv_class_rank_change;

    @BindView(R.id.iv_grade_rank)
    ImageView iv_grade_rank;

    @BindView(R.id.iv_grade_rank_change)
    ImageView grade_rank_change;
    @BindView(R.id.rl_student_id)
    RelativeLayout rl_student_id;
    @BindView(R.id.rl_student_score)
    RelativeLayout rl_student_score;
    @BindView(R.id.rl_class_rank)
    RelativeLayout rl_class_rank;
    @BindView(R.id.rl_class_rank_change)
    RelativeLayout rl_class_rank_change;
    @BindView(R.id.rl_grade_rank)
    RelativeLayout rl_grade_rank;
    @BindView(R.id.rl_grade_rank_change)
    RelativeLayout rl_grade_rank_change;

    @Override
    @OnClick({R.id.rl_student_id, R.id.rl_student_score, R.id.rl_class_rank, R.id.rl_class_rank_change, R.id.rl_grade_rank, R.id.rl_grade_rank_change, R.id.tv_action_release_back})
    public void onClick(View view) {
        // Score, class-rank and grade-rank headers re-sort the list, the back text closes the
        // screen, and the student-id and two rank-change headers leave the list unchanged.
        switch (view.getId()) {
            case R.id.rl_student_id:
                Log.i("brouse", "lalalbrouse");
                break;
            case R.id.rl_student_score:
                changeOrientation(iv_student_score,isUp_student_score);
                break;
            case R.id.rl_class_rank:
                changeOrientation(iv_class_rank,isUp_class_rank);
                break;
            case R.id.rl_grade_rank:
                changeOrientation(iv_grade_rank,isUp_grade_rank);
                break;
            case R.id.tv_action_release_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * isUp holds one column's sort state: 0 never sorted, 1 ascending, -1 descending; tag is the
     * fixed key selector set in initView.
     */
    class Tag {
        private int isUp = 0;
        private final int tag;

        public Tag(int value) {
            tag = value;
        }
    }

    private Tag isUp_student_id;
    private Tag isUp_student_score;
    private Tag isUp_class_rank;
    private Tag isUp_grade_rank;

    /**
     * Resets all three arrows to the neutral image, then toggles only the clicked column: a state
     * of 0 or -1 becomes 1 with the up image, and 1 becomes -1 with the down image. Each column
     * keeps its own state, so after sorting by score (now 1) and then by class rank, a second
     * score click gives -1 and sorts scores descending.
     */
    private void changeOrientation(ImageView mImageView, final Tag mtag) {
        //全部点击事件中 判定为上移动时  上下排 点击时大部分属性下移动  只要哪一个点击到上面动即可

        iv_student_score.setImageResource(R.drawable.moren);
        iv_class_rank.setImageResource(R.drawable.moren);
        iv_grade_rank.setImageResource(R.drawable.moren);
        if (mtag.isUp == 0 | mtag.isUp == -1) {
            mImageView.setImageResource(R.drawable.shang);
            mtag.isUp = 1;
        } else if (mtag.isUp == 1) {
            mImageView.setImageResource(R.drawable.xia);
            mtag.isUp = -1;
        }

        // 成绩列表尚未加载时无需排序
        if (scoreList == null || examScoreAdapter == null) {
            return;
        }

        // A one-element array lets the anonymous comparator write a value declared outside it.
        final int[] isBig = {0};

        Collections.sort(scoreList, new Comparator<ExamScoreListBean.DataBean>() {
            @Override
            public int compare(ExamScoreListBean.DataBean dataBean1, ExamScoreListBean.DataBean dataBean2) {
                switch (mtag.tag) {
                    case 0:
                        isBig[0] = dataBean1.studentNum.compareTo(dataBean2.studentNum);
                        break;
                    case 1:
                        isBig[0] = Double.compare(dataBean1.studentScore, dataBean2.studentScore);
                        break;
                    case 2:
                        isBig[0] = dataBean1.classRank - dataBean2.classRank;
                        break;
                    case 3:
                        isBig[0] = dataBean1.gradeRank - dataBean2.gradeRank;
                        break;
                    default:
                        break;
                }
                // Multiplying by isUp sets the direction: for scores 80 and 90 the key compare
                // gives -1, so with isUp 1 the 80 row comes first and with -1 the 90 row does.
                return mtag.isUp * isBig[0];
            }
        });
        // Tells the adapter that every row changed, so it redraws in the new order.
        examScoreAdapter.notifyDataSetChanged();

    }
}
