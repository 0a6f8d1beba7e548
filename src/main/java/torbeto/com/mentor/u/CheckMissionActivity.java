/*
 * Requests one mission with its hid and mUid through the presenter, then fills the screen in
 * show1: name, class and chapter line, type, sent state, difficulty, deadline, score, content,
 * test questions and attachments. When the mission names a resource, a second request fetches it,
 * and showTeaRes shows its title. Tapping check_mission_zy passes the hid and grade id to
 * SendStudentActivity through static fields of Constants. The static fresh flag, when set, makes
 * onStart reload the mission. The other show callbacks of the contract do nothing here.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hedgehog.ratingbar.RatingBar;

import org.json.JSONException;
import org.json.JSONObject;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.CheckTestAdapter;
import torbeto.com.mentor.adpter.MissionAttachAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ReadMissionPresenter;
import torbeto.com.mentor.p.bean.CheckTestBean;
import torbeto.com.mentor.p.constract.ReadMissionConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Checking a mission before sending it (extra hid): its content, a test's questions with their
 * answers, its attachments and resource; "下发" sends it to the students of a class who don't have
 * it yet.
 */
public class CheckMissionActivity extends BaseActivity<ReadMissionPresenter> implements ReadMissionConstract.Ui {
    /** The mission's "all" flag from the students' reply; 0 sends to the whole class. */
    public static int all;
    /** Set once a send succeeds, so the screen reloads. */
    public static boolean fresh;

    TextView check_mission_hmname;
    TextView check_mission_name;
    TextView checkMissionHmtype;
    TextView checkMissionState;
    RatingBar checkMissionLv;
    TextView checkMissionDltime;
    TextView check_mission_allScore;
    RelativeLayout head_title_RelativeLayout_s;
    TextView head_title_TextView;
    TextView head_right_title_TextView;
    TextView head_right_title_TextView_s;
    ImageView head_right_ImageView;
    ImageView head_right_ImageView_s;
    TextView check_mission_job;
    TextView check_mission_zy;
    LinearLayout check_mission_ll;
    LinearLayout ll_fj;
    LinearLayout ll_res;
    RecyclerView mTestRecyclerView;
    RecyclerView check_mission_fj;
    View loading;
    ImageView loding_ImageView;
    TextView loading_TextView;

    private String hid;
    /**
     * Null until show1 accepts a reply; onClick checks it so the send screen never opens without a
     * grade id.
     */
    private CheckTestBean.BodyBeanX.ContentBean.ResultBean mResult;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_check_mission;
    }

    @Override
    protected void initEventAndData() {
        head_title_TextView.setText("查看任务");
        hid = getIntent().getStringExtra("hid");
        getMission();
    }

    private void getMission() {
        JSONObject j = new JSONObject();
        // If put throws, the trace is printed and the request still goes out with whatever keys
        // were stored.
        try {
            j.put("hid", hid);
            j.put("teacherId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.link1("hw_findHomeworkById", j.toString());
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The flag is cleared before reloading, so later starts without a new send do not request
        // the mission again.
        if (fresh) {
            fresh = false;
            getMission();
        }
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.check_mission_zy:
                if (mResult != null) {
                    // The hid and grade travel in Constants fields, not Intent extras; the Intent
                    // below carries none.
                    Constants.hwid = hid;
                    Constants.gradeId = mResult.gradeId;
                    startActivity(new Intent(this, SendStudentActivity.class));
                }
                break;
        }
    }

    @Override
    public void show1(String s) {
        CheckTestBean bean = GsonUtils.json2Bean(s, CheckTestBean.class);
        // A reply missing any of these levels shows the toast and leaves mResult and the shown
        // content as they were.
        if (bean == null || bean.body == null || bean.body.content == null || bean.body.content.result == null) {
            ToastUtil.shortShow("没有任务信息");
            return;
        }
        mResult = bean.body.content.result;
        check_mission_hmname.setText(mResult.homeworkName);
        check_mission_name.setText(mResult.gradeName + " " + mResult.charpterName + " " + mResult.nodeName);
        // hmtype 0 is treated as a test: it picks type_cs, shows the total score and hides
        // check_mission_ll. Any other value gets type_rw.
        checkMissionHmtype.setText(mResult.hmtype == 0 ? R.string.type_cs : R.string.type_rw);
        // Only state 1 reads as not yet sent; every other value reads as sent.
        checkMissionState.setText(mResult.state == 1 ? "未下发" : "已下发");
        checkMissionLv.setStar(mResult.difficultyLevel);
        checkMissionDltime.setText("完成时间：" + mResult.deadlineTime);
        // The cast drops the fraction, so an allScore of 87.5 shows as 87分.
        check_mission_allScore.setText(mResult.hmtype == 0 ? "总分：" + (int) mResult.allScore + "分" : "");
        check_mission_job.setText(Html.fromHtml(mResult.contents == null ? "" : mResult.contents));
        check_mission_ll.setVisibility(mResult.hmtype == 0 ? View.GONE : View.VISIBLE);
        mTestRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mTestRecyclerView.setAdapter(new CheckTestAdapter(mResult.listHc, mResult.counts, 0));
        // The attachments section is hidden for both a null and an empty list; the adapter is
        // still set with mResult.res.
        ll_fj.setVisibility(mResult.res == null || mResult.res.isEmpty() ? View.GONE : View.VISIBLE);
        check_mission_fj.setLayoutManager(new LinearLayoutManager(this));
        check_mission_fj.setAdapter(new MissionAttachAdapter(R.layout.item_action_content_file, mResult.res));
        // Hidden on every load. Only a successful showTeaRes makes it visible again, so a mission
        // without a resource never shows an old title.
        ll_res.setVisibility(View.GONE);
        // "-1" is treated like an empty value: no resource request is made.
        if (!TextUtils.isEmpty(mResult.resourceIds) && !"-1".equals(mResult.resourceIds)) {
            mPresenter.getTeaRes(Constants.token, mResult.resourceIds);
        }
    }

    @Override
    public void showTeaRes(String s) {
        try {
            // optJSONObject gives null when result is missing or is not an object, which leaves
            // the section hidden. Malformed text throws and is only logged.
            JSONObject res = new JSONObject(s).optJSONObject("result");
            if (res != null) {
                ll_res.setVisibility(View.VISIBLE);
                ((TextView) ll_res.findViewById(R.id.check_mission_res_title)).setText(res.optString("title"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void show2(String s) {
    }

    @Override
    public void show3(String s) {
    }

    @Override
    public void show4(String s) {
    }

    @Override
    public void show5(String s) {
    }

    @Override
    public void show6(String s) {
    }

    @Override
    public void showClass(String s) {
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
