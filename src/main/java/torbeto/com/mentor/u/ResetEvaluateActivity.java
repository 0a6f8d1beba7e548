/*
 * Reads the plan stored under "evaPlan", requests its resettable items through link2 and lists
 * them. Tapping an item starts EditEvaluateActivity with the plan fields and the item, and the
 * result is recorded in edited by position. The list shows an edited item's returned mode in place
 * of its own pjWay. save sends only the edited items through link3; that reply clears
 * "suretoreset" and closes the screen. params and each tap read plan's fields, so a plan must be
 * stored before this screen opens.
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.CheckEvaluationPresenter;
import torbeto.com.mentor.p.bean.ComponentEvaluateListBean;
import torbeto.com.mentor.p.bean.Setanresetbean;
import torbeto.com.mentor.p.constract.CheckEvaluationConstract;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.SPUtils;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * Resets an evaluation plan (the one stored under "evaPlan" by the evaluation home once the reset
 * is confirmed): lists its items; a tapped item is edited in EditEvaluateActivity, whose result
 * (modes "pjdelxs", linked assignments "renwu") is kept for that item; save sends the edited items.
 */
public class ResetEvaluateActivity extends BaseActivity<CheckEvaluationPresenter> implements CheckEvaluationConstract.Ui {

    /**
     * Filled only by showResultString2. The keys of edited are positions in this list.
     */
    private final List<Setanresetbean.BodyEntity.ContentEntity.ResultEntity> items = new ArrayList<>();
    /** Item position -> {pjdelxs, renwu} as EditEvaluateActivity returned them. */
    private final Map<Integer, String[]> edited = new HashMap<>();
    private ComponentEvaluateListBean.ResultBean plan;
    /**
     * Built in initEventAndData and refreshed by onActivityResult and showResultString2.
     */
    private BaseAdapter adapter;

    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_reset_evaluate;
    }

    @Override
    protected void initEventAndData() {
        ((TextView) findViewById(R.id.head_title_TextView)).setText(R.string.reset_title);
        findViewById(R.id.head_Back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.reset_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
        // SPUtils falls back to "" when no plan is stored.
        plan = GsonUtils.json2Bean((String) SPUtils.get(this, "evaPlan", ""), ComponentEvaluateListBean.ResultBean.class);
        ListView list = (ListView) findViewById(R.id.reset_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return items.size();
            }

            @Override
            public Object getItem(int position) {
                return items.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                if (convertView == null) {
                    convertView = LayoutInflater.from(mContext).inflate(R.layout.item_reset_evaluate, parent, false);
                }
                Setanresetbean.BodyEntity.ContentEntity.ResultEntity item = items.get(position);
                ((TextView) convertView.findViewById(R.id.reset_item_content)).setText(item.getPjContent() + "  " + item.getPjIndex());
                // An edited row shows its returned mode text (e[0]); an unedited row shows pjWay
                // as a string.
                String[] e = edited.get(position);
                ((TextView) convertView.findViewById(R.id.reset_item_way)).setText(e != null ? e[0] : String.valueOf(item.getPjWay()));
                return convertView;
            }
        };
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, EditEvaluateActivity.class);
                // itemposition comes back in the result, which is how onActivityResult knows which
                // row was edited.
                intent.putExtra("itemposition", position);
                intent.putExtra("starttime", plan.startTime);
                intent.putExtra("endtime", plan.endTime);
                intent.putExtra("gradeName", plan.gradeName);
                intent.putExtra("mingcheng", plan.pjName);
                intent.putExtra("banji", plan.className);
                // The count is sent as display text; for example, evalCount 3 gives "第3次".
                intent.putExtra("chishu", "第" + plan.evalCount + "次");
                intent.putExtra("positiondata", items.get(position));
                // onActivityResult ignores the request code and relies on the result code alone.
                startActivityForResult(intent, 0);
            }
        });
        // The reply arrives in showResultString2.
        mPresenter.link2("zhpj_findResetList", params());
    }

    /**
     * Request body holding the plan id and the teacher id stored under "uid". It falls back to
     * "{}" on a JSONException.
     */
    private String params() {
        try {
            return new JSONObject().put("pjzId", plan.pjzId).put("teaId", SPUtils.get(this, "uid", "")).toString();
        } catch (JSONException e) {
            return "{}";
        }
    }

    private void save() {
        JSONArray array = new JSONArray();
        try {
            // Only edited items are sent. Because HashMap order is unspecified, each entry carries
            // its own pjPointsId instead of relying on array order.
            for (Map.Entry<Integer, String[]> e : edited.entrySet()) {
                array.put(new JSONObject().put("pjPointsId", items.get(e.getKey()).getPjPointsId())
                        .put("pjWay", e.getValue()[0]).put("renwu", e.getValue()[1]));
            }
            // Adds the items array to the params() body; for example, with rows 0 and 2 edited,
            // items holds two entries.
            mPresenter.link3("zhpj_saveReset", new JSONObject(params()).put("items", array).toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 counts as an edit, and any other result leaves the row as it was. A
        // missing itemposition falls back to 0, and editing the same row again overwrites its
        // entry.
        if (resultCode == 1 && data != null) {
            edited.put(data.getIntExtra("itemposition", 0), new String[]{data.getStringExtra("pjdelxs"), data.getStringExtra("renwu")});
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showResultString2(String result) {
        // Replaces the whole item list with the items in the reply.
        Setanresetbean bean = GsonUtils.json2Bean(result, Setanresetbean.class);
        items.clear();
        items.addAll(bean.getBody().getContent().getResult());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showResultString3(String result) {
        // Any reply to link3 is treated as saved: the flag is removed and the screen closes.
        SPUtils.remove(this, "suretoreset");
        ToastUtil.shortShow("保存成功");
        finish();
    }

    @Override
    public void linkFail() {
        ToastUtil.shortShow("网络无响应");
    }

    @Override
    public void showResultString1(String result) {
    }

    @Override
    public void showResultString4(String result) {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hidLoading() {
    }
}
