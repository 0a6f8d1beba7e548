/*
 * Loads the collected and shared plans through TeachClassFragmentPresenter, which answers in
 * updateUi by service id. onResume and onHiddenChanged both go through loadIfNeeded, which fetches
 * only while the fragment is visible and its adapter exists. It fetches on the first show, or when
 * the preference flag is set. A delete answer refetches the list directly. The static message
 * helper reads the reply text for this fragment and for MyTeachingPlanFragment.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.androidcommon.adapter.BGAOnItemChildClickListener;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.ShareTeachPlanSwipeRecycleViewAdapter;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.p.bean.ShareTeachPlanBean;
import torbeto.com.mentor.p.constract.fragmentc.TeachClasstFragmentConstract;
import torbeto.com.mentor.p.fragmentp.TeachClassFragmentPresenter;
import torbeto.com.mentor.u.SelectShareTeachPlanActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 收藏与分享的: plans the teacher collected from the library or colleagues shared. A row swipes
 * open to delete and share. The list loads when the tab is first shown, and again after the
 * library flagged a new collect ("isRefreshShareTeachingPlanFragment"); the count goes to the tab
 * label over RxBus "shareteachplanCount".
 */
public class ShareTeachingPlanFragment extends BaseFragment<TeachClassFragmentPresenter> implements TeachClasstFragmentConstract.ListUi, BGAOnItemChildClickListener {

    @BindView(R.id.rv_shareteachingplan)
    RecyclerView rvShareteachingplan;
    private ShareTeachPlanSwipeRecycleViewAdapter mAdapter;
    /**
     * Set once the first list request is sent; linkFailed clears it.
     */
    private boolean loaded;

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shareteachingplan;
    }

    @Override
    protected void initEventAndData() {
        rvShareteachingplan.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new ShareTeachPlanSwipeRecycleViewAdapter(rvShareteachingplan);
        mAdapter.setOnItemChildClickListener(this);
        rvShareteachingplan.setAdapter(mAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        loadIfNeeded();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        loadIfNeeded();
    }

    private void loadIfNeeded() {
        // Hidden fragments are skipped, and so is the time before initEventAndData has made the
        // adapter; the next show or resume checks again.
        if (isHidden() || mAdapter == null) return;
        if (!loaded || (Boolean) SPUtils.get(mContext, "isRefreshShareTeachingPlanFragment", false)) {
            // The flag is cleared and loaded is set before the request goes out, so a resume and a
            // show close together send one request.
            SPUtils.put(mContext, "isRefreshShareTeachingPlanFragment", false);
            loaded = true;
            mPresenter.requestNet("pl_findCollectSharePlan", params(null));
        }
    }

    private String params(String id) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", mUid);
            // A null id leaves the key out, because org.json's put removes a key with a null
            // value; the list request relies on this.
            jsonObject.put("id", id);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    /** body.content.message of a gateway reply; "" when it has none. */
    static String message(String result) {
        try {
            // getJSONObject throws for a missing body or content and for text that is not JSON,
            // which the catch turns into ""; optString also gives "" for a missing message.
            return new JSONObject(result).getJSONObject("body").getJSONObject("content").optString("message");
        } catch (JSONException e) {
            return "";
        }
    }

    @Override
    public void onItemChildClick(ViewGroup parent, View childView, int position) {
        // Delete sends the row's own id, while share opens the selector with plan.planId, the id
        // of the plan itself.
        ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea plan = mAdapter.getData().get(position);
        mAdapter.closeOpenedSwipeItemLayoutWithAnim();
        // Any child other than delete is treated as share.
        if (childView.getId() == R.id.tv_item_swipe_delete) {
            mPresenter.requestNet("pl_deleteCollectSharePlan", params(plan.id));
        } else {
            startActivity(new Intent(mContext, SelectShareTeachPlanActivity.class).putExtra("planId", plan.planId));
        }
    }

    @Override
    public void updateUi(String serviceId, String result) {
        if ("pl_findCollectSharePlan".equals(serviceId)) {
            ShareTeachPlanBean bean = GsonUtils.json2Bean(result, ShareTeachPlanBean.class);
            if (bean == null || bean.body == null || bean.body.content == null) {
                ToastUtil.show("服务器数据异常");
                return;
            }
            // The new list replaces the old one, and its size goes to the tab label.
            mAdapter.setData(bean.body.content.sharePLlist);
            RxBus.getDefault().post("shareteachplanCount", mAdapter.getItemCount());
        } else {
            ToastUtil.show(message(result));
            // Any other reply, here the delete answer, shows its message and refetches the list
            // without going through loadIfNeeded.
            mPresenter.requestNet("pl_findCollectSharePlan", params(null));
        }
    }

    @Override
    public void linkFailed() {
        // Cleared so that the next resume or show tries the load again.
        loaded = false;
        ToastUtil.netError();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
