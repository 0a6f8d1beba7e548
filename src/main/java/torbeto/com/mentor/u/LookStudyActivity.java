/*
 * Shows the students who received one send record in one class, as a four-column grid titled with
 * the class extra. It builds a JSON request from the classIds and id extras and sends it through
 * RetrofitHelper under res_findSendRecordStudents. The grid adapter is filled from the reply's
 * list, and a failed call shows the network-error toast.
 */
package torbeto.com.mentor.u;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.LookStudyAdapter;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SendRecordStudentBean;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * The students of one class a send went to, each marked read or not yet read.
 */
public class LookStudyActivity extends SimpleActivity {

    @Override
    protected int getLayout() {
        return R.layout.activity_look_study;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(getIntent().getCharSequenceExtra("class"));
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The view is final so that the asynchronous success callback can set the adapter once the
        // reply arrives.
        final RecyclerView recyclerView = (RecyclerView) findViewById(R.id.lookStudy_RecyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        JSONObject js = new JSONObject();
        // With string values put cannot hit its error cases, so this catch does not run. A missing
        // extra makes put with null remove the key, so the request is sent without it.
        try {
            js.put("classId", getIntent().getStringExtra("classIds"));
            js.put("sendRecordId", getIntent().getStringExtra("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new RetrofitHelper().fetchResourcesRequestStr("res_findSendRecordStudents", js.toString())
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        SendRecordStudentBean bean = GsonUtils.json2Bean(s, SendRecordStudentBean.class);
                        // Every level of the parsed reply is null-checked. If any level is null,
                        // the grid never gets an adapter, so it shows nothing and no message
                        // appears.
                        if (bean != null && bean.body != null && bean.body.content != null && bean.body.content.list != null) {
                            recyclerView.setAdapter(new LookStudyAdapter(bean.body.content.list));
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.netError();
                    }
                });
    }
}
