/*
 * Loads one student's answers to a mission, shows the objective ones in a five-column grid and the
 * subjective answer's pictures in a horizontal row, and submits the subjective scores. The scores
 * flow through mSoluAnswerScore. It starts from the server's solutionFenList, is replaced by what
 * StuTaskSolutionActivity returns, and on submit is parsed into a JSON array of integers. That
 * array is sent with mSendId from the details reply and the hid extra.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.StuTaskDetailsSingleAdapter;
import torbeto.com.mentor.adpter.StuTaskDetailsSolutionAdapter2;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.StuTaskDetialsPresenter;
import torbeto.com.mentor.p.bean.StuTaskDetailSolutionImgBean;
import torbeto.com.mentor.p.bean.StuTaskDetailsBean;
import torbeto.com.mentor.p.constract.StuTaskDetailsConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * One student's answers to a mission (extras hid, stuId, stuName): the objective answers right or
 * wrong by type, and the subjective answer's pictures; a picture opens StuTaskSolutionActivity to
 * mark it up and score its steps, and "提交批改" sends the scores.
 */
public class StuTaskDetailsActivity extends BaseActivity<StuTaskDetialsPresenter> implements StuTaskDetailsConstract.Ui {

    /**
     * Request code for the marking screen; onActivityResult acts only on this code.
     */
    private static final int REQ_SOLUTION = 1;
    private RecyclerView mQuesRv;
    private RecyclerView mSolutionRv;
    private TextView mScoreTv;
    private String mHid;
    private String mSendId;
    private StuTaskDetailsSolutionAdapter2 mSolutionAdapter;
    /**
     * Picture beans handed to the solution adapter. They are cleared and refilled in place, never
     * replaced, before the adapter is notified.
     */
    private ArrayList<StuTaskDetailSolutionImgBean> mImgs = new ArrayList<>();
    /**
     * Comma-joined per-step scores such as "3,2,0"; it stays empty until the details arrive.
     */
    private String mSoluAnswerScore = "";
    /**
     * Full marks of the subjective part, the denominator of the score line.
     */
    private int mSolutionFen;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_stutaskdetails;
    }

    @Override
    protected void initEventAndData() {
        mHid = getIntent().getStringExtra("hid");
        ((TextView) findViewById(R.id.head_title_TextView)).setText(getIntent().getStringExtra("stuName"));
        mQuesRv = (RecyclerView) findViewById(R.id.stutaskdetails_ques_rv);
        mSolutionRv = (RecyclerView) findViewById(R.id.stutaskdetails_solution_rv);
        mScoreTv = (TextView) findViewById(R.id.stutaskdetails_score_tv);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.stutaskdetails_submit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                JSONArray scores = new JSONArray();
                // Empty parts are skipped, so an empty string sends "[]" and "3,,2" sends [3,2]. A
                // part that is not a number throws NumberFormatException here.
                for (String s : mSoluAnswerScore.split(",")) {
                    if (!s.isEmpty()) {
                        scores.put(Integer.parseInt(s));
                    }
                }
                mPresenter.submitStuQuesDetails(scores.toString(), mSendId, mHid, mUid);
            }
        });
        JSONObject j = new JSONObject();
        try {
            j.put("hid", mHid);
            j.put("stuId", getIntent().getStringExtra("stuId"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The hid extra is used both here and in the later submit.
        mPresenter.getStuQuesDetails("studentQuesDetails", j.toString());
    }

    @Override
    public void stuQuesDetailsShow(String data) {
        StuTaskDetailsBean bean = GsonUtils.json2Bean(data, StuTaskDetailsBean.class);
        // If any level is missing, the method stops here with a notice; nothing is shown and
        // mSendId stays unset.
        if (bean == null || bean.getBody() == null || bean.getBody().getContent() == null
                || bean.getBody().getContent().result == null) {
            ToastUtil.shortShow("没有作答信息");
            return;
        }
        StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean result = bean.getBody().getContent().result;
        mSendId = result.id;
        // Only the first entry of listHc is read, and get(0) needs at least one entry.
        StuTaskDetailsBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean body = result.listHc.get(0).body;
        final StuTaskDetailsSingleAdapter adapter = new StuTaskDetailsSingleAdapter(body.typeBodys);
        GridLayoutManager manager = new GridLayoutManager(this, 5);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Section headers span the full row of 5; every other cell takes one column, so
                // five answers fill a row.
                return adapter.isSectionHeaderPosition(position) ? 5 : 1;
            }
        });
        mQuesRv.setLayoutManager(manager);
        mQuesRv.setAdapter(adapter);
        mSolutionFen = body.solutionFen;
        mImgs.clear();
        // Each picture URL becomes a bean whose URL also serves as its local path, with the full
        // marks and the server's per-step scores copied in.
        for (String url : body.answerImgs) {
            StuTaskDetailSolutionImgBean img = new StuTaskDetailSolutionImgBean();
            img.setImgUrl(url);
            img.setImgLocalPath(url);
            img.setSolutionFen(body.solutionFen);
            img.setSolutionFenList(body.solutionFenList);
            mImgs.add(img);
        }
        StringBuilder s = new StringBuilder();
        // Joins the server's per-step scores; for example, "3" and "2" give "3,2".
        for (String f : body.solutionFenList) {
            s.append(s.length() > 0 ? "," : "").append(f);
        }
        // Passing 0 makes showScore add up the parts itself: "3,2" with solutionFen 10 shows
        // 主观题得分：5/10.
        showScore(s.toString(), 0);
        mSolutionRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mSolutionAdapter = new StuTaskDetailsSolutionAdapter2(this, mImgs, 1);
        mSolutionRv.setAdapter(mSolutionAdapter);
        mSolutionAdapter.setOnItemClickListener(new StuTaskDetailsSolutionAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent(StuTaskDetailsActivity.this, StuTaskSolutionActivity.class);
                // The marking screen gets the adapter's current beans and the tapped position; its
                // answer comes back in onActivityResult.
                intent.putExtra("solutionImgBeans", mSolutionAdapter.getSolutionImgBeans());
                intent.putExtra("lockImgPosition", position);
                startActivityForResult(intent, REQ_SOLUTION);
            }
        });
    }

    private void showScore(String scores, int sum) {
        mSoluAnswerScore = scores;
        // Any sum other than 0 is shown as given. A sum of 0 is recomputed by adding the
        // comma-separated parts, with empty parts counted as 0.
        if (sum == 0) {
            for (String f : scores.split(",")) {
                sum += f.isEmpty() ? 0 : Integer.parseInt(f);
            }
        }
        mScoreTv.setText("主观题得分：" + sum + "/" + mSolutionFen);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQ_SOLUTION && resultCode == Activity.RESULT_OK && data != null) {
            // The returned per-step string replaces mSoluAnswerScore. The returned total is shown
            // directly unless it is 0, in which case it is recomputed.
            showScore(data.getStringExtra("soluAnswerScore"), data.getIntExtra("allSoluAnswerScore", 0));
            @SuppressWarnings("unchecked")
            List<StuTaskDetailSolutionImgBean> imgs = (List<StuTaskDetailSolutionImgBean>) data.getSerializableExtra("solutionImgBeans");
            mImgs.clear();
            for (StuTaskDetailSolutionImgBean img : imgs) {
                // Each returned bean is given the new per-step list, so the beans carry the scores
                // just returned.
                img.setSolutionFenList(java.util.Arrays.asList(mSoluAnswerScore.split(",")));
                mImgs.add(img);
            }
            mSolutionAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void submitStuQuesDetailsShow(String data) {
        try {
            JSONObject j = new JSONObject(data);
            ToastUtil.shortShow(j.optString("msg"));
            // The server's msg is shown in every case, but only status "200" closes the screen. A
            // reply that is not JSON shows the network-error toast instead.
            if ("200".equals(j.optString("status"))) {
                finish();
            }
        } catch (JSONException e) {
            ToastUtil.netError();
        }
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    @Override
    public void showLoading() {
        // Shows the shared loading window with "正在加载..."; hidLoading dismisses it only if one
        // exists.
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载...").showPop();
    }

    @Override
    public void hidLoading() {
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }
}
