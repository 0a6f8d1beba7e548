/*
 * Lets the user pick one resource from a list kept in SharedPreferences. showPop parses the JSON
 * string stored under "createMission_res" into a ResultBean, builds an InsertResAdapter over its
 * list and shows the popup at the bottom of the activity's window. The 确定 button reads the
 * adapter's selectedPosition, passes that list entry to the OnSureClickListener, then dismisses in
 * every case.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.InsertResAdapter;
import torbeto.com.mentor.p.bean.ResB;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;

/**
 * Picks one of the teacher's resources to insert into a mission: the list stored under
 * "createMission_res"; "确定" hands the picked one to the listener.
 */
public class InsertResPop extends PopupWindow {

    private final Activity mActivity;
    private final RecyclerView mList;
    private InsertResAdapter mAdapter;
    private OnSureClickListener mListener;

    public InsertResPop(Activity activity) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_insert_res, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        mList = (RecyclerView) getContentView().findViewById(R.id.pop_insert_res_rv);
        mList.setLayoutManager(new LinearLayoutManager(activity));
        getContentView().findViewById(R.id.pop_insert_res_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is passed on when showPop never built an adapter, when nothing is
                // selected (selectedPosition -1) or when no listener is set, but the popup still
                // closes.
                if (mAdapter != null && mAdapter.selectedPosition != -1 && mListener != null) {
                    mListener.onSureClick(mAdapter.mData.get(mAdapter.selectedPosition));
                }
                dismiss();
            }
        });
    }

    public void showPop() {
        ResB.BodyBean.ContentBean.ResultBean result = GsonUtils.json2Bean(
                (String) SPUtils.get(mActivity, "createMission_res", ""), ResB.BodyBean.ContentBean.ResultBean.class);
        // When parsing yields null or the result has no list, the popup is not shown and any
        // adapter from an earlier show stays in place.
        if (result == null || result.list == null) {
            return;
        }
        // A new adapter is made on each successful show, so a selection from an earlier show is
        // not carried over.
        mAdapter = new InsertResAdapter(R.layout.item_insert_res, result.list);
        mList.setAdapter(mAdapter);
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setOnSureClickListener(OnSureClickListener listener) {
        mListener = listener;
    }

    public interface OnSureClickListener {
        void onSureClick(ResB.BodyBean.ContentBean.ResultBean.ListBean listBean);
    }
}
