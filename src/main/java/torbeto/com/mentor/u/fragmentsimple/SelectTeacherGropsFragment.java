/*
 * Shows the teaching groups for mUid in a three-column grid and lets at most one be chosen at a
 * time for sharing to teachers. Each tap updates the adapter's clickedList (1 for selected, 0 for
 * not), clickTemp and mCrrentClickPostion together. It saves the group name in SPUtils and posts
 * the group id to ShareTeacherActivity, or an empty string on deselect. The next button then posts
 * the chosen id under the "ShareTeacherActivity" key and resets the selection.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectTeacherGropsAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectTeacherGroupsBean;
import torbeto.com.mentor.u.ShareTeacherActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import rx.functions.Action1;

public class SelectTeacherGropsFragment extends SimpleFragment {
    @BindView(R.id.select_send_object_count_TextView)
    TextView      selectSendObjectCountTextView;
    @BindView(R.id.select_RecyclerView)
    RecyclerView  selectRecyclerView;
    @BindView(R.id.select_next_TextView)
    TextView      selectNextTextView;
    @BindView(R.id.selelct_send_object_TextView)
    TextView selelctSendObjectTextView;
    SelectTeacherGropsAdapter mAdapter;
    List<SelectTeacherGroupsBean.DataBean> mDatas;
    /**
     * Position of the selected group, or -1 when none is chosen; it mirrors mAdapter.clickTemp.
     */
    int mCrrentClickPostion = -1;
    private ShareTeacherActivity mShareTeacherActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_classes;
    }

    @Override
    protected void initEventAndData() {
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;
        initRequest();
        selectRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // Tapping the selected group deselects it and clears both markers; the empty id
                // tells the activity nothing is chosen.
                if (mAdapter.clickedList.get(i) == 1) {
                    mAdapter.clickedList.put(i, 0);
                    mCrrentClickPostion = -1;
                    mAdapter.clickTemp = -1;
                    RxBus.getDefault()
                         .post("SelectTeacherGropsFragment_ShareTeacherActivity_gropId", "");

                } else {
                    // Single choice: the previous pick, held in clickTemp, is unmarked and redrawn
                    // first. Example: with group 0 chosen, tapping group 2 resets 0, marks 2 and
                    // sets both markers to 2.
                    if (mAdapter.clickTemp != -1) {
                        mAdapter.clickedList.put(mAdapter.clickTemp, 0);
                        mAdapter.notifyItemChanged(mAdapter.clickTemp);
                    }
                    // The chosen group's name is saved under "gropName" before its id is posted.
                    SPUtils.put(mContext, "gropName", mDatas.get(i).name);
                    mAdapter.clickedList.put(i, 1);
                    RxBus.getDefault()
                         .post("SelectTeacherGropsFragment_ShareTeacherActivity_gropId",
                               mDatas.get(i).id);
                    mCrrentClickPostion = i;
                    mAdapter.clickTemp = i;
                }
                // The tapped item is redrawn in both branches.
                mAdapter.notifyItemChanged(i);

            }
        });
        initView();

    }

    private void initView() {
        selelctSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("选择您要共享的群组");
    }

    private void initRequest() {
        final RetrofitHelper mRetrofitHelper = new RetrofitHelper();
        mShareTeacherActivity.showLoading();
        // Loading is shown before the request and hidden on both outcomes.
        mRetrofitHelper.fetchFindTeachingGroupByTeachIdRquest(mUid)
                       .compose(RxUtil.<String>rxSchedulerHelper())
                       .subscribe(new Action1<String>() {
                           @Override
                           public void call(String s) {
                               L.e("tag", "=========共享至老师========" + s);
                               mShareTeacherActivity.hidLoading();
                               if (s != null) {
                                   SelectTeacherGroupsBean mSelectTeacherGroupsBean = GsonUtils.json2Bean(
                                           s,
                                           SelectTeacherGroupsBean.class);
                                   // The grid is filled only for status "200" with at least one
                                   // group; otherwise it stays empty and no message is shown.
                                   if (mSelectTeacherGroupsBean != null && mSelectTeacherGroupsBean.data != null && mSelectTeacherGroupsBean.data.size() >= 1 && mSelectTeacherGroupsBean.status.equals(
                                           "200")) {
                                       mDatas = mSelectTeacherGroupsBean.data;

                                       mAdapter = new SelectTeacherGropsAdapter(mDatas);
                                       selectRecyclerView.setLayoutManager(new GridLayoutManager(
                                               mContext,
                                               3));
                                       selectRecyclerView.setAdapter(mAdapter);

                                   }
                               }
                           }
                       }, new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               // On failure the loading indicator is hidden and a message is
                               // shown.
                               mShareTeacherActivity.hidLoading();
                               ToastUtil.shortShow("群组加载失败，请稍后重试");

                           }
                       });
    }

    @OnClick(R.id.select_next_TextView)
    public void onClick() {
        // Next without a chosen group only shows a toast.
        if (mCrrentClickPostion == -1) {
            ToastUtil.shortShow("请选择群组");
        } else {
            // The choice is posted under a different key from the per-tap updates, and then the
            // highlight and both markers are reset to no choice.
            mAdapter.clickedList.put(mCrrentClickPostion, 0);
            mAdapter.notifyItemChanged(mCrrentClickPostion);
            RxBus.getDefault()
                 .post("ShareTeacherActivity", mDatas.get(mCrrentClickPostion).id);
            mCrrentClickPostion = -1;
            mAdapter.clickTemp = -1;
        }

    }
}
