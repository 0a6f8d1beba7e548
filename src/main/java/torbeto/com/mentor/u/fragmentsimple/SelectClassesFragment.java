/*
 * Lets the teacher pick exactly one class, shown in a three-column grid, when sending to students.
 * On start it loads classes for the teacher uid from shared preferences, narrowed to
 * Constants.gradeId when that is set, and builds the adapter from the response. Item taps toggle
 * the adapter's clickedList flags so that at most one is 1. Each tap posts the chosen class id, or
 * an empty string on deselect, on the RxBus and writes the class into the send-options bean held
 * by App. The next button posts the selected class id once a flag is set.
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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SendSelectClassAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectClassBean;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

import rx.functions.Action1;

public class SelectClassesFragment extends SimpleFragment {

    @BindView(R.id.selelct_send_object_TextView)
    TextView selelctSendObjectTextView;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;
    @BindView(R.id.select_RecyclerView)
    RecyclerView selectRecyclerView;
    @BindView(R.id.select_next_TextView)
    TextView selectNextTextView;
    List<SelectClassBean.DataBean> mDatas;
    SendSelectClassAdapter mSendSelectStudentAdapter;
    /**
     * Last tapped position, -1 before any tap; onClick uses it as the index of the chosen class.
     */
    int mCrrentClickPostion = -1;
    /**
     * Shared send-options bean from App; each selection updates it in place and stores it back.
     */
    RxSendStudentOpstionBean mSendStudentOpstionBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_classes;
    }

    @Override
    protected void initEventAndData() {

        // With no grade id, every class of the teacher is requested; otherwise only the classes of
        // that teacher and grade.
        if (TextUtils.isEmpty(Constants.gradeId)) {
            initRequest();
        } else {
            findClassByTidAndGid();
        }
        mSendStudentOpstionBean = App.getSendStudentOpstionBean();
        //多选只能选择一个
        selectRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap on the class already chosen deselects it and posts an empty class id,
                // leaving no class chosen.
                if (mSendSelectStudentAdapter.clickedList.get(position) == 1) {
                    //点击的当前位置被选中，恢复状态为0
                    mSendSelectStudentAdapter.clickedList.put(position, 0);
                    RxBus.getDefault().post("SendStudentActivity_classId", "");
                } else {
                    // Clearing the previously tapped flag keeps the selection single; e.g. tapping
                    // 2 then 5 sets flag 2 back to 0, redraws it and sets flag 5 to 1.
                    if (mSendSelectStudentAdapter.clickTemp != -1) {
                        mSendSelectStudentAdapter.clickedList.put(mSendSelectStudentAdapter.clickTemp, 0);
                        mSendSelectStudentAdapter.notifyItemChanged(mSendSelectStudentAdapter.clickTemp);
                    }
                    mSendSelectStudentAdapter.clickedList.put(position, 1);
                    RxBus.getDefault().post("SendStudentActivity_classId", mDatas.get(position).classId);
                    mSendStudentOpstionBean.setTclassName(mDatas.get(position).className);
                    L.e("--" + mSendStudentOpstionBean.getTclassName());
                    mSendStudentOpstionBean.setTclassId(mDatas.get(position).classId);
                    // The total is "1" because this screen allows only one class.
                    mSendStudentOpstionBean.setClassTotal("1");
                    App.setSendStudentOpstionBean(mSendStudentOpstionBean);
                }
                //记录上次点击的位置
                mSendSelectStudentAdapter.clickTemp = position;
                //当前位置改变了，所以更新一下
                mSendSelectStudentAdapter.notifyItemChanged(position);
                // This is recorded even when the tap deselected, so onClick checks the flags
                // before trusting it.
                mCrrentClickPostion = position;
            }
        });
    }

    /**
     * Shows the overlay with the loading drawable loaded through Glide and a loading message.
     */
    public void showLoading() {
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext, R.drawable.loading, loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    public void hidLoading() {
        loading.setVisibility(View.GONE);
    }

    /**
     * Sets SendStudentActivity.netting while the request runs; both the success and the error
     * callback clear it and hide the overlay.
     */
    private void findClassByTidAndGid() {
        showLoading();
        SendStudentActivity.netting = true;
        // The uid stored in shared preferences, or an empty string when none is saved.
        mUid = (String) SPUtils.get(mContext, "uid", "");
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchFindClassByTidAndGid(mUid,Constants.gradeId)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                    @Override
                    public void call(String s) {
                        L.e("s=======" + s);
                        SendStudentActivity.netting = false;
                        hidLoading();
                        if (s != null) {
                            SelectClassBean SelectClassBean = GsonUtils.json2Bean(s, SelectClassBean.class);
                            // The grid is built only for status 200 with at least one class;
                            // otherwise nothing changes and mDatas keeps its earlier value, null
                            // on first load, which makes the next button do nothing.
                            if (SelectClassBean != null && SelectClassBean.status == 200) {
                                if (SelectClassBean.data != null && SelectClassBean.data.size() >= 1) {
                                    mDatas = SelectClassBean.data;
                                    mSendSelectStudentAdapter = new SendSelectClassAdapter(mDatas);
                                    selectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                    selectRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                }
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        hidLoading();
                        SendStudentActivity.netting = false;
                        L.e("tag", "===任务中心—下发至学生-->选择班级throwable===" + throwable.getMessage());
                    }
                });
    }

    /**
     * Unlike the grade request, this one shows no overlay and sets no netting flag; its failure
     * shows a toast.
     */
    private void initRequest() {
        mUid = (String) SPUtils.get(mContext, "uid", "");
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchFindClassForTeachIdRequest(mUid)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   L.e("tag", "=======下发至学生-->选择班级===" + s);
                                   if (s != null) {
                                       SelectClassBean SelectClassBean = GsonUtils.json2Bean(s, SelectClassBean.class);
                                       if (SelectClassBean != null && SelectClassBean.status == 200) {
                                           if (SelectClassBean.data != null && SelectClassBean.data.size() >= 1) {
                                               mDatas = SelectClassBean.data;
                                               mSendSelectStudentAdapter = new SendSelectClassAdapter(mDatas);
                                               selectRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                                               selectRecyclerView.setAdapter(mSendSelectStudentAdapter);
                                           }
                                       }
                                   }
                               }
                           }
                        , new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                L.e("tag", "===下发至学生-->选择班级throwable===" + throwable.getMessage());
                                ToastUtil.shortShow("加载班级失败，请重试");
                            }
                        });
    }

    @OnClick(R.id.select_next_TextView)
    public void onClick() {
        // Without loaded classes the tap is ignored.
        if (mDatas != null && mDatas.size() >= 1) {
            int x=0;
            // Sums the selection flags; e.g. flags 0,1,0 give 1 and the class is sent, while all
            // zeros give 0 and a prompt is shown.
            for(int i=0; i<mSendSelectStudentAdapter.clickedList.size(); i++)
                x += mSendSelectStudentAdapter.clickedList.get(i);
            if(x == 0){
                ToastUtil.shortShow("请选择班级");
            }else{
                //点击下一步
                RxBus.getDefault().post("SendStudentActivity_Next",mDatas.get(mCrrentClickPostion).classId);
            }
        }
    }
}
