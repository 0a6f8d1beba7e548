/*
 * Lists the teacher's pending group invitations and lets each one be accepted or ignored, one
 * request at a time. On start it asks the presenter for the list, and updateUi replaces the rows
 * and toggles the empty view. A tap on an item's child view records its position in handling and
 * sends an answer; acceptUi then removes that row and counts it. Back and the return button both
 * finish with result 101 and that count.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

import butterknife.BindView;
import butterknife.OnClick;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.MessageCountAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.MessageCountPresenter;
import torbeto.com.mentor.p.bean.MessageCountBean;
import torbeto.com.mentor.p.constract.MessageCountConstract;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 群组邀请: the pending invitations to groups; agree (join the group) or ignore each. Going back
 * returns 101 with how many were answered ("msgNumChanged").
 */
public class MessageCountActivity extends BaseActivity<MessageCountPresenter> implements MessageCountConstract.Ui {

    @BindView(R.id.tv_messagecount_return)
    TextView tvMessagecountReturn;
    @BindView(R.id.rv_messagecount)
    RecyclerView rvMessagecount;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    /**
     * This list is shared with the adapter. It is changed in place and the adapter is then
     * notified, so it must not be reassigned.
     */
    private ArrayList<MessageCountBean.BodyTeachClassBea.ContentTeachClassBea.MsgListTeachClassBea> mList = new ArrayList<>();
    private MessageCountAdapter mAdapter;
    /**
     * Counts the invitations answered on this screen; it is returned as msgNumChanged.
     */
    private int msgNumChanged;
    /**
     * Position of the invitation whose answer is in flight, or -1 when none is. acceptUi sets it
     * back to -1.
     */
    private int handling = -1;
    /**
     * Whether the in-flight answer was an agree, which picks the toast shown after the reply.
     */
    private boolean agreed;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_messagecount;
    }

    @Override
    protected void initEventAndData() {
        rvMessagecount.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MessageCountAdapter(mList);
        rvMessagecount.setAdapter(mAdapter);
        mAdapter.setOnRecyclerViewItemChildClickListener(new BaseQuickAdapter.OnRecyclerViewItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // While an answer is pending, further taps are ignored, so only one answer request
                // is out at a time.
                if (handling != -1) {
                    return;
                }
                handling = position;
                // Any child view other than tv_agree counts as ignore; for example, a tap on the
                // ignore button sends acceptType 2.
                agreed = view.getId() == R.id.tv_agree;
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("teacherId", mUid);
                    jsonObject.put("id", mList.get(position).id);
                    jsonObject.put("acceptType", agreed ? "1" : "2");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                mPresenter.handleMsg("pl_acceptMsg", jsonObject.toString());
            }
        });
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestMsgList("pl_getMsgList", jsonObject.toString());
    }

    @Override
    public void updateUi(MessageCountBean bean) {
        mList.clear();
        // A null msgList leaves the list empty, so the empty view is shown.
        if (bean.body.content.msgList != null) {
            mList.addAll(bean.body.content.msgList);
        }
        mAdapter.notifyDataSetChanged();
        llEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void acceptUi(String result) {
        // The result string is not inspected, so any call removes the answered row. The size check
        // skips a position that lies past the end of the current list, and handling is reset to -1
        // either way so new taps work again.
        if (handling != -1 && handling < mList.size()) {
            mList.remove(handling);
            msgNumChanged++;
            mAdapter.notifyDataSetChanged();
            llEmpty.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
            ToastUtil.shortShow(agreed ? "已加入群组" : "已忽略");
        }
        handling = -1;
    }

    @OnClick(R.id.tv_messagecount_return)
    public void onClick() {
        // For example, agreeing to one invitation and ignoring another returns msgNumChanged 2
        // with result code 101.
        setResult(101, new Intent().putExtra("msgNumChanged", msgNumChanged));
        finish();
    }

    /**
     * Back is routed through onClick so the count is also returned on this path.
     */
    @Override
    public void onBackPressedSupport() {
        onClick();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
