/*
 * Lists teaching-research actions in two tabs that share one adapter and one list holding beans of
 * two types, and loads them through the presenter by offset. showTab is the single entry point for
 * switching tabs, refreshing and reloading after a delete: it marks the tab, empties the list and
 * requests offset 0. Load more instead asks from the current list size. Responses come back
 * through myRequestSuccess or joinRequestSuccess into show, which appends only when the answer
 * belongs to the tab now chosen. A row tap opens TeachActionContentActivity, and the delete
 * control asks for confirmation before the presenter removes the action.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TeachActionListPresenter;
import torbeto.com.mentor.p.bean.TJoinActionListBean;
import torbeto.com.mentor.p.bean.TMyActionListBean;
import torbeto.com.mentor.p.constract.TeachActionListConstract;
import torbeto.com.mentor.pop.ActionPopupWindow;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 活动列表: tabs 我发起的 (with 删除) and 我参与的 ("join" picks the first), ten at a time with pull
 * to refresh and load more; a row opens the action.
 */
public class TeachActionListActivity extends BaseActivity<TeachActionListPresenter> implements TeachActionListConstract.Ui, View.OnClickListener {

    /**
     * Which tab is showing, true for 我参与的; show compares each response against it so that answers
     * for the other tab are dropped.
     */
    private boolean join;
    /**
     * Holds rows of both bean types in server order; the adapter, both click handlers and the
     * load-more offset all read this one list.
     */
    private final List<Object> mDatas = new ArrayList<>();
    private BaseQuickAdapter<Object> mAdapter;
    private BGARefreshLayout bgaActionList;
    private TextView tvMine;
    private TextView tvJoin;
    private View tvEmpty;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_action_list;
    }

    @Override
    protected void initEventAndData() {
        // The extra picks the opening tab; showTab at the end of this method applies it and starts
        // the first load.
        join = getIntent().getBooleanExtra("join", false);
        tvMine = (TextView) findViewById(R.id.tv_action_list_mine);
        tvJoin = (TextView) findViewById(R.id.tv_action_list_join);
        tvEmpty = findViewById(R.id.tv_action_list_empty);
        tvMine.setOnClickListener(this);
        tvJoin.setOnClickListener(this);
        findViewById(R.id.tv_action_list_back).setOnClickListener(this);
        bgaActionList = (BGARefreshLayout) findViewById(R.id.bga_action_list);
        initRefreshLayout(bgaActionList);
        RecyclerView rvActionList = (RecyclerView) findViewById(R.id.rv_action_list);
        rvActionList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new BaseQuickAdapter<Object>(R.layout.item_teach_action_list, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, Object item) {
                // Rows are told apart by bean class, not by the tab flag, so each row keeps its
                // own layout even while the list is being rebuilt. Only 我发起的 rows show the delete
                // view and register its click.
                if (item instanceof TMyActionListBean.BodyBean.ContentBean.ListBean) {
                    TMyActionListBean.BodyBean.ContentBean.ListBean bean = (TMyActionListBean.BodyBean.ContentBean.ListBean) item;
                    helper.setText(R.id.tv_action_list_name, bean.activityName)
                            .setText(R.id.tv_action_list_info, bean.groupName + "  " + bean.createDate)
                            .setText(R.id.tv_action_list_state, "已提交 " + bean.submitNum + "/" + bean.memberNum)
                            .setVisible(R.id.tv_action_list_del, true)
                            .addOnClickListener(R.id.tv_action_list_del);
                } else {
                    TJoinActionListBean.BodyBean.ContentBean.ListBean bean = (TJoinActionListBean.BodyBean.ContentBean.ListBean) item;
                    helper.setText(R.id.tv_action_list_name, bean.activityName)
                            .setText(R.id.tv_action_list_info, bean.groupName + "  " + bean.createbyName + "  " + bean.createDate)
                            .setText(R.id.tv_action_list_state, "已提交 " + bean.submitNum + "/" + bean.memberNum)
                            .setVisible(R.id.tv_action_list_del, false);
                }
            }
        };
        rvActionList.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The delete view is shown and wired only on 我发起的 rows, so the tapped row is read
                // as that bean type to get its id. The id is taken before the popup opens, so the
                // confirm handler uses the row chosen now.
                final String id = ((TMyActionListBean.BodyBean.ContentBean.ListBean) mDatas.get(position)).id;
                ActionPopupWindow pop = new ActionPopupWindow(TeachActionListActivity.this, "确定删除该活动?", "", 2);
                pop.showSureCancle(true);
                pop.setOnSureClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.removeItemFromServerRequest("pl_delActivity", id);
                    }
                });
                pop.showPop(bgaActionList);
            }
        });
        // Row taps go through this touch listener rather than the adapter. The id is read from
        // whichever bean type the row holds and is sent as "actionId".
        rvActionList.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                Object item = mDatas.get(position);
                String id = item instanceof TMyActionListBean.BodyBean.ContentBean.ListBean
                        ? ((TMyActionListBean.BodyBean.ContentBean.ListBean) item).id
                        : ((TJoinActionListBean.BodyBean.ContentBean.ListBean) item).id;
                startActivity(new Intent(mContext, TeachActionContentActivity.class).putExtra("actionId", id));
            }
        });
        showTab(join);
    }

    private void showTab(boolean join) {
        // Keeps the field in step with the visible tab, so later requests and the check in show
        // use it.
        this.join = join;
        tvMine.setSelected(!join);
        tvJoin.setSelected(join);
        tvMine.setTextColor(getResources().getColor(join ? R.color.balck : R.color.colorPrimary));
        tvJoin.setTextColor(getResources().getColor(join ? R.color.colorPrimary : R.color.balck));
        // Clearing before the request makes every load a fresh one from offset 0. The adapter is
        // notified at once, so rows from the other tab vanish while the answer is pending.
        mDatas.clear();
        mAdapter.notifyDataSetChanged();
        request(0);
    }

    /**
     * fromIndex is the number of rows already held, sent as a string; the tab decides the service
     * name and which presenter call is made.
     */
    private void request(int fromIndex) {
        if (join) {
            mPresenter.fetchJoinActionListRequest("pl_getJoinActivity", String.valueOf(fromIndex));
        } else {
            mPresenter.fetchMyActionListRequest("pl_getMyActivity", String.valueOf(fromIndex));
        }
    }

    @Override
    protected void beginRefreshing(BGARefreshLayout refreshLayout) {
        // Pull to refresh reloads the current tab from the start rather than adding to it.
        showTab(join);
    }

    @Override
    public boolean beginLoadingMore(BGARefreshLayout refreshLayout) {
        // The offset is the row count, so with 10 rows held the next request asks from 10.
        // Returning true keeps the layout in its loading-more state until show or requestFaile
        // ends it.
        request(mDatas.size());
        return true;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_action_list_back:
                finish();
                break;
            case R.id.tv_action_list_mine:
                showTab(false);
                break;
            case R.id.tv_action_list_join:
                showTab(true);
                break;
        }
    }

    private void show(List<?> list, boolean forJoin) {
        // Both indicators are ended for every answer, including one that is then dropped, so
        // neither keeps spinning.
        bgaActionList.endRefreshing();
        bgaActionList.endLoadingMore();
        if (forJoin != join) {
            return;
        }
        // A null list adds nothing, but the empty view is still set from what the list already
        // holds.
        if (list != null) {
            mDatas.addAll(list);
        }
        mAdapter.notifyDataSetChanged();
        tvEmpty.setVisibility(mDatas.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void myRequestSuccess(TMyActionListBean.BodyBean.ContentBean content) {
        show(content.list, false);
    }

    @Override
    public void joinRequestSuccess(TJoinActionListBean.BodyBean.ContentBean content) {
        show(content.list, true);
    }

    @Override
    public void removeItemFromServerReqSuccess() {
        ToastUtil.shortShow("删除成功");
        // After a delete, the current tab is reloaded from offset 0 so that row positions match
        // the server again.
        showTab(join);
    }

    @Override
    public void requestFaile() {
        // On failure the rows already held stay in place; only the indicators stop.
        bgaActionList.endRefreshing();
        bgaActionList.endLoadingMore();
        ToastUtil.shortShow("网络连接失败");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
