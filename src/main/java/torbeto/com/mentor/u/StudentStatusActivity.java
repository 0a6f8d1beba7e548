/*
 * Shows one student's records for one lesson and edits the teacher's evaluation. On start it asks
 * for the evaluation and the uploaded files. Three tabs reload the one shared files list from
 * different requests, and a single adapter renders it through showFiles. Every request carries
 * lessonId and stuId through params, with at most one extra key for the flag or the evaluation
 * text. File replies arrive either as raw JSON parsed here or as a ready ScreenListBean.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.StudentStatusAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.StudentStatusPresenter;
import torbeto.com.mentor.p.bean.EvaluationBean;
import torbeto.com.mentor.p.bean.ScreenListBean;
import torbeto.com.mentor.p.constract.StudentStatusConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * One student in one lesson (extras lessonId, stuId, stuName): the files uploaded or sent, the
 * images, the files never put on screen; the in-class state and the teacher's evaluation.
 */
public class StudentStatusActivity extends BaseActivity<StudentStatusPresenter> implements StudentStatusConstract.Ui, View.OnClickListener {

    /**
     * Label for each eval_flag value: 0 excellent, 1 normal, 2 bad. The server's flag indexes this
     * array directly, so a value outside 0..2 throws.
     */
    private static final int[] FLAG_TEXTS = {R.string.studentstatus_excellent, R.string.studentstatus_normal, R.string.studentstatus_bad};
    /**
     * The one list the adapter shows; showFiles clears and refills it in place, whichever tab
     * asked.
     */
    private final List<ScreenListBean.BodyBean.ContentBean> files = new ArrayList<>();
    private StudentStatusAdapter adapter;
    private TextView flagTv;
    private EditText evalEt;
    private String lessonId;
    private String stuId;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_student_status;
    }

    @Override
    protected void initEventAndData() {
        lessonId = getIntent().getStringExtra("lessonId");
        stuId = getIntent().getStringExtra("stuId");
        String stuName = getIntent().getStringExtra("stuName");
        ((TextView) findViewById(R.id.head_title_TextView)).setText(stuName);
        flagTv = (TextView) findViewById(R.id.studentstatus_flag_tv);
        evalEt = (EditText) findViewById(R.id.studentstatus_eval_et);
        RecyclerView rv = (RecyclerView) findViewById(R.id.studentstatus_rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is given files itself, so the notifyDataSetChanged calls after refilling it
        // are what redraw the rows.
        adapter = new StudentStatusAdapter(R.layout.item_kthd, files, stuName);
        rv.setAdapter(adapter);
        // One listener serves every button; onClick tells them apart by view id.
        for (int id : new int[]{R.id.head_Back, R.id.studentstatus_file, R.id.studentstatus_img, R.id.studentstatus_noscreen,
                R.id.studentstatus_flag0, R.id.studentstatus_flag1, R.id.studentstatus_flag2, R.id.studentstatus_save}) {
            findViewById(id).setOnClickListener(this);
        }
        mPresenter.getEvaluation(params(null, null));
        mPresenter.getStuFileList(params(null, null));
    }

    /**
     * Builds the request body. For example, params("eval_flag", 1) gives lessonId, stuId and
     * "eval_flag":1, and a null key sends only the two ids.
     */
    private String params(String key, Object value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("lessonId", lessonId);
            jsonObject.put("stuId", stuId);
            if (key != null) {
                jsonObject.put(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.studentstatus_file:
                mPresenter.getStuFileList(params(null, null));
                break;
            case R.id.studentstatus_img:
                mPresenter.getImgList(params(null, null));
                break;
            case R.id.studentstatus_noscreen:
                mPresenter.getNoScreenList(params(null, null));
                break;
            case R.id.studentstatus_flag0:
            case R.id.studentstatus_flag1:
            case R.id.studentstatus_flag2:
                // The flag value comes from the pressed view's tag, which must be an integer
                // string such as "0". A missing tag becomes "null" and throws
                // NumberFormatException.
                mPresenter.updateFlag(params("eval_flag", Integer.parseInt(String.valueOf(v.getTag()))));
                break;
            case R.id.studentstatus_save:
                // Sends the box's current text as content. Saving the text and setting the flag
                // are separate requests.
                mPresenter.saveEvaluation(params("content", evalEt.getText().toString()));
                break;
        }
    }

    private void showFiles(ScreenListBean bean) {
        files.clear();
        // A null bean or null content leaves the list empty rather than keeping old rows; the
        // adapter is refreshed either way.
        if (bean != null && bean.body.content != null) {
            files.addAll(bean.body.content);
        }
        adapter.notifyDataSetChanged();
    }

    private void showFlag(EvaluationBean bean) {
        // The label changes only when the reply's state is "200"; otherwise the previous label
        // stays.
        if (bean != null && "200".equals(bean.body.content.state)) {
            flagTv.setText(FLAG_TEXTS[bean.body.content.eval_flag]);
        }
    }

    @Override
    public void afterGetEvaluation(EvaluationBean bean) {
        showFlag(bean);
        // The text box is filled only when the server has text, so an empty evaluation leaves what
        // is already typed.
        if (bean != null && bean.body.content.content != null) {
            evalEt.setText(bean.body.content.content);
        }
    }

    @Override
    public void afterSaveEvaluation(EvaluationBean bean) {
        if (bean != null && "200".equals(bean.body.content.state)) {
            ToastUtil.shortShow("保存成功");
        } else {
            ToastUtil.shortShow("保存失败");
        }
    }

    @Override
    public void afterUpdateEvaluation(EvaluationBean bean) {
        showFlag(bean);
    }

    @Override
    public void showStuFileList(String data) {
        // Uploaded files come as raw JSON and are parsed here before being shown.
        showFiles(GsonUtils.json2Bean(data, ScreenListBean.class));
    }

    @Override
    public void afterGetImgList(String data) {
        showFiles(GsonUtils.json2Bean(data, ScreenListBean.class));
    }

    @Override
    public void showNoScreenList(ScreenListBean bean) {
        // The no-screen list arrives already parsed and goes straight to showFiles.
        showFiles(bean);
    }

    @Override
    public void linkFailed() {
        ToastUtil.shortShow("网络无响应");
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
