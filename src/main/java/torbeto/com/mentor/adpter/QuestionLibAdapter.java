/*
 * Renders a question list in which each item's body is a JSON string, parsed into a
 * QuestionBodyBean and laid out by item type. Type 1 becomes a true/false row, type 7 a cloze with
 * one checkbox group per blank, and types 2–6 and 8 formatted text in the shared multiple-choice
 * layout. After the content is set, setState reads the item's fromType, collection, createBy and
 * state fields. From them it decides which of the state, collection and delete controls to show,
 * what they say, and which click handler each carries. Clicks are forwarded with the row's
 * position to the listener registered through setOnHandleQuesListener; the adapter itself changes
 * no data.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.QuestionBean;
import torbeto.com.mentor.p.bean.QuestionBodyBean;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.utils.L;
import torbeto.com.mentor.utils.StringUtil;

public class QuestionLibAdapter extends BaseMultiItemQuickAdapter<QuestionBean.ResultBean.ListBean> {
    /**
     * Compared with each item's createBy so the collect control is hidden on questions the current
     * user created.
     */
    private String mUid;

    /**
     * Type 1 uses item_judge, type 7 item_cloze and every other type item_multiplechoice, which is
     * why most cases in convert write to the item_multiolechoice_* views.
     */
    public QuestionLibAdapter(List<QuestionBean.ResultBean.ListBean> data, Context context, String uid) {
        super(data);
        addItemType(1, R.layout.item_judge);
        addItemType(2, R.layout.item_multiplechoice);
        addItemType(3, R.layout.item_multiplechoice);
        addItemType(4, R.layout.item_multiplechoice);
        addItemType(5, R.layout.item_multiplechoice);
        addItemType(6, R.layout.item_multiplechoice);
        addItemType(7, R.layout.item_cloze);
        addItemType(8, R.layout.item_multiplechoice);
        this.mUid = uid;
    }

    @Override
    protected void convert(BaseViewHolder helper, QuestionBean.ResultBean.ListBean item) {

        int position = helper.getLayoutPosition();
        // Hides the divider above the first row only, so rows are separated without a leading
        // line.
        helper.setVisible(R.id.divider, position != 0);
        QuestionBodyBean questionBody = null;
        String body = item.getBody();
        L.e("wjn", "body--" + body + "," + item.getTypeName()+","+item.getCreateBy());
        switch (helper.getItemViewType()) {
            // Cloze bodies have every ",1" removed before parsing, e.g. "A,1" becomes "A"; this
            // runs before any null check, so a type 7 item needs a non-null body.
            case 7:
                body = body.replaceAll(",1","");
                break;
        }
        // A body that cannot be parsed is logged and replaced by an empty bean below, so binding
        // continues instead of failing.
        try {
            questionBody = GsonUtils.json2Bean(body, QuestionBodyBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (questionBody == null) {
            questionBody = new QuestionBodyBean();
        }

        String question = questionBody.getQuestion();

        switch (helper.getItemViewType()) {
            case 1:
                // Rows are numbered from the layout position plus one, e.g. position 0 shows "1、"
                // before the question.
                helper.setText(R.id.item_judge_question, (position + 1) + "、" + question);
                // An answer of "08F" highlights the F button and "08T" highlights the T button,
                // clearing the other one. Any other value clears both backgrounds.
                if ("08F".equals(questionBody.getAnswer())) {
                    helper.setBackgroundRes(R.id.item_judge_answer_f, R.drawable.btn_bg_blue);
                    helper.setBackgroundRes(R.id.item_judge_answer_t, 0);
                } else if ("08T".equals(questionBody.getAnswer())) {
                    helper.setBackgroundRes(R.id.item_judge_answer_t, R.drawable.btn_bg_blue);
                    helper.setBackgroundRes(R.id.item_judge_answer_f, 0);
                } else {
                    helper.setBackgroundRes(R.id.item_judge_answer_t, 0);
                    helper.setBackgroundRes(R.id.item_judge_answer_f, 0);
                }
                setState(item, helper, R.id.item_judge_state, R.id.item_judge_collection, R.id.item_judge_del);
                break;
            case 2:
            case 4:
                // The closing "\t)" is appended only together with the options, so without options
                // the text ends right after the answer. Indexes 0–3 are read directly, so an
                // option list needs at least four entries.
                StringBuilder builder = new StringBuilder();
                builder.append((position + 1)).append("、").append(question)
                        .append("\t(\t").append(questionBody.getAnswer());
                if (questionBody.getOption() != null) {

                    builder.append("\t)").append("\n\nA、").append((String) questionBody.getOption().get(0)).append("\nB、")
                            .append((String) questionBody.getOption().get(1)).append("\nC、").append((String) questionBody.getOption().get(2))
                            .append("\nD、").append((String) questionBody.getOption().get(3));
                }
                // When StringUtil finds non-empty text between "imageUuu" and "uu", the span runs
                // from the start of "imageUuu" to the next "uu" after it, end exclusive; for "x
                // imageUuu42uu" the blue part is "imageUuu42". Only the first marker is colored.
                if (!TextUtils.isEmpty(StringUtil.substringBetween(builder.toString(), "imageUuu", "uu", 0))) {
                    SpannableStringBuilder style = new SpannableStringBuilder(builder);
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLUE);
                    //设置指定位置文字的颜色
                    style.setSpan(colorSpan, builder.indexOf("imageUuu"), builder.indexOf("uu", builder.indexOf("imageUuu") + "imageUuu".length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    helper.setText(R.id.item_multiolechoice_text, style);
                } else {
                    helper.setText(R.id.item_multiolechoice_text, builder);
                }

                setState(item, helper, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;
            case 3:
                // Type 3 shares the multiple-choice layout but shows the answer on the next line
                // after a label instead of listing options.
                StringBuilder clozeStyle = new StringBuilder();
                clozeStyle.append((position + 1)).append("、").append(question)
                        .append("\n").append("正确答案：").append(questionBody.getAnswer());

                helper.setText(R.id.item_multiolechoice_text, clozeStyle);
                setState(item, helper, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;
            case 5:
                // Each child question adds its number, text, answer in full-width brackets and
                // four options; getChild must be non-null and every child needs at least four
                // options.
                StringBuilder choiceBuilder = new StringBuilder();
                choiceBuilder.append("\t").append((position + 1)).append("、").append(question).append("\n\n");
                List<QuestionBodyBean.ChildBean> cloze = questionBody.getChild();
                for (int i = 0; i < cloze.size(); i++) {
                    List<String> option = cloze.get(i).getOption();
                    choiceBuilder.append(i + 1).append(".\t").append(cloze.get(i).getQuestion()).append("（").append(cloze.get(i).getAnswer()).append("）")
                            .append("\nA.\t").append(option.get(0)).append("\nB.\t").append(option.get(1))
                            .append("\nC.\t").append(option.get(2)).append("\nD.\t").append(option.get(3)).append("\n");
                }
                helper.setText(R.id.item_multiolechoice_text, choiceBuilder);
                setState(item, helper, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;
            case 6:
            case 8:
                // Types 6 and 8 read like type 3 but leave a blank line before the answer.
                StringBuilder blankertyStyle = new StringBuilder();
                blankertyStyle.append((position + 1)).append("、").append(question)
                        .append("\n\n").append("正确答案：").append(questionBody.getAnswer());

                helper.setText(R.id.item_multiolechoice_text, blankertyStyle);
                setState(item, helper, R.id.item_multiolechoice_state, R.id.item_multiolechoice_collection, R.id.item_multiolechoice_del);
                break;
            case 7:
                helper.setText(R.id.item_cloze_text, (position + 1) + "、" + question);
                LinearLayout item_cloze_answer = (LinearLayout) helper.convertView.findViewById(R.id.item_cloze_answer);
                // The holder may be recycled from another cloze row, so earlier answer rows are
                // removed before new ones are added.
                item_cloze_answer.removeAllViews();
                List<QuestionBodyBean.ChildBean> cloze1 = questionBody.getChild();

                for (int i = 0; i < cloze1.size(); i++) {
                    // A fresh cloze_choice row is inflated per child, so no checkbox carries a
                    // checked state over from an earlier binding.
                    LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cloze_choice, null, false);
                    TextView textView = (TextView) layout.findViewById(R.id.cloze_choice_text);
                    textView.setText((i + 1) + ".\t");
                    List<String> option = cloze1.get(i).getOption();
                    LinearLayout linearLayout = (LinearLayout) layout.findViewById(R.id.choice);
                    // The four CheckBoxes are taken by position 0–3 inside R.id.choice, so that
                    // layout must keep them as its first four children in A–D order.
                    CheckBox a = (CheckBox) linearLayout.getChildAt(0);
                    CheckBox b = (CheckBox) linearLayout.getChildAt(1);
                    CheckBox c = (CheckBox) linearLayout.getChildAt(2);
                    CheckBox d = (CheckBox) linearLayout.getChildAt(3);
                    a.setText("\tA." + option.get(0));
                    b.setText("\tB." + option.get(1));
                    c.setText("\tC." + option.get(2));
                    d.setText("\tD." + option.get(3));
                    String answer = cloze1.get(i).getAnswer();
                    // Only "A" to "D" check a box; any other answer leaves all four unchecked, and
                    // a null answer throws because a switch on a String dereferences it.
                    switch (answer) {
                        case "A":
                            a.setChecked(true);
                            break;
                        case "B":
                            b.setChecked(true);
                            break;
                        case "C":
                            c.setChecked(true);
                            break;
                        case "D":
                            d.setChecked(true);
                            break;
                    }
                    item_cloze_answer.addView(layout);
                }

                setState(item, helper, R.id.item_cloze_state, R.id.item_cloze_collection, R.id.item_cloze_del);
                break;
        }
    }

    /**
     * 根据不同状态设置不同view的显示内容
     */
    private void setState(QuestionBean.ResultBean.ListBean item,
                          BaseViewHolder helper, int stateViewId, int collViewId, int delViewId) {

        // Captured at bind time and used by every click listener below, so a handler receives the
        // position this row had when it was last bound.
        final int position = helper.getLayoutPosition();

        // fromType values other than "1" and "0" change nothing here, so the three controls keep
        // whatever a previous binding left.
        if ("1".equals(item.getFromType())) {//来自题库
            helper.setVisible(stateViewId, false);
            helper.setVisible(delViewId, false);
            // TextUtils.equals also counts two nulls as equal, so with a null mUid a question with
            // no creator hides the collect control too.
            if (TextUtils.equals(item.getCreateBy(), mUid)) {//用户上传的题不显示收藏
                helper.setVisible(collViewId, false);
            } else {
                helper.setVisible(collViewId, true);
                // Only the collectable state ("0") gets a click listener; the collected state
                // ("1") changes the label and clears any listener.
                if ("0".equals(item.getCollection())) {//0：可收藏，1：已收藏
                    helper.setText(collViewId, "收藏");
                    helper.convertView.findViewById(collViewId).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            if (mOnHandleQuesListener != null) {
                                mOnHandleQuesListener.onPubCollQues(position);
                            }
                        }
                    });
                } else if ("1".equals(item.getCollection())) {
                    helper.setText(collViewId, "已收藏");
                    helper.convertView.findViewById(collViewId).setOnClickListener(null);
                }
            }
        } else if ("0".equals(item.getFromType())) {//来自用户上传
            // A collected question of this kind shows only the collect control, labelled to
            // cancel, and its click goes to onDeleteQues rather than to a separate callback.
            if ("1".equals(item.getCollection())) {//来自收藏
                helper.setVisible(stateViewId, false);
                helper.setVisible(delViewId, false);

                helper.setVisible(collViewId, true);
                helper.setText(collViewId, "取消收藏");
                helper.convertView.findViewById(collViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onDeleteQues(position);
                        }
                    }
                });
            } else {//来自上传
                helper.setVisible(collViewId, false);
                helper.setVisible(stateViewId, true);
                helper.setVisible(delViewId, true);

                // State "3" counts as public and any other value, including null, as private; the
                // label offers the opposite action.
                if ("3".equals(item.getState())) {//公开
                    helper.setText(stateViewId, "取消公开");
                } else {//保密
                    helper.setText(stateViewId, "公开");
                }

                // Both listeners are replaced on every bind, so a recycled row never calls back
                // with another row's position.
                helper.convertView.findViewById(delViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onDeleteQues(position);
                        }
                    }
                });

                helper.convertView.findViewById(stateViewId).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (mOnHandleQuesListener != null) {
                            mOnHandleQuesListener.onPubQues(position);
                        }
                    }
                });
            }
        }
    }

    /**
     * Null until set; every click handler checks it, so clicks before registration are ignored.
     */
    private OnHandleQuesListener mOnHandleQuesListener;

    /**
     * Each callback receives the row's layout position as captured in setState; turning it into a
     * list item is left to the implementer.
     */
    public interface OnHandleQuesListener {
        //公开收藏
        void onPubCollQues(int position);

        //公开题目
        void onPubQues(int position);

        //删除题目
        void onDeleteQues(int position);
    }

    /**
     * A null argument is ignored, so once a listener is set it cannot be cleared through this
     * method.
     */
    public void setOnHandleQuesListener(OnHandleQuesListener onHandleQuesListener) {
        if (onHandleQuesListener != null) {
            this.mOnHandleQuesListener = onHandleQuesListener;
        }
    }
}
