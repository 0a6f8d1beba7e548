/*
 * Requests the teacher's evaluation plans using the uid from SPUtils and shows them in a ListView
 * whose inline adapter reads the plans list directly. Each row's reset button saves that plan as
 * JSON in SPUtils before opening the popup. Six header and menu views share this activity's
 * onClick, which finishes on back and otherwise starts the matching screen without extras.
 * showResult replaces the plans on each reply; the other result callbacks of the contract do
 * nothing.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.ComponentEvluatePresenter;
import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentor.p.constract.ComponentEvaluateConstract;
import torbeto.com.mentor.pop.TanChuangPopwindow;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Comprehensive evaluation home: the teacher's evaluation plans (a row opens its detail, its reset
 * button asks through TanChuangPopwindow, then opens the reset screen with the plan stored under
 * "evaPlan"), and the area's screens: results, details, scoring, scores, health.
 */
public class ComponentEvaluateActivity extends BaseActivity<ComponentEvluatePresenter> implements ComponentEvaluateConstract.Ui, View.OnClickListener {

    /**
     * Backing list of the inline adapter; showResult changes it in place and then notifies.
     */
    private final List<ComponentEvaluateListBean.ResultBean> plans = new ArrayList<>();
    private BaseAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_component_evaluate;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.compeva_title);
        for (int id : new int[]{R.id.head_Back, R.id.compeva_check, R.id.compeva_detail, R.id.compeva_evascore,
                R.id.compeva_score, R.id.compeva_healthy}) {
            findViewById(id).setOnClickListener(this);
        }
        ListView list = (ListView) findViewById(R.id.compeva_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return plans.size();
            }

            @Override
            public Object getItem(int position) {
                return plans.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(final int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    // Row views are reused when possible, so every row's texts and reset listener
                    // are set again for the current plan below.
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_component_evaluate, parent, false);
                }
                // The info line joins class, course, period and count: className C1, courseName
                // Math, startTime S, endTime E and evalCount 3 give "C1 Math S~E 已评3次".
                final ComponentEvaluateListBean.ResultBean plan = plans.get(position);
                ((TextView) convertView.findViewById(R.id.compeva_item_name)).setText(plan.pjName);
                ((TextView) convertView.findViewById(R.id.compeva_item_info)).setText(plan.className + " " + plan.courseName
                        + " " + plan.startTime + "~" + plan.endTime + " 已评" + plan.evalCount + "次");
                convertView.findViewById(R.id.compeva_item_reset).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stored before the popup opens, so evaPlan holds the last plan whose
                        // reset was tapped, even if the popup is then dismissed.
                        SPUtils.put(mContext, "evaPlan", new Gson().toJson(plan));
                        // The popup gets the row position and the plan's grade and course names.
                        // plan and position are final captures, so each row's listener keeps its
                        // own values.
                        new TanChuangPopwindow(ComponentEvaluateActivity.this, position, plan.gradeName, plan.courseName)
                                .showPopupWindow(v);
                    }
                });
                return convertView;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // plans is read at tap time, so the id matches the row as it is currently listed.
                startActivity(new Intent(mContext, EvaluateDetailActivity.class).putExtra("pjzId", plans.get(position).pjzId));
            }
        });
        // The request body is a one-key JSON object from ClassRecordActivity.json, with an empty
        // teaId when no uid is stored.
        mPresenter.link("zhpj_findPjList", ClassRecordActivity.json("teaId", (String) SPUtils.get(this, "uid", "")));
    }

    @Override
    public void onClick(View v) {
        // Of the ids registered above, each case either returns or assigns target.
        Class<?> target = null;
        switch (v.getId()) {
            case R.id.head_Back:
                finish();
                // Returns instead of breaking, so back never starts an activity.
                return;
            case R.id.compeva_check:
                target = CheckEvaluationActivity.class;
                break;
            case R.id.compeva_detail:
                target = EvaluationDetailActivity.class;
                break;
            case R.id.compeva_evascore:
                target = EvaScoreActivity.class;
                break;
            case R.id.compeva_score:
                target = ScoreActivity.class;
                break;
            case R.id.compeva_healthy:
                target = HealthyActivity.class;
                break;
        }
        startActivity(new Intent(this, target));
    }

    @Override
    public void showResult(ComponentEvaluateListBean bean) {
        plans.clear();
        // Replaces rather than appends, so a repeated request does not duplicate rows.
        plans.addAll(bean.body.content.result);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void linkFail() {
        // Only a toast is shown; the plans already listed are kept.
        ToastUtil.shortShow("网络无响应");
    }

    @Override
    public void linkSucces(String result) {
    }

    @Override
    public void showResultString2(String result) {
    }

    @Override
    public void showResultString3(String result) {
    }

    @Override
    public void showResultString4(String result) {
    }

    @Override
    public void showResultString5(String result) {
    }

    @Override
    public void showResultString6(String result) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
