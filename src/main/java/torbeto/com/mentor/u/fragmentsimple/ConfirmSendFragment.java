/*
 * Second step of sending to students. A list of selected students arrives over RxBus, is shown in
 * a three-column grid, and is written as comma-joined names, ids and class names into the shared
 * send-options bean kept in App. The confirm button then sends either a homework or a resource to
 * those students, choosing by whether Constants.hwid is set. SendStudentActivity.netting is a
 * static flag that blocks both buttons while a homework send is pending. The App options bean is
 * cleared after a reply arrives, and it is kept when the request errors.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SendConfirmdAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ReadMissionBean;
import torbeto.com.mentor.p.bean.SelectStudentBean;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.u.CheckMissionActivity;
import torbeto.com.mentor.u.MissionCenterActivity;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ConfirmSendFragment extends SimpleFragment {

    @BindView(R.id.select_send_object_name_TextView)
    TextView selectSendObjectNameTextView;
    @BindView(R.id.confirmSendFragment_RecyclerView)
    RecyclerView confirmSendFragmentRecyclerView;
    @BindView(R.id.confirmSendFragment_pre_TextView)
    TextView confirmSendFragmentPreTextView;
    @BindView(R.id.confirmSendFragment_next_TextView)
    TextView confirmSendFragmentNextTextView;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    SendConfirmdAdapter mSendConfirmdAdapter;
    /**
     * Students received from the selection step, and the list must hold at least one entry.
     */
    public List<SelectStudentBean.DataBean> mDatas;
    /**
     * The same object App returns, so the setters below change the shared send options that both
     * send paths read.
     */
    RxSendStudentOpstionBean mSendStudentOpstionBean;
    private List<ReadMissionBean.BodyBean.ContentBean.ResultBean> result;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_send;
    }

    @Override
    protected void initEventAndData() {
        //rxbus
        initRxBus();
    }

    private void initRxBus() {
        // Subscribes under the key "ConfirmSendFragment", and the payload posted there must be a
        // List of SelectStudentBean.DataBean.
        RxBus.getDefault().toObservableMainThread("ConfirmSendFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Fetched again on each delivery, so a later selection writes into the bean that
                // App currently holds.
                mSendStudentOpstionBean = App.getSendStudentOpstionBean();

                mDatas = (List<SelectStudentBean.DataBean>) o;
                //初始化数据
                mSendConfirmdAdapter = new SendConfirmdAdapter(mDatas);
                // Three students per grid row.
                confirmSendFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                confirmSendFragmentRecyclerView.setAdapter(mSendConfirmdAdapter);
                //选择发送对象
                selectSendObjectNameTextView.setText(mSendStudentOpstionBean.getTclassName());
                //下发的学生
                L.e("tag", "------------下发至学生-》确认提交------------" + mDatas.size());
                StringBuffer stuNameBuffer = new StringBuffer();
                StringBuffer studentids = new StringBuffer();
                StringBuffer stClassnames = new StringBuffer();
                // Appends every entry but the last with a trailing comma, and the last is added
                // bare below. For students A, B, C this gives "A,B,C". An empty list fails at
                // index size-1.
                for (int i = 0; i < mDatas.size() - 1; i++) {
                    stuNameBuffer.append(mDatas.get(i).stuName + ",");
                    studentids.append(mDatas.get(i).stuId + ",");
                    stClassnames.append(mDatas.get(i).className + ",");
                }
                stuNameBuffer.append(mDatas.get(mDatas.size() - 1).stuName);
                studentids.append(mDatas.get(mDatas.size() - 1).stuId);
                stClassnames.append(mDatas.get(mDatas.size() - 1).className);
                //设置参数
                mSendStudentOpstionBean.setStudentNames(stuNameBuffer.toString());
                mSendStudentOpstionBean.setStudents(studentids.toString());
                // Total is stored as text, so three students give "3".
                mSendStudentOpstionBean.setStutotal(String.valueOf(mDatas.size()));
                mSendStudentOpstionBean.setClassName(stClassnames.toString());
            }

            @Override
            public void unsubscribe(Subscription subscription) {
                // Removes the RxBus subscription registered under this fragment's key.
                RxBus.getDefault().removeObserverable("ConfirmSendFragment");
            }
        });
    }


    /**
     * Shows the overlay with the animated loading drawable. It is used only by the homework path.
     */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    /**
     * Hides the overlay. Both homework callbacks call it, and the resource path never shows it.
     */
    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    @OnClick({R.id.confirmSendFragment_pre_TextView, R.id.confirmSendFragment_next_TextView})
    public void onClick(View view) {
        // While a homework send is pending, taps on both buttons are ignored.
        if (SendStudentActivity.netting) {
            return;
        }
        switch (view.getId()) {
            case R.id.confirmSendFragment_pre_TextView:
                // Asks the student-selection step to come back into view.
                RxBus.getDefault().post("SelectStudentFragment_Pre", "SelectStudentFragment_pre");
                break;
            case R.id.confirmSendFragment_next_TextView://确认提交
                // Disabled to stop a double submit. It is made clickable again when a send fails or
                // is rejected, or when a resource send reply arrives.
                confirmSendFragmentNextTextView.setClickable(false);
                // A non-empty homework id sends homework, and otherwise the resource fields of the
                // options bean are sent.
                if (!TextUtils.isEmpty(Constants.hwid)) {
                    showLoading();
                    sendMission();
                } else {
                    initRequest();
                }
                break;
        }
    }

    /**
     * Builds the homework payload from the options bean and the teacher id and posts it as
     * "hw_sendHomework". On status "200" it closes the host activity, and otherwise it re-enables
     * the confirm button.
     */
    private void sendMission() {
        JSONObject jsonObject = new JSONObject();
        try {
            // mUid comes from SimpleFragment.
            jsonObject.put("teacherId", mUid);
            jsonObject.put("hid", Constants.hwid);
            jsonObject.put("students", mSendStudentOpstionBean.getStudents());
            jsonObject.put("studentNames", mSendStudentOpstionBean.getStudentNames());
            jsonObject.put("classIds", mSendStudentOpstionBean.getTclassId());
            jsonObject.put("className", mSendStudentOpstionBean.getTclassName());
            // Maps the flag so that 0 in CheckMissionActivity.all is sent as "1" and any other
            // value as "0".
            jsonObject.put("all", CheckMissionActivity.all == 0 ? "1" : "0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        L.e(jsonObject.toString());
        // Set before the request and cleared in both callbacks, so the buttons stay blocked
        // exactly while it is in flight.
        SendStudentActivity.netting = true;
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        // The request runs on the IO scheduler, and both callbacks run on the main thread because
        // they change views.
        retrofitHelper.fetchResourcesRequestStr("hw_sendHomework", jsonObject.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String str) {
                L.e("=====----=====" + str);
                SendStudentActivity.netting = false;
                hidLoading();
                JSONObject js = null;
                try {
                    js = new JSONObject(str);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (js != null) {
                    // This reply reports its code as "status" under body.content.
                    String status = js.optJSONObject("body").optJSONObject("content").optString("status");
                    if ("200".equals(status)) {
                        // Sets the static fresh flags on both mission activities before finishing
                        // the host.
                        CheckMissionActivity.fresh = true;
                        MissionCenterActivity.fresh = true;
                        if (getActivity() != null) {
                            getActivity().finish();
                        }
                        ToastUtil.shortShow("下发成功");
                    } else {
                        // Lets the user retry after the server rejects the send.
                        confirmSendFragmentNextTextView.setClickable(true);
                        ToastUtil.shortShow("下发失败");
                    }
                }
                // The options are cleared even on a rejection, so a retry reuses only what this
                // fragment holds.
                App.setSendStudentOpstionBean(null);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a transport error the flag and the overlay are reset and the options are
                // kept.
                confirmSendFragmentNextTextView.setClickable(true);
                SendStudentActivity.netting = false;
                hidLoading();
                L.e("------" + throwable);
                L.e("------" + throwable.getMessage());
                ToastUtil.netError();
            }
        });

    }

    /**
     * Posts every resource field of the options bean as "res_sendResource". The fields not set in
     * onRxBusResult must be filled earlier by the flow that built the bean.
     */
    private void initRequest() {
        JSONObject js = new JSONObject();
        try {
            js.put("schoolname", mSendStudentOpstionBean.getSchoolname());
            js.put("username", mSendStudentOpstionBean.getUsername());
            js.put("userId", mSendStudentOpstionBean.getUserId());
            js.put("realname", mSendStudentOpstionBean.getRealname());
            js.put("rFileSize", mSendStudentOpstionBean.getrFileSize());
            js.put("rSubJectNames", mSendStudentOpstionBean.getrSubJectNames());
            js.put("rSubjectIds", mSendStudentOpstionBean.getrSubjectIds());
            js.put("classTotal", mSendStudentOpstionBean.getClassTotal());
            js.put("tclassId", mSendStudentOpstionBean.getTclassId());
            js.put("tclassName", mSendStudentOpstionBean.getTclassName());
            js.put("studentNames", mSendStudentOpstionBean.getStudentNames());
            js.put("rids", mSendStudentOpstionBean.getRids());
            js.put("rformat", mSendStudentOpstionBean.getRformat());
            js.put("rNames", mSendStudentOpstionBean.getrNames());
            js.put("types", mSendStudentOpstionBean.getTypes());
            js.put("students", mSendStudentOpstionBean.getStudents());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchResourcesRequestStr("res_sendResource", js.toString()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag", "==================下发至学生成功====" + s);
                try {
                    // Re-enabled as soon as any reply arrives, whatever its state.
                    confirmSendFragmentNextTextView.setClickable(true);
                    JSONObject jsonObject = new JSONObject(s);
                    // This reply reports its code as "state", while the homework reply uses
                    // "status".
                    String state = jsonObject.getJSONObject("body").getJSONObject("content").optString("state");
                    if (state.equals("200")) {
                        ToastUtil.shortShow("下发成功");
                        // Tells the host activity over RxBus to finish after a successful send.
                        RxBus.getDefault().post("ConfirmSendFragment_SendStudentActivity_Finish", "下发成功");
                    } else {
                        // On a non-200 state the server's own message is shown.
                        ToastUtil.shortShow(jsonObject.getJSONObject("body").getJSONObject("content").optString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Options are cleared after any reply, including one that failed to parse.
                App.setSendStudentOpstionBean(null);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On failure a toast is shown, the button is enabled again, and the send options are kept.
                confirmSendFragmentNextTextView.setClickable(true);
                ToastUtil.shortShow("下发失败");
                L.e("tag", "----------------------" + throwable.getMessage());
            }
        });
    }
}
