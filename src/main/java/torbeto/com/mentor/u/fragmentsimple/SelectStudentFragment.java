/*
 * Shows a class's students in a three-column checkable grid and reports the current selection to
 * the rest of the send flow over RxBus. A class id posted on the "SelectStudentFragment" tag
 * starts a load. When Constants.hwid is non-empty, only students not yet sent for it are fetched;
 * otherwise the whole class is loaded. Each tap on a student or on the select-all box edits
 * mSelectDatas, mirrors the change into the adapter's clickedList, and posts the full list on
 * "SelectStudents". The previous and next buttons post on "SelectStudentFragment_", and the next
 * one only does so once at least one student is chosen.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SendSelectStudentAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.GlideImageLoader;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectStudentBean;
import torbeto.com.mentor.p.bean.WeiXiaFaStu;
import torbeto.com.mentor.rxbusbean.RxSendStudentOpstionBean;
import torbeto.com.mentor.u.CheckMissionActivity;
import torbeto.com.mentor.u.SendStudentActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class SelectStudentFragment extends SimpleFragment {
    @BindView(R.id.select_CheckBox)
    CheckBox selectCheckBox;
    @BindView(R.id.selectStudentFragment_RecyclerView)
    RecyclerView selectStudentFragmentRecyclerView;
    @BindView(R.id.selectStudentFragment_pre_TextView)
    TextView selectStudentFragmentPreTextView;
    @BindView(R.id.selectStudentFragment_next_TextView)
    TextView selectStudentFragmentNextTextView;
    /**
     * The list shown in the grid. Each successful load replaces it wholesale, and the item-click
     * handlers index into it by adapter position.
     */
    private List<SelectStudentBean.DataBean> mDatas;
    Subscription mRxBus;
    /**
     * Shared options bean taken from App; initRequest writes the class size into it.
     */
    RxSendStudentOpstionBean mSendStudentOpstionBean;
    /**
     * Stays null until the first successful load and is rebuilt on every later one, so the
     * select-all listener and clear() act on the latest list.
     */
    SendSelectStudentAdapter mSendSelectStudentAdapter;


    /**
     * Beans the user has chosen, in tap order. This class creates the list only in
     * initEventAndData and afterwards only clears or edits it, never replaces it.
     */
    public List<SelectStudentBean.DataBean> mSelectDatas;
    @BindView(R.id.loading)
    View loading;
    @BindView(R.id.loding_ImageView)
    ImageView loding_ImageView;
    @BindView(R.id.loading_TextView)
    TextView loading_TextView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_student;
    }

    @Override
    protected void initEventAndData() {
        // Read before subscribing, so a class id arriving on the bus can reach initRequest, which
        // writes through this bean.
        mSendStudentOpstionBean = App.getSendStudentOpstionBean();
        mSelectDatas = new ArrayList<>();
        initRxBus();

       // Ticking select-all marks every position true in clickedList and makes mSelectDatas hold
       // the adapter's whole data list; unticking marks every position false and empties the list.
       // It does nothing before the first load. Example: with 4 students, ticking sets positions 0
       // to 3 true and gives a selection of size 4.
       selectCheckBox.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               if (mSendSelectStudentAdapter!=null && mSendSelectStudentAdapter.getData()!=null){
                   if (selectCheckBox.isChecked()){
                       for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
                           mSendSelectStudentAdapter.clickedList.put(i,true);
                       }
                       mSelectDatas.clear();
                       mSelectDatas.addAll(mSendSelectStudentAdapter.getData());
                   }
                   else {
                       for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
                           mSendSelectStudentAdapter.clickedList.put(i,false);
                       }
                       mSelectDatas.clear();
                   }
                   // The selection is posted only after it is rebuilt, so listeners get the final
                   // list. The whole grid is then redrawn because every cell's state may have
                   // changed.
                   RxBus.getDefault().post("SelectStudents",mSelectDatas);

                   mSendSelectStudentAdapter.notifyDataSetChanged();
               }
           }
       });

    }

    /**
     * Resets the selection: every position false, mSelectDatas emptied, grid redrawn and
     * select-all unticked. It returns without touching anything if no list has loaded yet. Unlike
     * the checkbox handler, it posts nothing on "SelectStudents".
     */
    public void clear(){

        if (mSendSelectStudentAdapter==null || mSendSelectStudentAdapter.getData()==null ||
                mSendSelectStudentAdapter.clickedList == null || mSelectDatas == null)return;
        for (int i = 0; i < mSendSelectStudentAdapter.getData().size(); i++) {
            mSendSelectStudentAdapter.clickedList.put(i,false);
        }
        mSelectDatas.clear();
        mSendSelectStudentAdapter.notifyDataSetChanged();
        selectCheckBox.setChecked(false);
    }



    private void initRxBus() {
        // Each posted object becomes a class id through toString(). The choice between the two
        // requests is made per event from the current Constants.hwid.
        mRxBus = RxBus.getDefault().toObservableMainThread("SelectStudentFragment", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {

                String classId = o.toString();
                if (!TextUtils.isEmpty(Constants.hwid)){
                    findNoSendStu(Constants.hwid,classId);

                }else {
                    initRequest(classId);
                }
            }

            @Override
            public void unsubscribe(Subscription s) {
                RxBus.getDefault().removeObserverable("SelectStudentFragment");
            }
        });
    }

    /**
     * Makes the overlay visible and loads R.drawable.loading into its image view through
     * GlideImageLoader. hidLoading uses GONE, so the hidden overlay takes no layout space.
     */
    public void showLoading(){
        loading.setVisibility(View.VISIBLE);
        GlideImageLoader.load(mContext,R.drawable.loading,loding_ImageView);
        loading_TextView.setText("正在加载");
    }

    public void hidLoading(){
        loading.setVisibility(View.GONE);
    }
    /**
     * 查询未被下发的学生
     * */
    private void findNoSendStu(String hid,String classId){
        showLoading();
        SendStudentActivity.netting = true;
        // A JSONException here is only printed, so the request is still sent with whatever keys
        // were put.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("classId",classId);
            jsonObject.put("hid",hid);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        String param = jsonObject.toString();
        RetrofitHelper r = new RetrofitHelper();
        r.fetchResourcesRequestStr("hw_findStudentByTidAndCid", param).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                hidLoading();
                SendStudentActivity.netting = false;
                WeiXiaFaStu weiXiaFaStu = GsonUtils.json2Bean(s, WeiXiaFaStu.class);
                List<WeiXiaFaStu.BodyBean.ContentBean.DataBean> data = weiXiaFaStu.getBody().getContent().getData();
                if (data.size() == 0){
                    ToastUtil.show("没有未被下发的学生");
                    // Guards the first-load case, where no list or adapter exists yet and there is
                    // nothing to clear.
                    if (mDatas!=null && mSendSelectStudentAdapter!=null){
                        mDatas.clear();
                        mSendSelectStudentAdapter.notifyDataSetChanged();
                    }
                }else {

                    ArrayList<SelectStudentBean.DataBean> l = new ArrayList<SelectStudentBean.DataBean>();
                    CheckMissionActivity.all = weiXiaFaStu.getBody().getContent().getAll();
                    for (int i = 0; i < data.size(); i++) {
                        SelectStudentBean.DataBean bean = new SelectStudentBean.DataBean();
                        bean.setStuId(data.get(i).getStuId());
                        bean.setStuName(data.get(i).getStuName());
                        l.add(bean);
                    }
                    mDatas = l;
                    mSendSelectStudentAdapter = new SendSelectStudentAdapter(mDatas);
                    // A new layout manager and adapter are installed for each load, replacing any
                    // previous grid and its click listener.
                    selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    selectStudentFragmentRecyclerView.setAdapter(mSendSelectStudentAdapter);
                    mSendSelectStudentAdapter.setOnItemClickListener(new SendSelectStudentAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // clickedList still holds the state from before this tap, so a true
                            // value means the student is being deselected. Example: tapping
                            // position 2 while it is true removes mDatas.get(2) from mSelectDatas
                            // and then stores false.
                            if (mSendSelectStudentAdapter.clickedList.get(position)) {//已经选中了 现在是未选
                                mSelectDatas.remove(mDatas.get(position));
                            } else {//未选
                                mSelectDatas.add(mDatas.get(position));
                            }
                            mSendSelectStudentAdapter.clickedList.put(position, !mSendSelectStudentAdapter.clickedList.get(position));
                            RxBus.getDefault().post("SelectStudents", mSelectDatas);
                            // Only this cell is redrawn. Then the select-all box is ticked exactly
                            // when the selection size equals the list size: with 5 students,
                            // choosing the fifth gives 5 == 5, and any deselection unticks it.
                            mSendSelectStudentAdapter.notifyItemChanged(position);
                            //当全部被选择的时候，全选按钮为选中状态
                            selectCheckBox.setChecked(mSelectDatas.size()==mSendSelectStudentAdapter.getData().size());
                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // The netting flag and the overlay are also cleared on failure, so the previous
                // button works again after a network error.
                SendStudentActivity.netting = false;
                hidLoading();
                ToastUtil.netError();
            }
        });
    }


    /**
     * Loads the whole class for classId using Constants.token. The grid is replaced only when
     * status is 200 and at least one student comes back. A null body, a null parse result, any
     * other status or an empty list leaves the current grid as it is. Unlike findNoSendStu, this
     * shows no overlay and leaves SendStudentActivity.netting alone.
     */
    private void initRequest(String classId) {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        retrofitHelper.fetchFindClass(classId, Constants.token).compose(RxUtil.<String>rxSchedulerHelper()).subscribe(new Action1<String>() {
            @Override
            public void call(String s) {
                if (s == null) return;
                SelectStudentBean selectStudentBean = GsonUtils.json2Bean(s, SelectStudentBean.class);
                if (selectStudentBean == null) return;
                if (selectStudentBean.status == 200 && selectStudentBean.data != null && selectStudentBean.data.size() >= 1) {
                    mDatas = selectStudentBean.data;
                    // Records the class size as a string; for example, 30 students gives "30".
                    mSendStudentOpstionBean.setClassTotal(String.valueOf(mDatas.size()));
                    mSendSelectStudentAdapter = new SendSelectStudentAdapter(mDatas);
                    selectStudentFragmentRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
                    selectStudentFragmentRecyclerView.setAdapter(mSendSelectStudentAdapter);
                    mSendSelectStudentAdapter.setOnItemClickListener(new SendSelectStudentAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(int position) {
                            // Same toggle rule as in findNoSendStu: clickedList still holds the
                            // state from before the tap.
                            if (mSendSelectStudentAdapter.clickedList.get(position)){//已经选中了 现在是未选
                                mSelectDatas.remove(mDatas.get(position));
                            }else {//未选
                                mSelectDatas.add(mDatas.get(position));
                            }
                            mSendSelectStudentAdapter.clickedList.put(position, !mSendSelectStudentAdapter.clickedList.get(position));
                            RxBus.getDefault().post("SelectStudents",mSelectDatas);

                            // Only this cell is redrawn; the select-all box then follows whether
                            // every student is chosen.
                            mSendSelectStudentAdapter.notifyItemChanged(position);
                            //当全部被选择的时候，全选按钮为选中状态
                            selectCheckBox.setChecked(mSelectDatas.size()==mSendSelectStudentAdapter.getData().size());


                        }
                    });
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.netError();
            }
        });
    }

    /**
     * Both buttons post on "SelectStudentFragment_" with different payloads: the string
     * "SendStudentActivity" for previous, and the selection list for next.
     */
    @OnClick({R.id.selectStudentFragment_pre_TextView, R.id.selectStudentFragment_next_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.selectStudentFragment_pre_TextView:
                // Previous is ignored while a findNoSendStu request is in flight.
                if (!SendStudentActivity.netting)
                RxBus.getDefault().post("SelectStudentFragment_","SendStudentActivity");
                break;
            case R.id.selectStudentFragment_next_TextView:
                // Next needs at least one chosen student. Otherwise a short toast asks for a
                // selection and nothing is posted.
                if (mSelectDatas.size()<1){
                    ToastUtil.shortShow("请选择学生");
                    return;
                }
                RxBus.getDefault().post("SelectStudentFragment_",mSelectDatas);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the bus subscription made in initRxBus, so no class id is delivered after the
        // fragment is destroyed.
        if (mRxBus != null && !mRxBus.isUnsubscribed()) mRxBus.unsubscribe();
    }
}
