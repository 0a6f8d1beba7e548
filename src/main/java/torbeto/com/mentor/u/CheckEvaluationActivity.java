/*
 * Shows a teacher's evaluation results as a list under a header that describes the current grade,
 * class, term, course and indicator. On start it sends the stored teacher id to the presenter with
 * "zhpj_chakanpinjia". The answer arrives either in showResultString1, which parses it, fills the
 * header and sets a new adapter, or in linkFail, which shows the empty placeholder. Tapping the
 * title opens SwitchChoiceActivity. Its result updates the index_* fields and repeats the same
 * request with them. The header view, its TextView and the format string are shared by all these
 * paths.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.CheckEvaluateActivityAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.CheckEvaluationPresenter;
import torbeto.com.mentor.p.bean.CheckEvaAct_bean;
import torbeto.com.mentor.p.constract.CheckEvaluationConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.view.CustomProgressDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class CheckEvaluationActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {

    private CustomProgressDialog progressDialog;
    @BindView(R.id.head_title_TextView)
    TextView head_title_CheckEvaluation;
    @BindView(R.id.head_right_ImageView)
    ImageView head_right_ImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView head_right_title_TextView;
    @BindView(R.id.checkevaluation_RecyclerView)
    ListView checkEvaluation_RecyclerView;

    /**
     * Request code for SwitchChoiceActivity. onActivityResult checks it as the literal 0.
     */
    private static final int SWITCH_CHOICE = 0;
    private String format;
    private View header;
    private String teaId;
    private String schoolId;
    @BindView(R.id.rl_sousuowu)
    RelativeLayout ivSousuowu;
    /**
     * Current selection, used both to fill the header text and as parameters of each repeated
     * request.
     */
    private String index_class;
    private String index_grade;
    private String index_classname;
    private String index_area;
    private String index_term;
    private String index_subject;
    private String index_zhibiao;

    private TextView tv;
    private String choiceFormat;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_evaluation;
    }

    @Override
    protected void initEventAndData() {
        head_title_CheckEvaluation.setText(R.string.checkevaluation_title);
        head_right_title_TextView.setVisibility(View.VISIBLE);
        head_right_title_TextView.setText(R.string.checkevaluation_qhxz);
        head_right_ImageView.setBackgroundResource(R.drawable.qiehuan1_w);

        // Falls back to a fixed teacher id when no "uid" is stored, and to empty text for
        // schoolId.
        teaId = (String) SPUtils.get(this, "uid", "tea_771_3804");
        schoolId = (String) SPUtils.get(this, "schoolId", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teaId", teaId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The dialog stays up until hidLoading runs from either response path.
        showLoading();
        mPresenter.link1("zhpj_chakanpinjia", "" + jsonObject.toString());

    }

    /**
     * Takes the first DqChoose entry as the current selection, so that list must not be empty. The
     * "" suffix turns a null field into the text "null".
     */
    private void initHeader(CheckEvaAct_bean checkEvaAct_bean) {

        //记录最新选中的切换项目
        index_classname = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_name() + "";
        index_grade = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getGrade_name() + "";
        index_class = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_id() + "";
        index_term = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getTerm() + "";
        index_subject = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getCourse_name() + "";
        index_zhibiao = checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getEvaluate_name() + "";


        // createHeader must run first, so that choiceFormat and tv exist before the format call.
        createHeader();
        // ce_choice is filled with five values in this order: grade, class, term, course and
        // indicator.
        format = String.format(choiceFormat,
                checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getGrade_name() + "",
                checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getClass_name() + "",
                checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getTerm() + "",
                checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getCourse_name() + "",
                checkEvaAct_bean.getBody().getContent().getResult().getDqChoose().get(0).getEvaluate_name() + "");
        tv.setText(format);
    }

    /**
     * The header, its TextView and the format string are created once, by whichever of
     * initHeader, linkFail and onActivityResult comes first, and reused.
     */
    private void createHeader() {
        if (header == null) {
            header = LayoutInflater.from(this).inflate(R.layout.header_check_evaluation, null, false);
            tv = (TextView) header.findViewById(R.id.header_checkevaluation_TextView);
            choiceFormat = getResources().getString(R.string.ce_choice);
        }
    }

    @OnClick({R.id.head_Back, R.id.head_title_RelativeLayout})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_title_RelativeLayout:
                Intent intent = new Intent(this, SwitchChoiceActivity.class);
                startActivityForResult(intent, SWITCH_CHOICE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

        // The dialog is made lazily. hidLoading nulls it, so the next show builds a fresh one.
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog.createDialog(this);

            // Not cancelable, so only a response closes it.
            progressDialog.setCancelable(false);
            progressDialog.setMessage("正在加载中...");
        }
        progressDialog.show();

    }

    @Override
    public void hidLoading() {

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void linkFail() {
        hidLoading();
        Toast.makeText(getBaseContext(), "无对应数据", Toast.LENGTH_SHORT).show();
        // Builds the header even on failure, so a later selection result finds tv and choiceFormat
        // ready.
        createHeader();
        checkEvaluation_RecyclerView.setVisibility(View.GONE);
        ivSousuowu.setVisibility(View.VISIBLE);
    }

    @Override
    public void showResultString2(String resultstring) {
    }

    /**
     * Set once the header is added, so later responses do not add it to the list again.
     */
    boolean hasadd = false;

    @Override
    public void showResultString1(String resultstring) {
        hidLoading();
        CheckEvaAct_bean checkEvaAct_bean = GsonUtils.json2Bean(resultstring, CheckEvaAct_bean.class);
        if (checkEvaAct_bean != null) {
            // The empty state is chosen only when the result object's toString() gives empty text.
            if (checkEvaAct_bean.getBody().getContent().getResult().toString().equals("")) {
                Toast.makeText(getBaseContext(), "无更多数据", Toast.LENGTH_SHORT).show();
                checkEvaluation_RecyclerView.setVisibility(View.GONE);
                ivSousuowu.setVisibility(View.VISIBLE);
            } else {
                checkEvaluation_RecyclerView.setVisibility(View.VISIBLE);
                ivSousuowu.setVisibility(View.GONE);
                initHeader(checkEvaAct_bean);
                checkEvaAct_bean.getBody().getContent().getResult().getStuList();
                // Each response builds a new adapter with the student list and the current
                // selection, replacing the old one.
                CheckEvaluateActivityAdapter checkadapter = new CheckEvaluateActivityAdapter(this);
                checkadapter.setTitlelist(checkEvaAct_bean.getBody().getContent().getResult().getStuList());
                checkadapter.setDplist(checkEvaAct_bean.getBody().getContent().getResult().getDqChoose());
                if (!hasadd) {
                    // The header is added before setAdapter, an order ListView requires on older
                    // Android versions.
                    checkEvaluation_RecyclerView.addHeaderView(header);
                    hasadd = true;
                }
                checkEvaluation_RecyclerView.setAdapter(checkadapter);
            }

        }
    }

    @Override
    public void showResultString3(String resultstring) {
    }

    @Override
    public void showResultString4(String resultstring) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 4 repeats the query with the current selection. If no area was picked yet,
        // index_area is null and JSONObject.put leaves that key out.
        if (resultCode == 4) {
            JSONObject json = new JSONObject();
            try {
                json.put("teaId", teaId);
                json.put("content", index_zhibiao);
                json.put("gradeName", index_grade);
                json.put("courseName", index_subject);
                json.put("classId", index_class);
                json.put("xueqi", index_term);
                json.put("schoolId", schoolId);
                json.put("area", index_area);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.link1("zhpj_chakanpinjia", json.toString());
        } else if (resultCode == 0 && requestCode == 0 && data != null) {
            index_classname = data.getStringExtra("index_classname");
            index_grade = data.getStringExtra("index_grade");
            index_class = data.getStringExtra("index_class");
            index_term = data.getStringExtra("index_term");
            index_subject = data.getStringExtra("index_subject");
            index_zhibiao = data.getStringExtra("index_zhibiao");
            index_area = data.getStringExtra("index_area");

            // A screen made anew (e.g. after a turn) gets the choice before its first answer.
            createHeader();
            // Same argument order as initHeader: grade, class name, term, course and indicator.
            format = String.format(choiceFormat,
                    index_grade + "",
                    index_classname + "",
                    index_term + "",
                    index_subject + "",
                    index_zhibiao + "");
            tv.setText(format);
            JSONObject json = new JSONObject();
            try {
                json.put("teaId", teaId);
                json.put("content", index_zhibiao);
                json.put("gradeName", index_grade);
                json.put("courseName", index_subject);
                json.put("classId", index_class);
                json.put("xueqi", index_term);
                json.put("area", index_area);
                json.put("schoolId", schoolId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            mPresenter.link1("zhpj_chakanpinjia", json.toString());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binds the annotated views and click handlers to this activity's layout.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
