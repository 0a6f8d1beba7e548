/*
 * Walks the teacher through a four-step form with one fragment per step; the fragments are kept in
 * steps and swapped by showStep, while the entered values live in the shared TNewActionBean. Next
 * checks the current step's values before moving on, but the group step advances itself through an
 * RxBus subscription made in waitForGroup. Back steps back one fragment and closes the screen only
 * from the first step. Picked media arrive in onActivityResult and go on to the content step over
 * RxBus, and 发布 turns the bean and the content fragment's files into one release request.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.componet.RxBus;
import torbeto.com.mentor.componet.RxBusResult;
import torbeto.com.mentor.p.TeachNewActionPresenter;
import torbeto.com.mentor.p.bean.SelectGroupBean;
import torbeto.com.mentor.p.bean.TActionUploadFilesBean;
import torbeto.com.mentor.p.bean.TNewActionBean;
import torbeto.com.mentor.p.constract.TeachNewActionConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.u.fragment.TActionReleaseContentFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseGradeFragment;
import torbeto.com.mentor.u.fragment.TActionReleaseNameFragment;
import torbeto.com.mentor.u.fragmentsimple.SelectGroupFragment;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 发布教研活动, in four steps: name, group (its own 下一步 posts the group on "group"), study level
 * and course, then content and attachments; 发布 sends it all.
 */
public class TeachNewActionActivity extends BaseActivity<TeachNewActionPresenter> implements TeachNewActionConstract.Ui, View.OnClickListener {

    /**
     * One title per step, indexed the same way as steps.
     */
    private static final String[] TITLES = {"活动名称", "选择群组", "学段学科", "活动内容"};
    private final Fragment[] steps = new Fragment[4];
    /**
     * -1 means no step is shown yet, so showStep has nothing to hide the first time.
     */
    private int step = -1;
    private TextView tvTitle;
    private TextView tvNext;
    private Subscription groupSubscription;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teach_new_action;
    }

    @Override
    protected void initEventAndData() {
        // The bean is shared, so it is cleared on entry to keep an earlier draft out of this one,
        // and cleared again after a release.
        TNewActionBean.clear();
        tvTitle = (TextView) findViewById(R.id.tv_new_action_title);
        tvNext = (TextView) findViewById(R.id.tv_new_action_next);
        tvNext.setOnClickListener(this);
        findViewById(R.id.tv_new_action_back).setOnClickListener(this);
        showStep(0);
    }

    private void showStep(int next) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        if (step >= 0) {
            ft.hide(steps[step]);
        }
        // Each fragment is made once and then hidden or shown, so values typed in a step survive
        // moving back and forth.
        if (steps[next] == null) {
            steps[next] = next == 0 ? new TActionReleaseNameFragment() : next == 1 ? new SelectGroupFragment()
                    : next == 2 ? new TActionReleaseGradeFragment() : new TActionReleaseContentFragment();
            ft.add(R.id.fl_new_action, steps[next]);
        } else {
            ft.show(steps[next]);
        }
        ft.commit();
        step = next;
        tvTitle.setText(TITLES[step]);
        tvNext.setText(step == 3 ? "发布" : "下一步");
        // Next is hidden on the group step because that step moves on by itself when a group is
        // posted.
        tvNext.setVisibility(step == 1 ? View.GONE : View.VISIBLE);
        if (step == 1) {
            waitForGroup();
        }
    }

    /** The group step posts the chosen group (a leader or a member group) on "group". */
    private void waitForGroup() {
        // Each entry to step 1 subscribes anew, so the earlier subscription is dropped first;
        // otherwise one post would be handled twice.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        groupSubscription = RxBus.getDefault().toObservableMainThread("group", new RxBusResult() {
            @Override
            public void onRxBusResult(Object o) {
                String groupId = null;
                if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) {
                    groupId = ((SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.LeaderGroupListTeachClassBea) o).group.id;
                } else if (o instanceof SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) {
                    groupId = ((SelectGroupBean.BodyTeachClassBea.ContentTeachClassBea.MemberGroupListTeachClassBea) o).group.id;
                }
                // A group is taken only while step 1 shows, so a late post after moving on or back
                // does not jump steps. An object of any other type leaves groupId null and is
                // ignored.
                if (groupId != null && step == 1) {
                    TNewActionBean.getInstance().groupId = groupId;
                    showStep(2);
                }
            }

            @Override
            public void unsubscribe(Subscription s) {
                groupSubscription.unsubscribe();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_new_action_back) {
            onBackPressedSupport();
            return;
        }
        TNewActionBean bean = TNewActionBean.getInstance();
        // Step 1 needs no branch here, since its next button is hidden.
        if (step == 0) {
            if (TextUtils.isEmpty(bean.name)) {
                ToastUtil.shortShow("请输入活动名称");
            } else {
                showStep(1);
            }
        } else if (step == 2) {
            if (bean.xueduan == null || bean.xueke == null) {
                ToastUtil.shortShow("请选择学段和学科");
            } else {
                showStep(3);
            }
        } else if (step == 3) {
            if (TextUtils.isEmpty(bean.content)) {
                ToastUtil.shortShow("请输入活动内容");
                return;
            }
            // The fields go out under the server's names. Each attachment sends the uploaded name
            // as fileName and the local name as fileRealName.
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("teacherId", mUid);
                jsonObject.put("activityName", bean.name);
                jsonObject.put("groupId", bean.groupId);
                jsonObject.put("xueduan", bean.xueduan);
                jsonObject.put("xueke", bean.xueke);
                jsonObject.put("content", bean.content);
                JSONArray files = new JSONArray();
                for (TActionUploadFilesBean file : TActionReleaseContentFragment.fileNames) {
                    files.put(new JSONObject().put("fileName", file.remoteFileName).put("fileRealName", file.localFileName));
                }
                jsonObject.put("files", files);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The loading popup is raised before the request starts.
            showLoading();
            mPresenter.releaseNewActionRequest("pl_releaseActivity", jsonObject.toString());
        }
    }

    @Override
    public void onBackPressedSupport() {
        // Going back shows the previous kept fragment, so its input is still there.
        if (step > 0) {
            showStep(step - 1);
        } else {
            finish();
        }
    }

    /**
     * The picked photo or video (OpenCameraUtils: 0 photos, 1 videos) goes to the content step as
     * a local path.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || data.getData() == null) {
            return;
        }
        Uri uri = data.getData();
        String path = uri.getPath();
        // A URI with an authority is a content URI, whose file path is read from the media DATA
        // column; one without an authority, such as a file URI, already holds the path.
        // requestCode 1 picks the video column, and any other code picks the image column.
        if (!TextUtils.isEmpty(uri.getAuthority())) {
            String column = requestCode == 1 ? MediaStore.Video.Media.DATA : MediaStore.Images.Media.DATA;
            Cursor cursor = getContentResolver().query(uri, new String[]{column}, null, null, null);
            // A cursor with no row means the file cannot be found; the cursor is closed before
            // returning.
            if (cursor == null || !cursor.moveToFirst()) {
                if (cursor != null) {
                    cursor.close();
                }
                ToastUtil.shortShow("文件没找到");
                return;
            }
            path = cursor.getString(cursor.getColumnIndex(column));
            cursor.close();
        }
        // The path is posted under the content fragment's tag for that fragment to pick up.
        RxBus.getDefault().post("TActionReleaseContentFragment", path);
    }

    @Override
    public void showVictory() {
        ToastUtil.shortShow("发布成功");
        TNewActionBean.clear();
        finish();
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setGoneDec().showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }

    @Override
    protected void onDestroy() {
        // Ends the group subscription so that no post is handled after the screen is gone.
        if (groupSubscription != null) {
            groupSubscription.unsubscribe();
        }
        super.onDestroy();
    }
}
