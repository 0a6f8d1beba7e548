/*
 * Asks the presenter for the teacher's classes. showClass then fills the popup's name list,
 * selects the first class and requests the students sent homework hid in that class. show6 turns
 * the student response into a five-column grid whose taps open a student's detail screen. The
 * popup list and mData share indices, so a popup pick reads classId and className from mData by
 * the same position. The static fresh flag, set while this screen is stopped, makes the next
 * onStart reload the student list, and onStop clears the flag again.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.ListPopupWindow;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.ScoreAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ReadMissionPresenter;
import torbeto.com.mentor.p.bean.ReadMissionBean;
import torbeto.com.mentor.p.constract.ReadMissionConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows which students received a homework in one of the teacher's classes. The class is picked
 * from a popup, and tapping a student opens StuTaskDetailsActivity.
 */
public class ReadMissionActivity extends BaseActivity<ReadMissionPresenter> implements ReadMissionConstract.Ui {

    @BindView(R.id.read_mission_RecyclerView)
    RecyclerView read_mission_RecyclerView;
    @BindView(R.id.read_mission_choseclass)
    TextView read_mission_choseclass;
    @BindView(R.id.read_mission_class)
    TextView read_mission_class;
    @BindView(R.id.head_title_TextView)
    TextView head_title_TextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout head_title_RelativeLayout;
    /**
     * Popup of class names anchored under the class chooser.
     */
    private ListPopupWindow mLpw;
    /**
     * Class names in the same order as mData, so a popup position is also an index into mData.
     */
    private List<String> list;

    private String hid;
    /**
     * Defaults to the first class in showClass and is replaced by each popup pick; sent with hid
     * in every student query.
     */
    private String classId;
    private int htype;//作业类型

    /**
     * Raw class array from the last successful class response. It stays null until then, and the
     * popup only opens after it has been filled.
     */
    private JSONArray mData;
    /**
     * Static, so another screen can set it to make this one reload the students when it becomes
     * visible again.
     */
    public static boolean fresh=false;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_read_mission;
    }

    @Override
    protected void initEventAndData() {
        head_title_RelativeLayout.setVisibility(View.GONE);
        head_title_TextView.setText("批阅任务");
        initPop();

        hid = getIntent().getStringExtra("hid");//作业id
        // -1 when the caller passes no type. The value is only forwarded to the student detail
        // screen.
        htype = getIntent().getIntExtra("htype", -1);//作业类型


        //查询老师所教班级
        mPresenter.getClassByTeaId(mUid);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // A reload happens only when the flag was raised after the last onStop, typically while a
        // detail screen was on top.
        if (fresh)
        getSendStuById();
    }

    @Override
    protected void onStop() {
        super.onStop();
        fresh=false;
    }

    @OnClick({R.id.head_Back, R.id.read_mission_choseclass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.read_mission_choseclass:
                // The list stays empty until showClass gets a non-empty class array, so the
                // chooser does nothing before then.
                if (list.size() > 0) {
                    mLpw.show();
                }
                break;
        }
    }

    private void initPop() {
        mLpw = new ListPopupWindow(this);
        list = new ArrayList<>();

        // The adapter is built over the same list object that showClass later clears and fills.
        mLpw.setAdapter(new ArrayAdapter<String>(this, R.layout.choiceclass_pop, list));
        mLpw.setAnchorView(read_mission_choseclass);
        // The popup spans the full width from App.SCREEN_WIDTH, and modal makes outside taps
        // dismiss it instead of reaching the views underneath.
        mLpw.setWidth(App.SCREEN_WIDTH);
        mLpw.setVerticalOffset(20);
        mLpw.setModal(true);
        mLpw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position indexes mData directly because list was filled from mData in the same
                // order.
                classId = mData.optJSONObject(position).optString("classId");
                //通过classId和作业Id 来查询参与作业的学生
                getSendStuById();
                read_mission_class.setText("您选择：" + mData.optJSONObject(position).optString("className"));
                read_mission_choseclass.setText(mData.optJSONObject(position).optString("className"));
                mLpw.dismiss();
            }
        });
    }
    /**
     * Action name handed to the presenter's link6 for the student query.
     */
    private final String HW_FINDSENDSTUDENT = "hw_findSendStudent";

    /**
     * Builds {"classId": ..., "hid": ...} from the current fields, so classId must be set before
     * this is called.
     */
    private void getSendStuById() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId", classId);
            jsonObject.put("hid", hid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        mPresenter.link6(HW_FINDSENDSTUDENT, param);
    }


    @Override
    public void showClass(String s) {
        // A parse failure leaves jsonObject null, which the check below treats as a failed
        // response.
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(s);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only a response whose message equals "success" is used; anything else leaves the screen
        // unchanged.
        if (jsonObject != null && "success".equals(jsonObject.opt("message"))) {
            mData = jsonObject.optJSONArray("data");
            //老师没有班级时不做处理
            if (mData == null || mData.length() == 0) {
                return;
            }
            // The first class is auto-selected, so students appear without the teacher opening the
            // popup.
            classId = mData.optJSONObject(0).optString("classId");
            list.clear();
            for (int i = 0; i < mData.length(); i++) {
                list.add(mData.optJSONObject(i).optString("className"));
            }
            read_mission_class.setText("您选择：" + list.get(0));
            read_mission_choseclass.setText(list.get(0));
            // The student query is skipped when the first class has an empty or missing classId.
            if (!TextUtils.isEmpty(classId)) {
                getSendStuById();
            }

        }
    }

    @Override
    public void show6(String s) {
        // The response is parsed into the bean and read along the path body, content, result; each
        // call builds a new adapter.
        ReadMissionBean readMissionBean = GsonUtils.json2Bean(s, ReadMissionBean.class);
        final List<ReadMissionBean.BodyBean.ContentBean.ResultBean> mResult =
                readMissionBean.getBody().getContent().getResult();
        ScoreAdapter adapter = new ScoreAdapter(mResult);
        read_mission_RecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        read_mission_RecyclerView.setAdapter(adapter);
        adapter.setMyOnItemClickListener(new ScoreAdapter.MyOnItemClickListener() {
            @Override
            //当item被点击的时候
            public void onItemClick(int position) {
                //跳转到学生任务批阅页面传参数
                if (mResult.size() != 0 &&
                        mResult.get(position).getJudgestate() != 0) {//该学生当前状态
                    Intent intent = new Intent(ReadMissionActivity.this, StuTaskDetailsActivity.class);
                    intent.putExtra("stuId", mResult.get(position).getStuId());
                    intent.putExtra("hid", hid);
                    intent.putExtra("htype", htype);
                    intent.putExtra("classId", classId);
                    intent.putExtra("stuName",mResult.get(position).getStuName());
                    Constants.judgestate = mResult.get(position).getJudgestate();
                    startActivity(intent);
                }
            }
        });

    }

    /**
     * show1 through show5 and showTeaRes are part of the contract but have no work on this screen.
     */
    @Override
    public void show5(String s) {

    }

    @Override
    public void show4(String s) {

    }

    @Override
    public void show3(String s) {

    }

    @Override
    public void show2(String s) {

    }

    @Override
    public void show1(String s) {

    }

    @Override
    public void showLoading() {
        // Uses the shared loading popup and sets its caption to "正在加载" after showing it.
        PopLodingWindow.getInstance(this).showPop();
        PopLodingWindow.getmPopLodingWindow().setVisibleDec("正在加载");

    }

    @Override
    public void hidLoading() {
        // The shared popup may not exist yet, so hiding is skipped in that case.
        if (PopLodingWindow.getmPopLodingWindow() != null) {
            PopLodingWindow.getmPopLodingWindow().dismissPop();
        }
    }

    @Override
    public void linkFailed() {
        ToastUtil.netError();
    }

    @Override
    public void showTeaRes(String s) {

    }

    @Override
    protected void onDestroy() {
        // Resets the shared judgestate so a stale student state does not outlive this screen.
        Constants.judgestate = 0;
        super.onDestroy();
    }
}
