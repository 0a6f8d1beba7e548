/*
 * Edits a teaching group: loads its name and members from the server, keeps member changes only on
 * screen while the leader adds or removes teachers, and sends everything in one save. Leader
 * rights come from the intent; they decide which buttons show and whether members can be tapped
 * away. params builds the teacherId and groupId JSON that loading, leaving, dissolving and saving
 * all start from. Each success goes through done, which sets a static on TeachGroupActivity before
 * returning the result.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.TAGroupMemberAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TeachGroupSettingPresenter;
import torbeto.com.mentor.p.bean.TAGroupMembers;
import torbeto.com.mentor.p.bean.TeacherGrouperInfoBean;
import torbeto.com.mentor.p.bean.TeachergrouperInfoMotifyBean;
import torbeto.com.mentor.p.constract.TeachGroupSettingConstract;
import torbeto.com.mentor.pop.ActionPopupWindow;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 群组设置: a group's name and members. Its leader renames it, adds members (found by area ›
 * school › teacher), removes them (tap one) and saves, or dissolves it; a member leaves it.
 * isNew makes a new group led by the teacher. Each change ends with result 201, and
 * TeachGroupActivity.showFor says which (1 dissolved, 2 left, 3 saved).
 */
public class TeachGroupSettingActivity extends BaseActivity<TeachGroupSettingPresenter> implements TeachGroupSettingConstract.Ui, View.OnClickListener {

    /**
     * Request code for the teacher picker; onActivityResult merges only results that carry it.
     */
    private static final int REQUEST_TEACHERS = 1;

    private EditText etGroupName;
    private TAGroupMemberAdapter mAdapter;
    /**
     * Holds only TeacherGrouperInfoBean objects, though typed as Object; save, the tap handler and
     * the duplicate check each cast the entries.
     */
    private List<Object> members = new ArrayList<>();
    /**
     * Stays empty for a new group, so params sends an empty groupId in that case.
     */
    private String groupId = "";
    private boolean isLeader;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_group_setting;
    }

    @Override
    protected void initEventAndData() {
        boolean isNew = getIntent().getBooleanExtra("isNew", false);
        TeachergrouperInfoMotifyBean groupIdandType = (TeachergrouperInfoMotifyBean) getIntent().getSerializableExtra("groupIdandType");
        // The || stops at isNew, so groupIdandType is read only for an existing group; type 0
        // there means the teacher leads it.
        isLeader = isNew || groupIdandType.type == 0;
        etGroupName = (EditText) findViewById(R.id.et_group_setting_name);
        etGroupName.setEnabled(isLeader);
        ((TextView) findViewById(R.id.tv_group_setting_title)).setText(isNew ? "新建群组" : "群组设置");
        int[] ids = {R.id.tv_group_setting_back, R.id.tv_group_setting_add, R.id.tv_group_setting_save, R.id.tv_group_setting_exit, R.id.tv_group_setting_break};
        for (int id : ids) {
            findViewById(id).setOnClickListener(this);
        }
        // Add and save show for the leader; dissolve shows only for an existing group the leader
        // holds; leave shows only for a member.
        findViewById(R.id.tv_group_setting_add).setVisibility(isLeader ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_group_setting_save).setVisibility(isLeader ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_group_setting_break).setVisibility(isLeader && !isNew ? View.VISIBLE : View.GONE);
        findViewById(R.id.tv_group_setting_exit).setVisibility(isLeader ? View.GONE : View.VISIBLE);

        RecyclerView rvMembers = (RecyclerView) findViewById(R.id.rv_group_setting_member);
        rvMembers.setLayoutManager(new GridLayoutManager(this, 4));
        mAdapter = new TAGroupMemberAdapter(R.layout.item_group_setting_member, members);
        rvMembers.setAdapter(mAdapter);
        rvMembers.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter adapter, View view, int position) {
                // 组长点成员即移出(保存后生效), 组长自己不能移出
                TeacherGrouperInfoBean member = (TeacherGrouperInfoBean) members.get(position);
                // The current teacher's own entry, matched by mUid, is never removed, so a saved
                // group keeps its leader.
                if (isLeader && !mUid.equals(member.teacherId)) {
                    members.remove(position);
                    mAdapter.notifyDataSetChanged();
                }
            }
        });

        if (isNew) {
            // A new group starts with the teacher alone, named from the stored "realName", so a
            // save sends at least that id.
            members.add(new TeacherGrouperInfoBean((String) SPUtils.get(this, "realName", ""), mUid));
            mAdapter.notifyDataSetChanged();
        } else {
            groupId = groupIdandType.groupId;
            // An existing group's name and members come back through showGroupInfoSuccess.
            mPresenter.showGroupInfoRequest("pl_getGroupInfo", params());
        }
    }

    /**
     * A JSONException is only logged, so a failed put still returns whatever was added before it.
     */
    private String params() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("teacherId", mUid);
            jsonObject.put("groupId", groupId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject.toString();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_group_setting_back:
                finish();
                break;
            case R.id.tv_group_setting_add:
                startActivityForResult(new Intent(this, SearchTeacherActivity.class), REQUEST_TEACHERS);
                break;
            case R.id.tv_group_setting_save:
                String groupName = etGroupName.getText().toString().trim();
                if (TextUtils.isEmpty(groupName)) {
                    ToastUtil.shortShow("请输入群组名称");
                    return;
                }
                StringBuilder teacherIds = new StringBuilder();
                for (Object o : members) {
                    // Ids are joined with commas in list order, the leader included: members T1
                    // and T2 give "T1,T2".
                    teacherIds.append(teacherIds.length() == 0 ? "" : ",").append(((TeacherGrouperInfoBean) o).teacherId);
                }
                try {
                    // Starts from params so that the save carries the same teacherId and groupId
                    // as the other calls.
                    JSONObject jsonObject = new JSONObject(params());
                    jsonObject.put("groupName", groupName);
                    jsonObject.put("teacherIds", teacherIds.toString());
                    mPresenter.saveGroupRequest("pl_saveGroup", jsonObject.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case R.id.tv_group_setting_exit:
                confirm("确定退出该群组?", "pl_exitGroup");
                break;
            case R.id.tv_group_setting_break:
                confirm("确定解散该群组?", "pl_breakGroup");
                break;
        }
    }

    /**
     * One confirm popup serves both leave and dissolve; serviceId picks which presenter call the
     * sure button makes.
     */
    private void confirm(String word, final String serviceId) {
        ActionPopupWindow pop = new ActionPopupWindow(this, word, "", 2);
        pop.showSureCancle(true);
        pop.setOnSureClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceId.equals("pl_exitGroup")) {
                    mPresenter.exitGroupRequest(serviceId, params());
                } else {
                    mPresenter.breakGroupRequest(serviceId, params());
                }
            }
        });
        // The popup is anchored to the name field.
        pop.showPop(etGroupName);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_TEACHERS && resultCode == RESULT_OK && data != null) {
            @SuppressWarnings("unchecked")
            ArrayList<TeacherGrouperInfoBean> teachers = (ArrayList<TeacherGrouperInfoBean>) data.getSerializableExtra("teachers");
            // A picked teacher is added only if no member has the same teacherId: with members T1
            // and T2 and picks T2 and T3, only T3 is added. The adapter is notified once, after
            // the merge.
            for (TeacherGrouperInfoBean teacher : teachers) {
                boolean present = false;
                for (Object o : members) {
                    present |= ((TeacherGrouperInfoBean) o).teacherId.equals(teacher.teacherId);
                }
                if (!present) {
                    members.add(teacher);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void done(int showFor) {
        // The static is set before finishing, so TeachGroupActivity can read it when it receives
        // result 201.
        TeachGroupActivity.showFor = showFor;
        setResult(201, new Intent());
        finish();
    }

    @Override
    public void saveGroupSuccess() {
        done(3);
    }

    @Override
    public void exitGroupSuccess() {
        done(2);
    }

    @Override
    public void breakGroupSuccess() {
        done(1);
    }

    @Override
    public void showGroupInfoSuccess(TAGroupMembers.BodyBean.ContentBean content) {
        // Server data replaces whatever the screen held, including any local additions or
        // removals.
        etGroupName.setText(content.groupName);
        members.clear();
        for (TAGroupMembers.BodyBean.ContentBean.MemberListBean member : content.memberList) {
            members.add(new TeacherGrouperInfoBean(member.teacherName, member.teacherId));
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
