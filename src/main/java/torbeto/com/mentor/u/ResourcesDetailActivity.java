/*
 * Shows one resource's details and its comment list, and lets the user collect the resource, post
 * a comment, or reply to a listed comment. On start it reads the id intent extra and asks the
 * presenter for both the detail and the comments, each as a JSON string passed with a request
 * name. The Ui methods set_ui and set_list_pl fill the views, and set_ui also stores the detail
 * bean that collect needs later. The huifu view swaps the bottom bar for an edit row and opens the
 * keyboard, and button_qd posts the typed text and swaps them back. The user's identity comes from
 * SPUtils under the keys uid and realName, with an empty string as the default.
 */
package torbeto.com.mentor.u;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.Resource_detail_pl_Adapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;
import torbeto.com.mentor.p.bean.ResourceDetail_bean;
import torbeto.com.mentor.p.constract.ResourcesDetailConstract;
import torbeto.com.mentor.p.fragmentp.ResourcesDetailPresenter;
import torbeto.com.mentor.utils.SPUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class ResourcesDetailActivity extends BaseActivity<ResourcesDetailPresenter> implements ResourcesDetailConstract.Ui {
    @BindView(R.id.t1)
    TextView t1;
    @BindView(R.id.t2)
    TextView t2;
    @BindView(R.id.create_time)
    TextView createTime;
    @BindView(R.id.school)
    TextView school;
    @BindView(R.id.collect)
    LinearLayout collect;
    @BindView(R.id.huifu)
    LinearLayout huifu;
    @BindView(R.id.share)
    LinearLayout share;
    @BindView(R.id.listview)
    ListView listview;
    @BindView(R.id.edit_pl)
    EditText editPl;
    @BindView(R.id.l_edit)
    LinearLayout lEdit;
    @BindView(R.id.l_bottom)
    LinearLayout lBottom;
    @BindView(R.id.button_qd)
    Button buttonQd;
    /**
     * Null until set_ui runs; collect reads the resource id from here rather than from the intent.
     */
    private ResourceDetail_bean resourceDetail_bean;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }


    @Override
    protected int getLayout() {
        return R.layout.activity_resoucesdetail;
    }

    @Override
    protected void initEventAndData() {
        // Two bodies are built because the detail request also carries the current user's uid,
        // while the comment request sends only the id. If the id extra is missing, getStringExtra
        // returns null, and org.json's put then drops the key instead of storing a null.
        JSONObject js = new JSONObject();
        JSONObject js_pl = new JSONObject();
        String id = getIntent().getStringExtra("id");
        try {
            js_pl.put("id", id);
            js.put("id", id);
            js.put("userId", SPUtils.get(this, "uid", ""));
        } catch (JSONException e) {
            // A failed put is only logged, and the requests below still go out with whatever keys
            // were set.
            e.printStackTrace();
        }

        String json = js.toString();
        String json_pl = js_pl.toString();
        mPresenter.get_message("res_FindByResId", json);
        mPresenter.get_mes_pl("res_findUserComments", json_pl);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void set_ui(ResourceDetail_bean resourceDetail_bean) {
        // Every label reads through the same getBody().getContent().getResourceInfo().getResult()
        // chain, so a null at any level throws a NullPointerException here.
        t1.setText(resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getTitle());
        t2.setText("作者：" + resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getCreateUser());
        // Only the text before the first space is shown; for example, the value "A B" is shown as
        // "A".
        createTime.setText("上传时间：" + resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getCreateDate().split(" ")[0]);
        // Shows the fourth "//" segment, e.g. "a//b//c//d" gives "d". Fewer than four segments
        // shows an empty school name.
        String[] areaNames = resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getAreaNames().split("//");
        school.setText("所属学校：" + (areaNames.length > 3 ? areaNames[3] : ""));
        // The bean is stored last, so collect stays a no-op if any setText above throws.
        this.resourceDetail_bean = resourceDetail_bean;
    }

    @Override
    public void set_list_pl(Resouce_detail_pl_bean resouce_detail_pl_bean) {
        // A new adapter is built on every call, which replaces the list contents instead of
        // appending to them.
        Resource_detail_pl_Adapter adapter = new Resource_detail_pl_Adapter(this, resouce_detail_pl_bean);
        listview.setAdapter(adapter);
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                JSONObject js_2 = new JSONObject();
                try {
                    js_2.put("resourceId", getIntent().getStringExtra("id"));
                    js_2.put("username", resouce_detail_pl_bean.getBody().getContent().getComments().get(i).getUser_name());
                    js_2.put("userId", resouce_detail_pl_bean.getBody().getContent().getComments().get(i).getId());
                    // The reply_user fields carry the current user, while username and userId
                    // above come from the tapped comment.
                    js_2.put("reply_user_name", SPUtils.get(ResourcesDetailActivity.this, "realName", ""));
                    js_2.put("reply_user_id", SPUtils.get(ResourcesDetailActivity.this, "uid", ""));
                    js_2.put("content", editPl.getText().toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                String json2 = js_2.toString();
                mPresenter.huifu("res_replyComments", json2);
            }
        });
    }

    @OnClick({R.id.collect, R.id.huifu, R.id.share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.collect:
                collect();
                break;
            case R.id.huifu:
                // The click on button_qd reverses this swap and restores the bottom bar.
                lBottom.setVisibility(View.GONE);
                lEdit.setVisibility(View.VISIBLE);
                editPl.requestFocus();
                InputMethodManager imm = (InputMethodManager) editPl.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // toggleSoftInput shows the keyboard if it is hidden and hides it if it is shown,
                // so the keyboard opens only when it was closed before this tap.
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                break;
            case R.id.share:
                JSONObject js_3 = new JSONObject();
                try {
                    js_3.put("", "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                js_3.toString();
                mPresenter.share("res_replyComments", "");
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing until set_ui has run and stored resourceDetail_bean.
     */
    public void collect() {
        if (resourceDetail_bean == null) {
            return;
        }
        JSONObject js_1 = new JSONObject();
        try {
            js_1.put("teacherId", SPUtils.get(this, "uid", ""));
            // The id comes from the loaded detail bean, not from the intent extra that
            // initEventAndData used.
            js_1.put("resourceId", resourceDetail_bean.getBody().getContent().getResourceInfo().getResult().getId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json1 = js_1.toString();
        mPresenter.collect("res_saveCollect", json1);
    }

    /**
     * Posts a comment as the current user, with the edit text as its content. The field is not
     * cleared here, so the same text stays in place for a later send or a reply tap.
     */
    public void huifu() {
        JSONObject js_2 = new JSONObject();
        try {
            js_2.put("resourceId", getIntent().getStringExtra("id"));
            js_2.put("username", SPUtils.get(this, "realName", ""));
            js_2.put("userId", SPUtils.get(this, "uid", ""));
            js_2.put("content", editPl.getText().toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String json2 = js_2.toString();
        mPresenter.comment("res_saveComments", json2);
    }

    /**
     * Sends the comment first, then swaps the edit row back to the bottom bar. The window token
     * comes from the edit field.
     */
    @OnClick(R.id.button_qd)
    public void onClick() {
        huifu();
        lBottom.setVisibility(View.VISIBLE);
        lEdit.setVisibility(View.GONE);
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(editPl.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

    }
}
