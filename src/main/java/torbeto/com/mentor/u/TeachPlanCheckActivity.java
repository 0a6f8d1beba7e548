/*
 * Shows one lesson plan: builds a single JSON from the user, plan id and type, and sends it twice,
 * once for the detail and once to count the view. The presenter answers through updateUi and
 * updateClickNum, which may arrive in either order because each fills only its own views.
 */
package torbeto.com.mentor.u;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.TeachPlanCheckPresenter;
import torbeto.com.mentor.p.bean.TeachPlanCheckBean;
import torbeto.com.mentor.p.bean.TeachPlanCheckLickNumBean;
import torbeto.com.mentor.p.constract.TeachPlanCheckConstract;
import torbeto.com.mentor.utils.ToastUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 查看教案: one plan's content; opening it counts a click ("pl_clickNum"). Extras: planId, name,
 * type (1 from the public library).
 */
public class TeachPlanCheckActivity extends BaseActivity<TeachPlanCheckPresenter> implements TeachPlanCheckConstract.Ui {

    @BindView(R.id.head_title_TextView)
    TextView mHeadTitleTextView;
    @BindView(R.id.tv_plan_info)
    TextView tvPlanInfo;
    @BindView(R.id.tv_plan_click)
    TextView tvPlanClick;
    @BindView(R.id.tv_plan_content)
    TextView tvPlanContent;
    @BindView(R.id.tv_plan_files)
    TextView tvPlanFiles;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_teachplan_check;
    }

    @Override
    protected void initEventAndData() {
        // The passed name shows at once and is replaced by the plan's own name when the detail
        // arrives.
        mHeadTitleTextView.setText(getIntent().getStringExtra("name"));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", mUid);
            jsonObject.put("planId", getIntent().getStringExtra("planId"));
            // type is 0 when the extra is absent.
            jsonObject.put("type", getIntent().getIntExtra("type", 0));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        mPresenter.requestNet("pl_findPlanDetail", jsonObject.toString());
        mPresenter.requestNet("pl_clickNum", jsonObject.toString());
    }

    @OnClick(R.id.head_Back)
    public void onClick(View view) {
        finish();
    }

    @Override
    public void updateUi(TeachPlanCheckBean teachPlanCheckBean) {
        // Any missing level gives null. With no content a fixed message is shown; with content but
        // no plan, the server's message is shown.
        TeachPlanCheckBean.BodyBean.ContentBean content = teachPlanCheckBean == null || teachPlanCheckBean.body == null ? null : teachPlanCheckBean.body.content;
        if (content == null || content.plan == null) {
            ToastUtil.show(content == null ? "服务器数据异常" : content.message);
            return;
        }
        TeachPlanCheckBean.BodyBean.ContentBean.PlanBean plan = content.plan;
        mHeadTitleTextView.setText(plan.name);
        // Only the first ten characters of create_date are shown.
        tvPlanInfo.setText("作者 : " + plan.tname + "    科目 : " + plan.subject + "    " + plan.create_date.substring(0, 10));
        // A null body is rendered as empty text.
        tvPlanContent.setText(Html.fromHtml(plan.contentHtml == null ? "" : plan.contentHtml));
        // The files line shows only when the plan has a file name.
        tvPlanFiles.setVisibility(TextUtils.isEmpty(plan.fileName) ? View.GONE : View.VISIBLE);
        tvPlanFiles.setText("附件 : " + plan.fileName);
    }

    @Override
    public void updateClickNum(TeachPlanCheckLickNumBean teachPlanCheckLickNumBean) {
        // The click count is shown only when the whole chain is present; otherwise the view is
        // left as it was.
        if (teachPlanCheckLickNumBean != null && teachPlanCheckLickNumBean.body != null && teachPlanCheckLickNumBean.body.content != null) {
            tvPlanClick.setText("浏览 " + teachPlanCheckLickNumBean.body.content.clickNum);
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
