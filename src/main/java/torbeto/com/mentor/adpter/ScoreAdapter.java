/*
 * Shows one cell per student of a mission, with the name and a state label colored by judgestate.
 * A cell tap goes to MyOnItemClickListener with the position. The list is held as given, so the
 * caller changes it and then notifies the adapter.
 */
package torbeto.com.mentor.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ReadMissionBean;

/**
 * The students a mission went to, one cell each: the name and the state (judgestate 0 not
 * submitted, 1 to grade, 2 graded).
 */
public class ScoreAdapter extends RecyclerView.Adapter<ScoreAdapter.StuHolder> {

    private final List<ReadMissionBean.BodyBean.ContentBean.ResultBean> mData;
    private MyOnItemClickListener mListener;

    public ScoreAdapter(List<ReadMissionBean.BodyBean.ContentBean.ResultBean> data) {
        mData = data;
    }

    public void setMyOnItemClickListener(MyOnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public StuHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new StuHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_score, parent, false));
    }

    @Override
    public void onBindViewHolder(final StuHolder holder, int position) {
        int state = mData.get(position).getJudgestate();
        holder.name.setText(mData.get(position).getStuName());
        // Only 0 and 1 are named states; any other value, 2 included, shows 已批改 in green, and the
        // text and color follow the same three-way split.
        holder.state.setText(state == 0 ? "未提交" : state == 1 ? "未批改" : "已批改");
        holder.state.setTextColor(Color.parseColor(state == 0 ? "#999999" : state == 1 ? "#f44545" : "#5fcd5f"));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read at tap time, not bind time, so it stays right after
                    // rows move; with no listener set, taps do nothing.
                    mListener.onItemClick(holder.getAdapterPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mData == null ? 0 : mData.size();
    }

    public interface MyOnItemClickListener {
        void onItemClick(int position);
    }

    class StuHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView state;

        StuHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_score_name);
            state = (TextView) itemView.findViewById(R.id.item_score_state);
        }
    }
}
