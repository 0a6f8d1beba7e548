/*
 * Fetches the colleagues a plan may be shared with, shows them in a multiple-choice list, and
 * sends the ticked ones' ids to the server. The fetch callback fills teacherIds and the row names
 * in the same order, so a list position is also an index into teacherIds; onClick reads the
 * checked positions back through that index. The one params builder serves both requests, with
 * null ids for the fetch.
 */
package torbeto.com.mentor.u;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SendStudentPresenter;
import torbeto.com.mentor.p.constract.SendStudentConstract;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 分享教案: pick the colleagues (teachers of the school and of one's teaching groups) to share the
 * plan (extra planId) with; the share is sent like a send to students, through the gateway
 * ("pl_sharePlan"), and lands in their collected and shared plans.
 */
public class SelectShareTeachPlanActivity extends BaseActivity<SendStudentPresenter> implements SendStudentConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.lv_share_teacher)
    ListView lvShareTeacher;
    @BindView(R.id.btn_share)
    Button btnShare;
    /**
     * Runs parallel to the adapter's rows: entry i is the id of row i. Only the fetch callback
     * fills it.
     */
    private final List<String> teacherIds = new ArrayList<>();
    /**
     * Kept so that onDestroy can stop a fetch that is still running when the screen closes.
     */
    private Subscription mTeacherSubscription;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_share_teachplan;
    }

    @Override
    protected void initEventAndData() {
        mHeadTitleTextView.setText("分享教案");
        lvShareTeacher.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        // The fetch passes null ids, so its body carries only userId and planId.
        mTeacherSubscription = App.getAppComponent().retrofitHelper().fetchResourcesRequestStr("pl_findShareTeacher", params(null).toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        List<String> names = new ArrayList<>();
                        try {
                            // Expects body.content.list. A missing key or field throws and ends
                            // the loop, but the rows read before it are kept and the adapter below
                            // is still set.
                            JSONArray list = new JSONObject(s).getJSONObject("body").getJSONObject("content").getJSONArray("list");
                            for (int i = 0; i < list.length(); i++) {
                                teacherIds.add(list.getJSONObject(i).getString("id"));
                                // Row text is the name, two spaces, then sname in brackets; for
                                // example, name Wang and sname A give "Wang  (A)".
                                names.add(list.getJSONObject(i).getString("name") + "  (" + list.getJSONObject(i).getString("sname") + ")");
                            }
                        } catch (JSONException e) {
                            ToastUtil.show("服务器数据异常");
                        }
                        lvShareTeacher.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_multiple_choice, names));
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.netError();
                    }
                });
    }

    private JSONObject params(String ids) {
        JSONObject jsonObject = new JSONObject();
        try {
            // In org.json, put with a null value removes the key, so when ids is null the request
            // has no teacherIds at all.
            jsonObject.put("userId", mUid);
            jsonObject.put("planId", getIntent().getStringExtra("planId"));
            jsonObject.put("teacherIds", ids);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    @OnClick({R.id.head_Back, R.id.btn_share})
    public void onClick(View view) {
        if (view.getId() == R.id.head_Back) {
            finish();
            return;
        }
        StringBuilder ids = new StringBuilder();
        // Positions here are indexes into teacherIds. The null guard covers a list that reports no
        // checked positions.
        SparseBooleanArray checked = lvShareTeacher.getCheckedItemPositions();
        for (int i = 0; i < teacherIds.size(); i++) {
            // Joins the ticked ids with commas: ticking rows 0 and 2 of ids a, b, c gives "a,c".
            if (checked != null && checked.get(i)) ids.append(ids.length() == 0 ? "" : ",").append(teacherIds.get(i));
        }
        if (ids.length() == 0) {
            ToastUtil.shortShow("请选择分享的老师");
            return;
        }
        // The share goes out through the send-to-students presenter under the pl_sharePlan code.
        // The button is disabled and "已分享" is shown as soon as the request is issued, without
        // waiting for its answer, which stops a second share from this screen.
        mPresenter.sendStudentRequest("pl_sharePlan", params(ids.toString()).toString());
        btnShare.setEnabled(false);
        ToastUtil.shortShow("已分享");
    }

    @Override
    protected void onDestroy() {
        // Stops the teacher fetch if it is still running, so its callback cannot touch the list
        // after the activity is gone.
        if (mTeacherSubscription != null && !mTeacherSubscription.isUnsubscribed()) {
            mTeacherSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
