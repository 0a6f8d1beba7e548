/*
 * Shows the teacher's own teaching plans and sends changes to them through
 * TeachClassFragmentPresenter, which answers in updateUi with the service id it was asked for.
 * load requests pl_findMyPlan, and the swipe actions request pl_deleteMyPlan or pl_publicMyPlan.
 * Each answer other than the list shows its message and calls load again, so the list is fetched
 * anew after every change that gets an answer. The static fresh flag lets another screen ask for a
 * reload the next time this fragment resumes.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MyTeachingPlanSwipeRecycleViewAdapter;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.p.bean.MyTeachPlanBean;
import torbeto.com.mentor.p.constract.fragmentc.TeachClasstFragmentConstract;
import torbeto.com.mentor.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentor.u.CreatePlanActivity;
import torbeto.com.mentor.u.SelectShareTeachPlanActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 我的教案: the teacher's own plans. A row swipes open to delete, make public (or not) and share;
 * the count goes to the tab label over RxBus "myteachplanCount".
 */
public class MyTeachingPlanFragment extends BaseFragment<TeachClassFragmentPresenter> implements TeachClasstFragmentConstract.ListUi, BGAOnItemChildClickListener {

    /** Set when a plan was added elsewhere (CreatePlanActivity): the list reloads on resume. */
    public static boolean fresh;

    /**
     * Set by MyTeachingPlanFragment_ViewBinding.
     */
    @BindView(R.id.rv_myteachingplan)
    RecyclerView rvMyteachingplan;
    @BindView(R.id.tv_create_plan)
    TextView tvCreatePlan;
    private MyTeachingPlanSwipeRecycleViewAdapter mAdapter;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_myteachingplan;
    }

    @Override
    protected void initEventAndData() {
        rvMyteachingplan.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new MyTeachingPlanSwipeRecycleViewAdapter(rvMyteachingplan);
        mAdapter.setOnItemChildClickListener(this);
        rvMyteachingplan.setAdapter(mAdapter);
        // Cleared before the first load, so a flag set earlier does not cause a second load on the
        // coming resume.
        fresh = false;
        load();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is cleared before loading, so one flag gives one reload.
        if (fresh) {
            fresh = false;
            load();
        }
    }

    private void load() {
        // planId is null here, and org.json's put removes a key whose value is null, so the list
        // request carries only the user id.
        mPresenter.requestNet("pl_findMyPlan", params(null, null, null));
    }

    /**
     * Builds the JSON body from the user id, the plan id and, when key is given, one extra field.
     */
    private String params(String planId, String key, String value) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", mUid);
            jsonObject.put("planId", planId);
            if (key != null) jsonObject.put(key, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @OnClick(R.id.tv_create_plan)
    public void onClick(View view) {
        startActivity(new Intent(mContext, CreatePlanActivity.class));
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // The open swipe row is closed before acting, so it does not stay open while the request
        // runs.
        MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea plan = mAdapter.getData().get(position);
        mAdapter.closeOpenedSwipeItemLayoutWithAnim();
        switch (childView.getId()) {
            case R.id.tv_item_swipe_delete:
                mPresenter.requestNet("pl_deleteMyPlan", params(plan.id, null, null));
                break;
            case R.id.tv_item_swipe_public:
                // Public toggles publicFlg: "1" sends "0", and any other value sends "1".
                mPresenter.requestNet("pl_publicMyPlan", params(plan.id, "publicFlg", "1".equals(plan.publicFlg) ? "0" : "1"));
                break;
            case R.id.tv_item_swipe_share:
                // Sharing passes the plan's own id as "planId".
                startActivity(new Intent(mContext, SelectShareTeachPlanActivity.class).putExtra("planId", plan.id));
                break;
        }
    }

    @Override
    public void updateUi(String serviceId, String result) {
        // Only the list reply is parsed; it replaces the adapter data, and the new row count goes
        // to the tab label.
        if ("pl_findMyPlan".equals(serviceId)) {
            MyTeachPlanBean bean = GsonUtils.json2Bean(result, MyTeachPlanBean.class);
            if (bean == null || bean.body == null || bean.body.content == null) {
                ToastUtil.show("服务器数据异常");
                return;
            }
            List<MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea> list = bean.body.content.myPLlist;
            mAdapter.setData(list);
            RxBus.getDefault().post("myteachplanCount", mAdapter.getItemCount());
        } else {
            // 删除, 公开: the stand-in's message, then the list as it now stands
            ToastUtil.show(ShareTeachingPlanFragment.message(result));
            // Reloading after each change keeps the row count and the publicFlg shown in step with
            // the server.
            load();
        }
    }

    @Override
    public void linkFailed() {
        // A failure of any request only shows a toast; the list stays as it was.
        ToastUtil.netError();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
