/*
 * Lets the user pick members of one teaching group to share with, inside ShareTeacherActivity. A
 * group id arriving on the RxBus key "SelectTeacherCrewFragment" triggers a request for that
 * group's members, which fills a three-column grid. Taps on items and on the select-all check box
 * update the adapter's clickedList flags and mSelectDatas together, and each change posts
 * mSelectDatas to the activity. The previous and next buttons post back under a second key, and
 * clear() lets the activity reset the selection.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectTeacherCrewAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectTeacherCrewBean;
import torbeto.com.mentor.u.ShareTeacherActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import rx.Subscription;
import rx.functions.Action1;

public class SelectTeacherCrewFragment extends SimpleFragment {

    @BindView(R.id.select_CheckBox)
    CheckBox               selectCheckBox;
    @BindView(R.id.selectStudentFragment_RecyclerView)
    RecyclerView           selectStudentFragmentRecyclerView;
    @BindView(R.id.selectStudentFragment_pre_TextView)
    TextView               selectStudentFragmentPreTextView;
    @BindView(R.id.selectStudentFragment_next_TextView)
    TextView               selectStudentFragmentNextTextView;
    @BindView(R.id.select_send_object_TextView)
    TextView               selectSendObjectTextView;
    @BindView(R.id.select_send_object_count_TextView)
    TextView               selectSendObjectCountTextView;
    /**
     * RxBus subscription that receives the group id; it is released in onDestroy.
     */
    Subscription           mRxBus;
    private Subscription   mRequestSubscription;
    SelectTeacherCrewAdapter mSelectTeacherCrewAdapter;
    /**
     * Selected members, kept in step with clickedList; this list object is what gets posted to the
     * activity on every change.
     */
    public List<SelectTeacherCrewBean.DataBean> mSelectDatas;
    /**
     * Member list backing the adapter; item positions index into it.
     */
    private List<SelectTeacherCrewBean.DataBean> mDatas;
    private ShareTeacherActivity mShareTeacherActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_student;
    }

    @Override
    protected void initEventAndData() {
        // mActivity is inherited from SimpleFragment; the cast assumes the host is
        // ShareTeacherActivity and throws otherwise.
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;
        // Order matters: intEvent creates mSelectDatas before a bus event can start a request
        // whose click handlers use it.
        intEvent();
        intRxBus();
        initView();

    }

    private void initView() {
        selectSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("选择您要共享的组员");
    }

    private void intRxBus() {
        mRxBus = RxBus.getDefault().toObservableMainThread("SelectTeacherCrewFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object object) {
                // The payload is read through toString, so any object whose string form is the
                // group id works.
                String groupId = object.toString();
                initRequest(groupId);

            }

            @Override
            public void unsubscribe(Subscription mCompositeSubscription) {
                // Removes this fragment's bus entry under its key when the subscription is torn
                // down.
                RxBus.getDefault().removeObserverable("SelectTeacherCrewFragment");
            }
        });
    }

    private void intEvent() {
        mSelectDatas = new ArrayList<>();
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Before any member list has loaded there is nothing to select, so the click is
                // undone.
                if (mSelectTeacherCrewAdapter == null) {
                    selectCheckBox.setChecked(false);
                    return;
                }
                // A CheckBox toggles itself before its click listener runs, so isChecked already
                // holds the new state; unchecked means deselect all.
                if (!selectCheckBox.isChecked()) {
                    for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                        mSelectTeacherCrewAdapter.clickedList.put(i, false);
                    }
                    mSelectDatas.clear();
                } else {
                    for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                        mSelectTeacherCrewAdapter.clickedList.put(i, true);
                    }
                    // Clearing first keeps members from being added twice when some were already
                    // picked one by one.
                    mSelectDatas.clear();
                    mSelectDatas.addAll(mSelectTeacherCrewAdapter.getData());
                }
                // The activity is told after each bulk change so it sees the current choice.
                RxBus.getDefault()
                     .post("SelectTeacherCrewFragment_ShareTeacherActivity_datas", mSelectDatas);
                mSelectTeacherCrewAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Resets the flags, the selection and the check box; the guard makes it do nothing before the
     * first member list has loaded.
     */
    public void clear() {
        if (mSelectTeacherCrewAdapter != null && mSelectTeacherCrewAdapter.getData() != null && mSelectTeacherCrewAdapter.clickedList != null && mSelectDatas != null) {
            for (int i = 0; i < mSelectTeacherCrewAdapter.getData().size(); i++) {
                mSelectTeacherCrewAdapter.clickedList.put(i, false);
            }
            mSelectDatas.clear();
            mSelectTeacherCrewAdapter.notifyDataSetChanged();
            selectCheckBox.setChecked(false);
        }
    }

    private void initRequest(String groupId) {
        // Loading is hidden on both the success path and the error path.
        mShareTeacherActivity.showLoading();
        RetrofitHelper mRetrofitHelper = new RetrofitHelper();
        mRequestSubscription = mRetrofitHelper.fetchGetGroupTeasByGroupIdRequest(groupId)
                       .compose(RxUtil.<String>rxSchedulerHelper())
                       .subscribe(new Action1<String>() {
                           @Override
                           public void call(String s) {
                               L.e("tag", "=========共享至老师-->教研组成员========" + s);
                               mShareTeacherActivity.hidLoading();
                               if (s != null) {
                                   SelectTeacherCrewBean mSelectTeacherCrewBean = GsonUtils.json2Bean(
                                           s,
                                           SelectTeacherCrewBean.class);
                                   // Only a status string of "200" with a non-null data list
                                   // updates the grid; any other reply leaves the earlier view in
                                   // place.
                                   if (mSelectTeacherCrewBean != null && "200".equals(mSelectTeacherCrewBean.status) && mSelectTeacherCrewBean.data != null) {
                                       // Leave the current user out of the member list
                                       for (int i = 0; i < mSelectTeacherCrewBean.data.size(); i++) {
                                           // Compares against the name stored in SPUtils under
                                           // "realName".
                                           if (SPUtils.get(
                                                   getActivity(),
                                                   "realName",
                                                   "")
                                                      .toString()
                                                      .equals(mSelectTeacherCrewBean.data.get(i).teacherName)) {
                                               mSelectTeacherCrewBean.data.remove(i);
                                           }
                                       }
                                       mDatas = mSelectTeacherCrewBean.data;
                                       // A new adapter is built for every successful reply and
                                       // shown in a three-column grid.
                                       mSelectTeacherCrewAdapter = new SelectTeacherCrewAdapter(mDatas);
                                       selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(
                                               mContext,
                                               3));
                                       selectStudentFragmentRecyclerView.setAdapter(
                                               mSelectTeacherCrewAdapter);
                                       mSelectTeacherCrewAdapter.setOnItemClickListener(new SelectTeacherCrewAdapter.OnItemClickListener() {
                                           @Override
                                           public void onItemclick(int position) {
                                               // Toggles one member: the clickedList flag and the
                                               // presence of mDatas.get(position) in mSelectDatas
                                               // are flipped together.
                                               if (mSelectTeacherCrewAdapter.clickedList.get(
                                                       position)) {
                                                   mSelectTeacherCrewAdapter.clickedList.put(
                                                           position,
                                                           false);
                                                   mSelectDatas.remove(mDatas.get(position));
                                               } else {
                                                   mSelectDatas.add(mDatas.get(position));
                                                   mSelectTeacherCrewAdapter.clickedList.put(
                                                           position,
                                                           true);
                                               }
                                               mSelectTeacherCrewAdapter.notifyItemChanged(
                                                       position);
                                               RxBus.getDefault()
                                                    .post(
                                                            "SelectTeacherCrewFragment_ShareTeacherActivity_datas",
                                                            mSelectDatas);
                                               // setChecked does not fire the click listener, so
                                               // this sync does not trigger select-all. Example:
                                               // with 3 members, picking the third gives 3 == 3 and
                                               // checks the box; dropping any one unchecks it.
                                               selectCheckBox.setChecked(
                                                       mSelectDatas.size() == mSelectTeacherCrewAdapter.getData()
                                                                                                       .size());
                                           }
                                       });
                                   }
                               }
                           }
                       }, new Action1<Throwable>() {
                           @Override
                           public void call(Throwable throwable) {
                               // No toast here; a failed request only logs and hides loading.
                               L.e("tag", "=========共享至老师-->教研组成员========" + throwable);
                               mShareTeacherActivity.hidLoading();
                           }
                       });
    }

    @Override
    public void onDestroy() {
        // Cancels the pending member request so its callback is not delivered after the fragment
        // is destroyed.
        if (mRequestSubscription != null && !mRequestSubscription.isUnsubscribed()) {
            mRequestSubscription.unsubscribe();
        }
        // Releases the activity reference held since initEventAndData.
        mShareTeacherActivity = null;
        if (mRxBus != null && !mRxBus.isUnsubscribed()) {
            mRxBus.unsubscribe();
        }
        super.onDestroy();
    }

    @OnClick({R.id.selectStudentFragment_pre_TextView, R.id.selectStudentFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectStudentFragment_pre_TextView:
                // Back posts a single-space string on this key; next posts the selection list on
                // the same key.
                RxBus.getDefault().post("SelectTeacherCrewFragment_ShareTeacherActivity", " ");
                break;
            case R.id.selectStudentFragment_next_TextView:
                L.e("size  =  " + mSelectDatas.size());
                // Next is refused with a toast while nothing is selected.
                if (mSelectDatas.size() == 0) {
                    ToastUtil.shortShow("请选择组员");
                } else {
                    RxBus.getDefault()
                         .post("SelectTeacherCrewFragment_ShareTeacherActivity", mSelectDatas);
                }
                break;
            default:
                break;

        }
    }
}
