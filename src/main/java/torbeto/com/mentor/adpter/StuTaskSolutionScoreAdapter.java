/*
 * Lets the user set a score for each item with a minus button, a plus button and an editable
 * field, writing every change straight back to the bean at that position in the list. The plus
 * button stops at the bean's total score and the minus button at zero, while typed text is parsed
 * and stored as it is. Each holder keeps its current TextWatcher, so a rebind can detach it before
 * refilling the field. getSetScoreBeanList returns the same list, so the caller can read the
 * edited scores.
 */
package torbeto.com.mentor.adpter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StuTaskSolutionSetScoreBean;

public class StuTaskSolutionScoreAdapter extends RecyclerView.Adapter<StuTaskSolutionScoreAdapter.SetScoreViewHolder> {
    private List<StuTaskSolutionSetScoreBean> mData;

    public StuTaskSolutionScoreAdapter(List<StuTaskSolutionSetScoreBean> data) {

        this.mData = data;
    }

    class SetScoreViewHolder extends RecyclerView.ViewHolder {
        TextView numTv;
        TextView redTv;
        EditText scoreEv;
        TextView addTv;
        TextView totalScoreTv;
        /**
         * The watcher currently attached to scoreEv, kept so the next bind of this holder can
         * remove it first.
         */
        TextWatcher scoreWatcher;

        public SetScoreViewHolder(View itemView) {
            super(itemView);
            numTv = (TextView) itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_num);
            redTv = (TextView) itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_red);
            scoreEv = (EditText) itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_score);
            addTv = (TextView) itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_add);
            totalScoreTv = (TextView) itemView.findViewById(R.id.stutasksolution_setscore_rv_itme_totalscore);
        }
    }

    @NonNull
    @Override
    public SetScoreViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stutasksolution_setscore_rv_item, parent, false);
        SetScoreViewHolder viewHolder = new SetScoreViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final SetScoreViewHolder holder, final int position) {
        // Row numbers are 1-based, so position 0 shows "1.".
        holder.numTv.setText((position + 1) + ".");
        // The old watcher is removed before setText; otherwise it would write this row's score
        // into the bean of the row the holder showed before.
        if (holder.scoreWatcher != null) {
            holder.scoreEv.removeTextChangedListener(holder.scoreWatcher);
        }
        holder.scoreEv.setText(String.valueOf(mData.get(position).getScore()));
        holder.redTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank field counts as 0. The score drops only when it is at least 1, so 1
                // becomes 0 and 0 stays 0.
                String score = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();

                int scoreInt = Integer.parseInt(score);
                if (scoreInt >= 1) {
                    scoreInt--;
                    // setText also fires the attached watcher, which stores the same value, and
                    // the explicit setScore stores it as well.
                    holder.scoreEv.setText(String.valueOf(scoreInt));
                    mData.get(position).setScore(scoreInt);
                }
            }
        });
        holder.addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String score = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();

                int scoreInt = Integer.parseInt(score);
                // At or above the total, the value is written back unchanged; below it, the value
                // rises by one. With a total of 10, 9 becomes 10, 10 stays 10 and a typed 12 stays
                // 12.
                if (scoreInt >= mData.get(position).getTotalScore()) {
                    holder.scoreEv.setText(String.valueOf(scoreInt));
                    mData.get(position).setScore(scoreInt);
                } else {
                    scoreInt++;
                    holder.scoreEv.setText(String.valueOf(scoreInt));
                    mData.get(position).setScore(scoreInt);

                }
            }
        });
        holder.scoreWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                // Runs after every edit, including the setText calls made by the buttons, and a
                // cleared field stores 0.
                String score = holder.scoreEv.getText().toString().trim().equals("") ? "0" : holder.scoreEv.getText().toString().trim();
                mData.get(position).setScore(Integer.parseInt(score));
            }
        };
        // The watcher is attached only after setText, so filling the field from the bean does not
        // write back into the bean.
        holder.scoreEv.addTextChangedListener(holder.scoreWatcher);
        // Adds 分 and a closing parenthesis after the total score.
        holder.totalScoreTv.setText(String.valueOf(mData.get(position).getTotalScore()) + "分)");
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Returns the adapter's own list, whose beans hold the scores edited in the rows.
     */
    public List<StuTaskSolutionSetScoreBean> getSetScoreBeanList() {
        return mData;
    }
}
