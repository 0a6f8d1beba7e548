/*
 * Shows the signed-in teacher's send records in a vertical list. initEventAndData builds the
 * request and hands it to the presenter, which answers through sendRecordRequestSuccess or
 * linkFailed. The raw reply is parsed into SendRecordBean, and the list gets an adapter only when
 * every level down to the records is present.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SendrecordClassAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SendRecordPresenter;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.bean.SendRecordBean;
import torbeto.com.mentor.p.constract.SendRecordConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * The teacher's sends to students, newest first, each with its classes and resources.
 */
public class SendRecordActivity extends BaseActivity<SendRecordPresenter> implements SendRecordConstract.Ui {

    private RecyclerView mRecyclerView;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_send_record;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText("下发记录");
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mRecyclerView = (RecyclerView) findViewById(R.id.sendRecord_RecyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Asks only for page 1 with a page size of 50, both sent as strings. Nothing here loads
        // further pages, so only that first page is shown.
        JSONObject js = new JSONObject();
        try {
            js.put("teacherId", mUid);
            js.put("pageNo", "1");
            js.put("pageSize", "50");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The reply comes back through sendRecordRequestSuccess on success, or linkFailed on a
        // network error.
        mPresenter.sendRecordRequest("res_findSendRecord", js.toString());
    }

    @Override
    public void sendRecordRequestSuccess(String data) {
        SendRecordBean bean = GsonUtils.json2Bean(data, SendRecordBean.class);
        // If the bean is null or any level down to list is missing, the list gets no adapter and
        // no message is shown.
        if (bean != null && bean.body != null && bean.body.content != null && bean.body.content.content != null
                && bean.body.content.content.list != null) {
            mRecyclerView.setAdapter(new SendrecordClassAdapter(bean.body.content.content.list));
        }
    }

    @Override
    public void selectClassRequestSuccess(SelectStuGradeBean bean) {
    }

    @Override
    public void linkFailed() {
        // Network failures only show a toast; the list keeps whatever it had.
        ToastUtil.netError();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
