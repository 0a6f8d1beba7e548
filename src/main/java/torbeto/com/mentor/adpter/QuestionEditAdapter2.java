/*
 * Lists question types; each row holds a header with the type and its per-question score, and a
 * column of answer labels built fresh on every bind. Tapping a label of a single-choice,
 * multi-choice or judge type replaces that answer in the bean's answer list with the next entry of
 * the type's choice list, wrapping to the first. The adapter works on the list it was given, so
 * deletes and answer edits change the caller's list directly. Each change is reported to the
 * matching listener with the whole list.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.QuestionEditBean2;

/**
 * The test's question types, each with its items' answers: tapping an item steps its answer to the
 * next choice of its type; in edit mode a type can be deleted.
 */
public class QuestionEditAdapter2 extends RecyclerView.Adapter<QuestionEditAdapter2.TypeHolder> {

    /**
     * Each list fixes the order in which taps step through that type's answers.
     */
    private static final List<String> SINGLE = Arrays.asList("A", "B", "C", "D");
    private static final List<String> MULTI = Arrays.asList("AB", "AC", "AD", "BC", "BD", "CD", "ABC", "ABD", "ACD", "BCD", "ABCD");
    private static final List<String> JUDGE = Arrays.asList("08T", "08F");

    private List<QuestionEditBean2> mData;
    private Context mContext;
    /**
     * Only read during bind, so after changing it the caller must refresh the list for the delete
     * buttons to show or hide.
     */
    public boolean isEdit = false;
    private DeleteListener mDeleteListener;
    private AddListener mAddListener;
    private ChagneListener mChagneListener;

    public QuestionEditAdapter2(List<QuestionEditBean2> data, Context context) {
        mData = data;
        mContext = context;
    }

    public List<QuestionEditBean2> getQuesList() {
        return mData;
    }

    /** Tells the add listener that a type was added to the list. */
    public void added() {
        // The caller adds the new type to the shared list first; this then redraws and passes the
        // list on.
        notifyDataSetChanged();
        if (mAddListener != null) {
            mAddListener.add(mData);
        }
    }

    @Override
    public TypeHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TypeHolder(LayoutInflater.from(mContext).inflate(R.layout.item_question_edit, parent, false));
    }

    @Override
    public void onBindViewHolder(final TypeHolder holder, int position) {
        final QuestionEditBean2 bean = mData.get(position);
        holder.name.setText(bean.getQuesType() + "（每题" + bean.getQuesScore() + "分）");
        holder.delete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
        holder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removes the bean captured at bind rather than a position, so the right type goes
                // even if rows have shifted since.
                mData.remove(bean);
                notifyDataSetChanged();
                if (mDeleteListener != null) {
                    mDeleteListener.delete(mData);
                }
            }
        });
        // Types other than the three known names get null, and their labels stay untappable.
        final List<String> choices = "单选题".equals(bean.getQuesType()) ? SINGLE
                : "多选题".equals(bean.getQuesType()) ? MULTI : "判断题".equals(bean.getQuesType()) ? JUDGE : null;
        // Clearing first keeps a recycled row from stacking the previous type's labels.
        holder.answers.removeAllViews();
        for (int i = 0; i < bean.getAnswerList().size(); i++) {
            final int item = i;
            final TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_question_edit_answer, holder.answers, false);
            tv.setText((i + 1) + "." + label(bean.getAnswerList().get(i)));
            if (choices != null) {
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // indexOf gives the current answer's place and the modulo wraps it: a
                        // single answer "D" at 3 becomes (3+1)%4=0, "A"; a multi answer "ABCD" at
                        // 10 becomes "AB"; an answer not in the list gives -1+1=0, the first
                        // choice.
                        String next = choices.get((choices.indexOf(bean.getAnswerList().get(item)) + 1) % choices.size());
                        bean.getAnswerList().set(item, next);
                        tv.setText((item + 1) + "." + label(next));
                        if (mChagneListener != null) {
                            mChagneListener.change(mData);
                        }
                    }
                });
            }
            holder.answers.addView(tv);
        }
    }

    /** A judge answer as the teacher reads it. */
    private static String label(String answer) {
        // Judge codes show as 对 and 错; any other answer shows unchanged.
        return "08T".equals(answer) ? "对" : "08F".equals(answer) ? "错" : answer;
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setDeleteListener(DeleteListener listener) {
        mDeleteListener = listener;
    }

    public void setAddListener(AddListener listener) {
        mAddListener = listener;
    }

    public void setChagneListener(ChagneListener listener) {
        mChagneListener = listener;
    }

    public interface DeleteListener {
        void delete(List<QuestionEditBean2> mData);
    }

    public interface AddListener {
        void add(List<QuestionEditBean2> mData);
    }

    public interface ChagneListener {
        void change(List<QuestionEditBean2> mData);
    }

    class TypeHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView delete;
        LinearLayout answers;

        TypeHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.item_question_edit_name);
            delete = (TextView) itemView.findViewById(R.id.item_question_edit_delete);
            answers = (LinearLayout) itemView.findViewById(R.id.item_question_edit_answers);
        }
    }
}
