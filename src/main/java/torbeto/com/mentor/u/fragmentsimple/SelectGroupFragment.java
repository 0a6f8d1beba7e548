/*
 * Shows the groups a teacher leads, followed by the groups they belong to, in a three-column grid
 * and lets one be chosen. initEventAndData sets up the grid and its tap listener, then sends the
 * "pl_getGroupsByteacherId" service request with the teacher id as JSON. The success callback
 * refills mDatas with both lists and creates a new adapter. Taps toggle flags in the adapter's sa
 * store while tracking prePosition and SelectedPosition. The next button posts the selected group
 * object on two RxBus topics.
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

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.SelectGroupAdapter;
import torbeto.com.mentor.base.SimpleFragment;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.SelectGroupBean;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.RxUtil;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

import rx.functions.Action1;

public class SelectGroupFragment extends SimpleFragment {


    @BindView(R.id.rv_select_group)
    RecyclerView rvSelectGroup;
    @BindView(R.id.tv_setup_next)
    TextView tvSetupNext;
    
    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea> leaderGroupList;
    private List<SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea> memberGroupList;
    
    
    /**
     * Holds leader groups first and member groups after, so one position indexes either kind;
     * entries are posted as plain Objects.
     */
    List<Object> mDatas;
    private SelectGroupAdapter madapter;
    /**
     * prePosition is the currently flagged position and SelectedPosition the chosen index into
     * mDatas; both are -1 when nothing is chosen.
     */
    private int prePosition = -1;
    private int SelectedPosition = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_select_group;
    }


    @Override
    protected void initEventAndData() {
        initRecycleView();
        initData("pl_getGroupsByteacherId",mUid);
       
        // The success callback clears and fills this list, so it must be assigned before a
        // response is delivered.
        mDatas = new ArrayList<>();
    }

    

    private void initData(String serviceId,String teacherID) {
        RetrofitHelper retrofitHelper = new RetrofitHelper();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", teacherID);
        } catch (JSONException e) {

        }
        // Sent as the params string: a JSON object with the single key teacherId.
        String params = jsonObject.toString();
        
        retrofitHelper.fetchResourcesRequestStr(serviceId, params)
                .compose(RxUtil.<String>rxSchedulerHelper())
                .subscribe(new Action1<String>() {
                               @Override
                               public void call(String s) {
                                   SelectGroupBean selectGroupBean = GsonUtils.json2Bean(s, SelectGroupBean.class);
                                   leaderGroupList = selectGroupBean.body.content.leaderGroupList;
                                   memberGroupList = selectGroupBean.body.content.memberGroupList;
                                   // Clearing first stops a repeated response from duplicating
                                   // entries; e.g. 2 leader groups and 3 member groups give
                                   // positions 0–1 for leaders and 2–4 for members.
                                   mDatas.clear();
                                   mDatas.addAll(leaderGroupList);
                                   mDatas.addAll(memberGroupList);
                                   
                                   // A fresh adapter is built for each response, while prePosition
                                   // and SelectedPosition keep their earlier values.
                                   madapter = new SelectGroupAdapter(mDatas);
                                   rvSelectGroup.setAdapter(madapter);
                                         
                                       }
                                   },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                L.e("群组:请求网络失败");
                                ToastUtil.show("群组:请求网络失败");
                            }
                        });
    }


    private void initRecycleView() {
        rvSelectGroup.setLayoutManager(new GridLayoutManager(mContext,3,GridLayoutManager.VERTICAL, false));
        rvSelectGroup.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the chosen group again clears its flag and both positions, leaving
                // nothing selected.
                if (position == prePosition){
                    SelectedPosition = -1;
                    prePosition = -1;
                    madapter.sa.setValueAt(position,false);
                    madapter.notifyItemChanged(position);
                }else{
                    // E.g. with 1 chosen, tapping 4 flags 4, and the block below unflags 1; both
                    // positions then become 4.
                    SelectedPosition = position;
                    madapter.sa.setValueAt(position,true);
                    madapter.notifyItemChanged(position);
                    // Clears and redraws the previously tapped item, so only one group shows chosen.
                    if (prePosition != -1) {
                        madapter.sa.setValueAt(prePosition,false);
                        madapter.notifyItemChanged(prePosition);
                    }
                    prePosition = position;
                }


            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            L.e("tag", "=====SelectClassesFragment===onResume===+");
        }
    }

    @OnClick(R.id.tv_setup_next)
    public void onClick() {
        // The same group object goes to both the "group" and "selectgrouper" topics; with nothing
        // chosen a prompt is shown instead.
        if (SelectedPosition != -1){
            Object groupers = mDatas.get(SelectedPosition);
            RxBus.getDefault().post("group", groupers);
            RxBus.getDefault().post("selectgrouper", groupers);
            L.e("groupers=====" + groupers);
        }else{
            ToastUtil.show("请选择群组");
        }
    }
}
