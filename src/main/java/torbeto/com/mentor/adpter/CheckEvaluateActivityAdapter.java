/*
 * Feeds a ListView with one row per student from titlelist. Each row shows the student's name,
 * level and score, plus the evaluate name of the first entry of dplist, which is the same text on
 * every row. The setters replace whole lists without notifying, so the caller refreshes the view
 * after setting them.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.CheckEvaAct_bean;

/**
 * Evaluation results, a row per student: name, the indicator of the current selection, level and
 * score.
 */
public class CheckEvaluateActivityAdapter extends BaseAdapter {

    private final Context context;
    /**
     * Starts empty, so the list draws zero rows until setTitlelist is called.
     */
    private List<CheckEvaAct_bean.StuListBean> titlelist = new ArrayList<>();
    private List<CheckEvaAct_bean.DqChooseBean> dplist = new ArrayList<>();

    public CheckEvaluateActivityAdapter(Context context) {
        this.context = context;
    }

    public void setTitlelist(List<CheckEvaAct_bean.StuListBean> titlelist) {
        this.titlelist = titlelist;
    }

    public void setDplist(List<CheckEvaAct_bean.DqChooseBean> dplist) {
        this.dplist = dplist;
    }

    @Override
    public int getCount() {
        return titlelist.size();
    }

    @Override
    public Object getItem(int position) {
        return titlelist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are refilled in full, so no earlier student's text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_check_evaluation, parent, false);
        }
        // dplist needs at least one entry before any row is drawn, since every row reads its first
        // element.
        CheckEvaAct_bean.StuListBean stu = titlelist.get(position);
        ((TextView) convertView.findViewById(R.id.item_checkeva_name)).setText(stu.getStu_name());
        ((TextView) convertView.findViewById(R.id.item_checkeva_zhibiao)).setText(dplist.get(0).getEvaluate_name());
        ((TextView) convertView.findViewById(R.id.item_checkeva_level)).setText(stu.getLevel());
        ((TextView) convertView.findViewById(R.id.item_checkeva_score)).setText(stu.getScore());
        return convertView;
    }
}
