/*
 * Fills the edit form from a resource bean and the class tree cached in shared preferences. The
 * teacher picks the four tree levels in order through one shared popup, and the edited fields are
 * submitted through the presenter. choices walks the tree along the ids picked so far, and pick
 * writes a choice and clears every level below it. Submission sends the title, keywords,
 * description, the four ids and names, and a type; uploadResourcesSuccess finishes the screen only
 * on status 200.
 */
package torbeto.com.mentor.u;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ModificationPresenter;
import torbeto.com.mentor.p.bean.MyResourceBean;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;
import torbeto.com.mentor.p.constract.ModificationConstract;
import torbeto.com.mentor.pop.PopSelelctWindow;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;
import torbeto.com.mentor.view.NestRadioGroup;

/**
 * Edits one of the teacher's resources: name, keywords, description, its place in the class tree
 * (grade, subject, unit, node) and whether it is a resource, a micro-lesson or a contest entry.
 * The resource comes from its tab under App's key "ModificationActivity"; a saved change ends
 * the screen with RESULT_OK.
 */
public class ModificationActivity extends BaseActivity<ModificationPresenter> implements ModificationConstract.Ui {

    @BindView(R.id.head_left_ImageView)
    ImageView headLeftImageView;
    @BindView(R.id.head_Back_TextView)
    TextView headBackTextView;
    @BindView(R.id.head_Back)
    LinearLayout headBack;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.head_right_ImageView)
    ImageView headRightImageView;
    @BindView(R.id.head_right_title_TextView)
    TextView headRightTitleTextView;
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_right_ImageView_s)
    ImageView headRightImageViewS;
    @BindView(R.id.head_right_title_TextView_s)
    TextView headRightTitleTextViewS;
    @BindView(R.id.head_title_RelativeLayout_s)
    RelativeLayout headTitleRelativeLayoutS;
    @BindView(R.id.uploadActivity_Resource_Name)
    EditText uploadActivityResourceName;
    @BindView(R.id.uploadActivity_Resource_Key)
    EditText uploadActivityResourceKey;
    @BindView(R.id.uploadActivity_Resource_dec)
    EditText uploadActivityResourceDec;
    @BindView(R.id.uploadActivity_Select_Class)
    TextView uploadActivitySelectClass;
    @BindView(R.id.uploadActivity_Select_Subject)
    TextView uploadActivitySelectSubject;
    @BindView(R.id.uploadActivity_Select_Unit)
    TextView uploadActivitySelectUnit;
    @BindView(R.id.uploadActivity_Select_Node)
    TextView uploadActivitySelectNode;
    @BindView(R.id.edit_NestRadioGroup)
    NestRadioGroup editNestRadioGroup;
    @BindView(R.id.edit_resource)
    RadioButton editResource;
    @BindView(R.id.edit_weike)
    RadioButton editWeike;
    @BindView(R.id.edit_weikedasai)
    RadioButton editWeikedasai;
    @BindView(R.id.modification_cancel_TextView)
    TextView modificationCancelTextView;
    @BindView(R.id.modification_submit_TextView)
    TextView modificationSubmitTextView;

    /**
     * The resource being edited. Its id addresses the update, and its type decides the type that
     * is sent when the resource button is checked.
     */
    private MyResourceBean.ListBean mBean;
    /**
     * Class tree parsed from preferences. When it is null, choices returns null for every level,
     * so each pick only shows that level's message.
     */
    private SelectStuGradeBean mSelectStuGradeBean;
    /**
     * One popup reused for all four levels; pick replaces its data and its listener on each
     * opening.
     */
    private PopSelelctWindow mPopSelelctWindow;
    /** Grade, subject, unit and node chosen: their ids and names. */
    private String[] mIds = new String[4];
    /**
     * Names shown in the four selectors, matching mIds index by index.
     */
    private String[] mNames = new String[4];
    /**
     * Selector views in level order, matching mIds and mNames.
     */
    private TextView[] mSelects;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_modification;
    }

    @Override
    protected void initEventAndData() {
        headTitleTextView.setText("修改资源");
        mBean = (MyResourceBean.ListBean) App.get("ModificationActivity", true);
        mSelects = new TextView[]{uploadActivitySelectClass, uploadActivitySelectSubject, uploadActivitySelectUnit, uploadActivitySelectNode};
        // Replaces the empty arrays with the resource's current place, so the first walk of the
        // tree follows the existing path.
        mIds = new String[]{mBean.gradeId, mBean.volumeId, mBean.chapterId, mBean.nodeId};
        mNames = new String[]{mBean.gradeName, mBean.volumeName, mBean.chapterName, mBean.nodeName};
        for (int i = 0; i < 4; i++) mSelects[i].setText(mNames[i]);
        uploadActivityResourceName.setText(mBean.title);
        uploadActivityResourceKey.setText(mBean.keywords);
        uploadActivityResourceDec.setText(mBean.description);
        ("8".equals(mBean.type) ? editWeike : "9".equals(mBean.type) ? editWeikedasai : editResource).setChecked(true);
        mSelectStuGradeBean = GsonUtils.json2Bean((String) SPUtils.get(mContext, "SelectStuGradeBean", ""), SelectStuGradeBean.class);
        mPopSelelctWindow = new PopSelelctWindow(mContext);
    }

    /** The choices of a level under the ones chosen above it, or null while one above is not chosen. */
    private List<Object> choices(int level) {
        // Walks down one level for each chosen id. For example, for level 2 it finds the grade
        // matching mIds[0], then that grade's subject matching mIds[1], and returns that subject's
        // units.
        List<?> nodes = mSelectStuGradeBean == null ? null : mSelectStuGradeBean.children;
        for (int i = 0; i < level && nodes != null; i++) {
            Object chosen = null;
            for (Object n : nodes) {
                // If several nodes share the id, the last match wins. An id that is not found ends
                // the walk with null.
                if (node(n)[0].equals(mIds[i])) chosen = n;
            }
            nodes = chosen == null ? null : (List<?>) node(chosen)[2];
        }
        // Returns a new list, so the popup does not hold the tree's own list.
        return nodes == null ? null : new ArrayList<Object>(nodes);
    }

    /** A tree node's id, name and children. */
    private static Object[] node(Object n) {
        // Each tree level has its own bean type, so instanceof selects which fields to read.
        // Anything else is cast as a detail node, which has no children.
        if (n instanceof SelectStuGradeBean.ChildrenClassBean) {
            SelectStuGradeBean.ChildrenClassBean b = (SelectStuGradeBean.ChildrenClassBean) n;
            return new Object[]{b.id, b.name, b.children};
        } else if (n instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) {
            SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean b = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) n;
            return new Object[]{b.id, b.name, b.children};
        } else if (n instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) {
            SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean b = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) n;
            return new Object[]{b.id, b.name, b.children};
        }
        SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean b = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) n;
        return new Object[]{b.id, b.name, null};
    }

    /** Opens the popup of a level; a pick clears the levels below it. */
    private void pick(final int level) {
        final List<Object> choices = choices(level);
        // A null or empty list shows the message for this level; for example, tapping unit before
        // a subject is chosen shows the third message.
        if (choices == null || choices.isEmpty()) {
            ToastUtil.shortShow(new String[]{"无年级", "请选择年级", "请选择学科", "无节点"}[level]);
            return;
        }
        mPopSelelctWindow.setmDatas(choices);
        // The listener is replaced on each opening and captures this level and its list, so a pick
        // always writes to the level that was opened.
        mPopSelelctWindow.setOnItemClickListener(new PopSelelctWindow.ItemClickListener() {
            @Override
            public void onItemClickListener(BaseQuickAdapter adapter, View view, int position) {
                Object[] n = node(choices.get(position));
                // For example, a pick at level 1 keeps the grade, sets the subject and blanks unit
                // and node, so a lower choice cannot remain under a new parent.
                for (int i = level; i < 4; i++) {
                    mIds[i] = i == level ? (String) n[0] : "";
                    mNames[i] = i == level ? (String) n[1] : "";
                    mSelects[i].setText(mNames[i]);
                }
                mPopSelelctWindow.dismissPop();
            }
        });
        mPopSelelctWindow.showPop();
    }

    @OnClick({R.id.head_Back, R.id.uploadActivity_Select_Class, R.id.uploadActivity_Select_Subject, R.id.uploadActivity_Select_Unit,
            R.id.uploadActivity_Select_Node, R.id.modification_cancel_TextView, R.id.modification_submit_TextView})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
            case R.id.modification_cancel_TextView:
                finish();
                break;
            case R.id.uploadActivity_Select_Class:
                pick(0);
                break;
            case R.id.uploadActivity_Select_Subject:
                pick(1);
                break;
            case R.id.uploadActivity_Select_Unit:
                pick(2);
                break;
            case R.id.uploadActivity_Select_Node:
                pick(3);
                break;
            case R.id.modification_submit_TextView:
                // The type sent is 8 or 9 from the two radio buttons. Otherwise it is the bean's
                // own type, except that a bean of type 8 or 9 with the resource button checked is
                // sent as 1; for example, type 3 stays 3.
                JSONObject js = new JSONObject();
                try {
                    js.put("title", uploadActivityResourceName.getText().toString());
                    js.put("keywords", uploadActivityResourceKey.getText().toString());
                    js.put("description", uploadActivityResourceDec.getText().toString());
                    // Keys are built from each prefix plus Id or Name, such as gradeId and
                    // gradeName, using the same index of mIds and mNames.
                    String[] keys = {"grade", "volume", "chapter", "node"};
                    for (int i = 0; i < 4; i++) {
                        js.put(keys[i] + "Id", mIds[i]);
                        js.put(keys[i] + "Name", mNames[i]);
                    }
                    // A plain resource keeps the type of its file.
                    js.put("type", editWeike.isChecked() ? "8" : editWeikedasai.isChecked() ? "9"
                            : "8".equals(mBean.type) || "9".equals(mBean.type) ? "1" : mBean.type);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sends the form as it stands, addressed by the bean's id; the reply comes back
                // through uploadResourcesSuccess.
                mPresenter.updateStuUpload(mBean.id, js.toString());
                break;
        }
    }

    @Override
    public void uploadResourcesSuccess(String result) {
        try {
            JSONObject js = new JSONObject(result);
            // Only status 200 ends the screen with RESULT_OK. Any other status shows the server's
            // message and keeps the form open.
            if ("200".equals(js.optString("status"))) {
                ToastUtil.shortShow("修改成功");
                setResult(RESULT_OK);
                finish();
            } else {
                ToastUtil.shortShow(js.optString("message"));
            }
        } catch (JSONException e) {
            // A reply that is not valid JSON shows the failure toast and leaves the screen open.
            ToastUtil.shortShow("修改失败");
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
