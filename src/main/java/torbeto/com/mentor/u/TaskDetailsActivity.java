/*
 * Shows one homework task for the current teacher: its header, question and answer images, and
 * submission statistics for each class, plus a second tab listing each student's state. The task
 * is identified by the static Constants.gradeId and Constants.hwid, so these must be set before
 * this screen starts. The task reply builds a class-picker dialog and selects the first class.
 * Each class selection fills the counts and the wrong-answer list and requests that class's
 * students, and the students reply refills the students tab. Both tabs live in one screen; showTab
 * only swaps which one is visible.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hedgehog.ratingbar.RatingBar;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TaskDetailsAnswerRvAdapter;
import torbeto.com.mentor.adpter.TaskDetailsGradeListAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TaskDetailsPresenter;
import torbeto.com.mentor.p.bean.TaskDetailsBean;
import torbeto.com.mentor.p.constract.TaskDetailsConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * A mission's details (Constants.hwid, extra hmtype): the task tab shows the mission, its answers,
 * and for the class picked from the title who submitted and the wrong answers; the students tab
 * lists that class's students, and a student who answered opens StuTaskDetailsActivity.
 */
public class TaskDetailsActivity extends BaseActivity<TaskDetailsPresenter> implements TaskDetailsConstract.Ui {

    TextView headBackTextView;
    TextView headTitleTextView;
    TextView taskdetailsTitleTv;
    View taskdetailsTitleV;
    RelativeLayout taskTitleRl;
    TextView stuTitleTv;
    View stuTitleV;
    RelativeLayout stuTitleRl;
    TextView taskTitleTv;
    TextView taskTitleCountTv;
    TextView taskTimeTv;
    TextView taskSectionTv;
    RatingBar taskLevelRb;
    ImageView taskAnswerImg;
    RelativeLayout taskAnswerRl;
    TextView taskAnswerTv;
    LinearLayout taskAnswerll;
    RecyclerView taskQuesRv;
    RecyclerView taskAnswerRv;
    TextView taskTotalTv;
    TextView taskSubmitTv;
    TextView taskUnsubmitTv;
    RecyclerView taskWrongRv;
    ScrollView taskDetails;
    RecyclerView stuDetailsRv;
    View loading;
    ImageView loding_ImageView;
    TextView loading_TextView;

    /**
     * Read from the extra with a default of 1 and only forwarded to StuTaskDetailsActivity; the
     * count label uses the bean's own hmtype instead.
     */
    private int hmtype;
    private TaskDetailsBean mBean;
    /**
     * Id of the currently picked class; it is null until the first class is selected, and stays
     * null if the task was sent to no class.
     */
    private String classId;
    /**
     * Backing lists shared with their adapters; they are cleared and refilled in place, so the
     * adapters are never replaced.
     */
    private final List<JSONObject> mStudents = new ArrayList<>();
    private final List<String> mWrong = new ArrayList<>();
    private BaseQuickAdapter<JSONObject> mStuAdapter;
    private BaseQuickAdapter<String> mWrongAdapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_task_details;
    }

    @Override
    protected void initEventAndData() {
        hmtype = getIntent().getIntExtra("hmtype", 1);
        headTitleTextView.setText("任务详情");
        // Question and answer images are laid out three per row.
        taskQuesRv.setLayoutManager(new GridLayoutManager(this, 3));
        taskAnswerRv.setLayoutManager(new GridLayoutManager(this, 3));
        taskWrongRv.setLayoutManager(new LinearLayoutManager(this));
        mWrongAdapter = new BaseQuickAdapter<String>(R.layout.item_task_line, mWrong) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_task_line_tv, item);
            }
        };
        taskWrongRv.setAdapter(mWrongAdapter);
        stuDetailsRv.setLayoutManager(new LinearLayoutManager(this));
        mStuAdapter = new BaseQuickAdapter<JSONObject>(R.layout.item_task_line, mStudents) {
            @Override
            protected void convert(final BaseViewHolder helper, final JSONObject item) {
                // judgestate 0 reads as not submitted and 1 as not graded; any other value reads
                // as graded with the score appended, e.g. state 2 with score 85 gives "已批改  85分".
                int state = item.optInt("judgestate");
                helper.setText(R.id.item_task_line_tv, item.optString("stuName") + "    "
                        + (state == 0 ? "未提交" : state == 1 ? "未批改" : "已批改  " + item.optString("score") + "分"));
                helper.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The state is read again at click time; rows with state 0 have no
                        // submission to open, so tapping them does nothing.
                        if (item.optInt("judgestate") != 0) {
                            Intent intent = new Intent(TaskDetailsActivity.this, StuTaskDetailsActivity.class);
                            // The detail screen receives the task id as "hid", plus the class and
                            // student that identify the submission.
                            intent.putExtra("hid", Constants.hwid);
                            intent.putExtra("hmtype", hmtype);
                            intent.putExtra("classId", classId);
                            intent.putExtra("stuId", item.optString("stuId"));
                            intent.putExtra("stuName", item.optString("stuName"));
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        stuDetailsRv.setAdapter(mStuAdapter);
        // Starts on the task tab before any data arrives.
        showTab(true);
        // Uses the shared static gradeId and hwid rather than intent extras, so those fields must
        // hold the current task.
        mPresenter.getTaskDetails(Constants.gradeId, Constants.hwid, mUid);
    }

    /**
     * Tab underlines become INVISIBLE so the header keeps its layout, while content panes become
     * GONE so that only one takes up space.
     */
    private void showTab(boolean task) {
        taskdetailsTitleV.setVisibility(task ? View.VISIBLE : View.INVISIBLE);
        stuTitleV.setVisibility(task ? View.INVISIBLE : View.VISIBLE);
        taskDetails.setVisibility(task ? View.VISIBLE : View.GONE);
        stuDetailsRv.setVisibility(task ? View.GONE : View.VISIBLE);
    }

    /**
     * Dispatches by view id; the title acts as the class picker and does nothing until a task
     * reply has built the dialog.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back_TextView:
                finish();
                break;
            case R.id.head_title_TextView:
                if (mClassDialog != null) {
                    mClassDialog.show();
                }
                break;
            case R.id.task_title_rl:
                showTab(true);
                break;
            case R.id.stu_title_rl:
                showTab(false);
                break;
            case R.id.task_answer_rl:
                // Toggles the answer panel between shown and gone.
                taskAnswerll.setVisibility(taskAnswerll.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
        }
    }

    @Override
    public void taskDetailsShow(String data) {
        mBean = GsonUtils.json2Bean(data, TaskDetailsBean.class);
        // A missing bean, a status other than "200" or a missing homework leaves the current
        // contents untouched and only shows a toast.
        if (mBean == null || !"200".equals(mBean.getStatus()) || mBean.getHomework() == null) {
            ToastUtil.shortShow("没有任务信息");
            return;
        }
        TaskDetailsBean.HomeworkBean h = mBean.getHomework();
        taskTitleTv.setText(h.homeworkName);
        // For hmtype 0 the label shows the question count, e.g. 5 gives "共5题"; every other type
        // shows the type_rw string.
        taskTitleCountTv.setText(h.hmtype == 0 ? "共" + h.count + "题" : getString(R.string.type_rw));
        taskTimeTv.setText("截止时间：" + h.deadlineTime);
        // The node name is appended after a space only when present, so "Ch1" with an empty node
        // stays "Ch1".
        taskSectionTv.setText(h.charpterName + (TextUtils.isEmpty(h.nodeName) ? "" : " " + h.nodeName));
        taskLevelRb.setStar(h.difficultyLevel);
        // Prefers the answer text, falls back to the task contents, then to an empty string, so
        // Html.fromHtml never receives null.
        taskAnswerTv.setText(Html.fromHtml(TextUtils.isEmpty(h.answers) ? (h.contents == null ? "" : h.contents) : h.answers));
        // Each adapter gets its own copy of the image list, with null treated as an empty list.
        taskQuesRv.setAdapter(new TaskDetailsAnswerRvAdapter(this, new ArrayList<>(h.quesImgs == null ? new ArrayList<String>() : h.quesImgs)));
        taskAnswerRv.setAdapter(new TaskDetailsAnswerRvAdapter(this, new ArrayList<>(h.answerImgs == null ? new ArrayList<String>() : h.answerImgs)));
        final List<TaskDetailsBean.DataBean> classes = mBean.getData() == null ? new ArrayList<TaskDetailsBean.DataBean>() : mBean.getData();
        // With no class to pick, no dialog is built, classId stays null and no student list is
        // requested, so the students tab stays empty.
        if (classes.isEmpty()) {
            taskTotalTv.setText("未下发");
            return;
        }
        TaskDetailsGradeListAdapter adapter = new TaskDetailsGradeListAdapter(classes);
        // The picker is a RecyclerView built in code and placed in a plain AlertDialog; tapping a
        // row selects that class and closes the dialog.
        final RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setOnItemClickListener(new TaskDetailsGradeListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                selectClass(classes.get(position));
                mClassDialog.dismiss();
            }
        });
        mClassDialog = new android.app.AlertDialog.Builder(this).setView(list).create();
        // The first class is shown by default so the statistics are never blank after a successful
        // load.
        selectClass(classes.get(0));
    }

    private android.app.AlertDialog mClassDialog;

    /**
     * Applies one class across the screen: its id for later requests and the detail screen, its
     * name as the title, its counts and wrong answers, and then a refetch of its students.
     */
    private void selectClass(TaskDetailsBean.DataBean c) {
        classId = c.getSendClass().getClassId();
        headTitleTextView.setText(c.getSendClass().getClassName());
        taskTotalTv.setText("共" + c.total + "人");
        taskSubmitTv.setText("已提交" + c.submit + "人");
        taskUnsubmitTv.setText("未提交" + c.unsubmit + "人");
        // Cleared before refilling so the list never mixes two classes' wrong answers.
        mWrong.clear();
        if (c.wrong != null) {
            mWrong.addAll(c.wrong);
        }
        mWrongAdapter.notifyDataSetChanged();
        mPresenter.getTaskStuDetails(classId, Constants.hwid);
    }

    @Override
    public void taskStuDetailsShow(String data) {
        // Cleared before parsing, so a failed parse leaves an empty list rather than the previous
        // class's students.
        mStudents.clear();
        try {
            JSONArray a = new JSONObject(data).optJSONArray("data");
            // A reply with no data array gives an empty list without an error.
            for (int i = 0; a != null && i < a.length(); i++) {
                mStudents.add(a.getJSONObject(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtil.shortShow("学生列表加载失败");
        }
        // Notified in every case so the list matches mStudents after both success and failure.
        mStuAdapter.notifyDataSetChanged();
    }

    @Override
    public void show1(String data) {
    }

    @Override
    public void show2(String data) {
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    @Override
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }
}
