/*
 * Final confirmation step for sharing a resource with teachers. The selected teachers arrive as a
 * list on the "SelectTeacherConfirmFragment" RxBus tag and are shown in a three-column grid. Their
 * ids are joined into the userIds of the share options bean kept in App. Confirming sends that
 * bean as JSON to "res_addResourceFavorites" while the host ShareTeacherActivity shows its loading
 * overlay. A "200" state posts a finish event, and the previous button posts a back event.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectTeacherConfirmAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectTeacherCrewBean;
import torbeto.com.mentor.rxbusbean.ShareTeacherOptionsBean;
import torbeto.com.mentor.u.ShareTeacherActivity;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SelectTeacherConfirmFragment extends SimpleFragment {

    @BindView(R.id.select_send_object_TextView)
    TextView selectSendObjectTextView;
    @BindView(R.id.select_send_object_name_TextView)
    TextView selectSendObjectNameTextView;
    @BindView(R.id.select_send_object_count_TextView)
    TextView selectSendObjectCountTextView;
    @BindView(R.id.confirmSendFragment_RecyclerView)
    RecyclerView confirmSendFragmentRecyclerView;
    @BindView(R.id.confirmSendFragment_pre_TextView)
    TextView confirmSendFragmentPreTextView;
    @BindView(R.id.confirmSendFragment_next_TextView)
    TextView confirmSendFragmentNextTextView;
    Subscription mRxBus;
    /**
     * The last list received from the bus, replaced on each post.
     */
    public List<SelectTeacherCrewBean.DataBean> mDatas;
    private ShareTeacherActivity mShareTeacherActivity;
    /**
     * Taken from App. This fragment fills its userIds, and confirmRequest reads every sent field
     * from it.
     */
    ShareTeacherOptionsBean mShareTeacherOptionsBean;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_send;
    }

    @Override
    protected void initEventAndData() {
        // The host must be a ShareTeacherActivity, since any other activity fails this cast; the
        // reference is used for the loading overlay.
        mShareTeacherActivity = (ShareTeacherActivity) mActivity;
        initRxBus();
        initView();
    }

    @Override
    public void onDestroyView() {
        // Ends the subscription before super.onDestroyView, so no list is delivered to views being
        // torn down.
        if (mRxBus != null && !mRxBus.isUnsubscribed()) {
            mRxBus.unsubscribe();
        }
        super.onDestroyView();
    }

    private void initView() {

        selectSendObjectTextView.setText("共享至教师");
        selectSendObjectCountTextView.setText("您已选择");
        // Group name stored under the key "gropName"; an empty string is shown if none is stored.
        String groupName = (String) SPUtils.get(mContext, "gropName", "");
        selectSendObjectNameTextView.setText(groupName);
    }

    private void initRxBus() {

        mShareTeacherOptionsBean = App.getShareTeacherOptionsBean();

        mRxBus  = RxBus.getDefault().toObservableMainThread("SelectTeacherConfirmFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                // Unchecked cast: whoever posts must send a List of
                // SelectTeacherCrewBean.DataBean.
                mDatas = (List<SelectTeacherCrewBean.DataBean>) o;
                SelectTeacherConfirmAdapter SelectTeacherConfirmAdapter = new SelectTeacherConfirmAdapter(mDatas);
                confirmSendFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext,3));
                confirmSendFragmentRecyclerView.setAdapter(SelectTeacherConfirmAdapter);
                StringBuffer stringBuffer = new StringBuffer();
                // The loop covers all but the last element, which is appended separately, and
                // every id including the last gets a comma after it. For example, ids 12, 34 and
                // 56 give "12,34,56,".
                for (int i = 0; i < mDatas.size()-1; i++) {
                    stringBuffer.append(mDatas.get(i).teacherId + ",");
                }
                stringBuffer.append(mDatas.get(mDatas.size()-1).teacherId + ",");
                mShareTeacherOptionsBean.setUserIds(stringBuffer.toString());
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SelectTeacherConfirmFragment");
            }
        });
    }

    @OnClick({R.id.confirmSendFragment_pre_TextView, R.id.confirmSendFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirmSendFragment_pre_TextView://上一步
                // The back event carries an empty string; only the tag is meaningful.
                RxBus.getDefault().post("SelectTeacherConfirmFragment_ShareTeacherActivity","");
                break;
            case R.id.confirmSendFragment_next_TextView://确定共享
                // Disabled before the request so a second tap cannot send it again; both callbacks
                // enable it again.
                confirmSendFragmentNextTextView.setClickable(false);
                confirmRequest();
                break;
            default:
                break;
        }
    }
    /**
     * 确定共享教师
     * */
    private void confirmRequest() {
        RetrofitHelper r = new RetrofitHelper();
        JSONObject js = new JSONObject();

        // A JSONException is only printed, and the request is still sent with the fields put
        // before it.
        try {
            js.put("resourceId", mShareTeacherOptionsBean.getResourceId());
            js.put("resourceName", mShareTeacherOptionsBean.getResourceName());
            js.put("fileSize", mShareTeacherOptionsBean.getFileSize());
            js.put("resType", mShareTeacherOptionsBean.getResType());
            js.put("catalogDetialIds", mShareTeacherOptionsBean.getCatalogDetialIds());
            js.put("subjNames", mShareTeacherOptionsBean.getSubjNames());
            js.put("authorId", mShareTeacherOptionsBean.getAuthorId());
            js.put("authorName", mShareTeacherOptionsBean.getAuthorName());
            js.put("areaCode", mShareTeacherOptionsBean.getAreaCode());
            js.put("areaName", mShareTeacherOptionsBean.getAreaName());
            js.put("description", mShareTeacherOptionsBean.getDescription());
            js.put("format", mShareTeacherOptionsBean.getFormat());
            js.put("type", mShareTeacherOptionsBean.getType());
            js.put("userIds", mShareTeacherOptionsBean.getUserIds());
            js.put("userId", mShareTeacherOptionsBean.getUserId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mShareTeacherActivity.showLoading();
        r.fetchResourcesRequestStr("res_addResourceFavorites", js.toString()).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                L.e("tag", "====================老师共享至========" + s);
                mShareTeacherActivity.hidLoading();
                try {
                    // Enabled again before parsing, so the button works again even when the
                    // response cannot be parsed.
                    confirmSendFragmentNextTextView.setClickable(true);
                    JSONObject jsonObject = new JSONObject(s);
                    JSONObject body = jsonObject.getJSONObject("body");
                    JSONObject content = body.getJSONObject("content");
                    String state = content.optString("state");

                    if (state.equals("200")) {
                        ToastUtil.shortShow("共享成功");
                        // The success event uses a separate tag from the back event and carries a
                        // status string.
                        RxBus.getDefault().post("SelectTeacherConfirmFragment_ShareTeacherActivity_Finish","共享成功");
                    }else {
                        ToastUtil.shortShow("共享失败");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.shortShow("共享失败");
                }
                // The App bean is cleared after every response, whether sharing succeeded or
                // failed; only the error callback below leaves it in App.
                App.setShareTeacherOptionsBean(null);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.shortShow("共享失败");
                mShareTeacherActivity.hidLoading();
                confirmSendFragmentNextTextView.setClickable(true);
            }
        });
    }
}
