/*
 * Binds each question of a graded test to a row, picking a layout per item type and rendering the
 * question, an answer text (the key or the student's reply, chosen by mSwitchAc), an optional
 * score box and an optional resource link. A section title is drawn on the first row of each run
 * of equal questionType, and the numbering is recounted from the start of the list on every bind.
 * Score edits, resource taps and notion taps are passed out through three listener interfaces,
 * each with the row position. Constants.judgestate decides whether scores can be typed and whether
 * the analysis panel shows; tapping its button records one row and rebinds the whole list.
 */
package torbeto.com.mentor.adpter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.CheckTestBean;
import torbeto.com.mentor.p.bean.ResourceJsonBean;
import torbeto.com.mentor.utils.StringUtil;

/**
 * Adapter for a checked test, one row per question, with the layout chosen by item type. mNum
 * counts section titles and mSmallNum counts questions within a section. Both are worked out again
 * from the row position on each bind.
 */
public class CheckTestAdapter extends BaseMultiItemQuickAdapter<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean>  {
    private int mNum=1;
    private int mSmallNum=1;
    /**
     * The same list handed to the base adapter; the numbering loop compares questionType of
     * neighbouring entries in it, so it must stay in step with what is displayed.
     */
    private List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> mData;
    /**
     * Question count per section, read at index section number minus one, so it needs one entry
     * per run of equal questionType in list order.
     */
    private List<Integer> mCount;
    private int mSwitchAc=-1;//0：显示正确答案，其他：显示学生回答
    /**
     * The initial -1 matches no row, so no analysis is open until a button is tapped.
     */
    private int mAnalysisposition=-1;//要显示解析的题目的position
    /**
     * The layout is picked by the item's own type value; types 2 to 6 and 8 share one layout and
     * differ only in how convert fills it.
     */
    public CheckTestAdapter(List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean> data, List<Integer> mCount,int switchAc) {
        super(data);
        mData = data;
        this.mCount = mCount;
        this.mSwitchAc=switchAc;
        addItemType(1, R.layout.item_judge);
        addItemType(2,R.layout.item_multiplechoice);
        addItemType(3,R.layout.item_multiplechoice);
        addItemType(4,R.layout.item_multiplechoice);
        addItemType(5,R.layout.item_multiplechoice);
        addItemType(6,R.layout.item_multiplechoice);
        addItemType(7,R.layout.item_cloze);
        addItemType(8,R.layout.item_multiplechoice);
    }
    @Override
    protected void convert(BaseViewHolder baseViewHolder, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean item) {
        // Taken once per bind and captured by the click listeners and the score watcher, so each
        // reports the row it was bound to.
        final int position = baseViewHolder.getLayoutPosition();
        String sA = "";
        // The state bar and the notion button show only when mSwitchAc is exactly 1; 0, the
        // default -1 and any other value hide them.
        baseViewHolder.setVisible(R.id.item_state_LinearLayout,mSwitchAc==1);
        TextView noTion= (TextView) baseViewHolder.convertView.findViewById(R.id.item_notion);
        baseViewHolder.setVisible(R.id.item_notion,mSwitchAc==1);
        noTion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onNotionListener!=null){
                    onNotionListener.onNotion(position);
                }
            }
        });
        // A qscore of -1 hides the score box entirely.
        if(item.qscore!=-1){
            EditText score = (EditText) baseViewHolder.convertView.findViewById(R.id.item_score);
            score.setVisibility(View.VISIBLE);
            // The plain tag keeps the box's original KeyListener from the first bind, so it can be
            // restored later after being set to null here.
            if (score.getTag() == null) score.setTag(score.getKeyListener());
            // The watcher of the previous binding is removed before any setText, so filling in the
            // score neither reports to onScoreListener nor reports under the old row's position.
            score.removeTextChangedListener((TextWatcher) score.getTag(R.id.item_score));
            if(Constants.judgestate==4){//不能输入分数
                // A whole value is printed through an int cast, so 5.0 shows as "5"; otherwise
                // String.valueOf gives text such as "2.5".
                if(StringUtil.isDoubleWhole(item.qscore)){
                    score.setText(String.valueOf((int)item.qscore));
                }else{
                    score.setText(String.valueOf(item.qscore));
                }
                score.setKeyListener(null);
            }else {
                // Types 1, 2, 4, 5 and 7 are always read-only; type 3 is read-only only when
                // body.isexact holds; 6, 8 and any other type get an editable box.
                switch (baseViewHolder.getItemViewType()) {
                    case 1:
                    case 2:
                    case 4:
                    case 5:
                    case 7:
                        if(StringUtil.isDoubleWhole(item.qscore)){
                            score.setText(String.valueOf((int)item.qscore));
                        }else{
                            score.setText(String.valueOf(item.qscore));
                        }
                        score.setKeyListener(null);
                        break;
                    case 3:
                        if(item.body.isexact) {
                            if(StringUtil.isDoubleWhole(item.qscore)){
                                score.setText(String.valueOf((int)item.qscore));
                            }else{
                                score.setText(String.valueOf(item.qscore));
                            }
                            score.setKeyListener(null);
                        }else{ setTextChangedListener(score,position); }
                        break;
                    default://如果不存在的题型也默认能输入分数
                        setTextChangedListener(score,position);
                        break;
                }
            }
        }else{
            baseViewHolder.setVisible(R.id.item_score, false);
        }

        // Walks the list up to this row: a change of questionType starts a new section. For types
        // A,A,B,B at position 3, i=1 gives mSmallNum 2, i=2 gives mNum 2 and mSmallNum 1, i=3
        // gives mSmallNum 2.
        mNum = 1;
        mSmallNum = 1;
        for (int i = 1; i <= position; i++) {
            if (!mData.get(i).questionType.equals(mData.get(i - 1).questionType)) { mNum++; mSmallNum = 1; } else { mSmallNum++; }
        }
        // Title hidden and divider shown by default, so a recycled view from a section start does
        // not keep them; initQueTypeTitle reverses both.
        baseViewHolder.setVisible(R.id.item_type, false);
        baseViewHolder.setVisible(R.id.divider, true);
        if (position > 0) {
            if (!item.questionType.equals(mData.get(position - 1).questionType)) {
                mSmallNum = 1;
                initQueTypeTitle(baseViewHolder, item);
            }
        } else {
            initQueTypeTitle(baseViewHolder, item);
        }

        if (mSwitchAc==0) { sA = item.body.answer; } else {sA=item.answer;}
        String sIntroduced;
        if (mSwitchAc==0){
            sIntroduced = "正确答案：";
        }else {
            sIntroduced = "学生回答：";
        }
        setAnalysisListener(baseViewHolder,position,baseViewHolder.getItemViewType(),item);//显示解析

        // Each case prints mSmallNum before incrementing it; the increment does not carry over, as
        // the next bind recounts from the list.
        switch (baseViewHolder.getItemViewType()){
            case 1:
                baseViewHolder.setText(R.id.item_judge_question,mSmallNum++ + "." + item.body.question);
                // The matching button gets the blue background and the other is cleared; any other
                // answer clears both, so a recycled row shows no stale choice.
                if (("08F").equals(sA)){
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, R.drawable.btn_bg_blue);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, 0);
                }else if (("08T").equals(sA)){
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, R.drawable.btn_bg_blue);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, 0);
                }else{
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_t, 0);
                    baseViewHolder.setBackgroundRes(R.id.item_judge_answer_f, 0);
                }
                break;
            case 2:
            case 4:
                // body.option must hold at least four entries; only the first four are shown, as A
                // to D, after the answer in parentheses.
                StringBuilder sb = new StringBuilder();
                sb.append(mSmallNum++ + "." + item.body.question)
                        .append("\t(\t")
                        .append(sA)
                        .append("\t)\n\n")
                        .append("A、")
                        .append(item.body.option.get(0))
                        .append("\n")
                        .append("B、")
                        .append(item.body.option.get(1))
                        .append("\n")
                        .append("C、")
                        .append(item.body.option.get(2))
                        .append("\n")
                        .append("D、")
                        .append(item.body.option.get(3));
                baseViewHolder.setText(R.id.item_multiolechoice_text, sb);
                break;
            case 3:
                StringBuilder sb2 = new StringBuilder();
                sb2.append(mSmallNum++ + "." + item.body.question)
                        .append("\n")
                        .append(sIntroduced)
                        .append(sA);
                baseViewHolder.setText(R.id.item_multiolechoice_text, sb2);
                break;
            case 5:
                StringBuilder sb3 = new StringBuilder();
                sb3.append("\t")
                        .append(mSmallNum++ + "." + item.body.question)
                        .append("\n\n");

                // Answers are split on commas, the i-th part going to child i; with sA "A,C" and
                // three children the answers read A, C and empty. When mSwitchAc is 0 each child's
                // own answer is used instead.
                String[] str = sA.split(",");
                List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.ChildBean> child = item.body.child;
                for(int i=0;i<child.size();i++){
                    List<String> option = child.get(i).option;
                    String answer="";
                    if(str.length!=0){
                        if(mSwitchAc==0) answer = child.get(i).answer;
                        else if(i<str.length) answer=str[i];
                    }
                    sb3.append(i+1).append(".")
                            .append("\t")
                            .append(child.get(i).question)
                            .append("（")
                            .append(answer)
                            .append("）")
                            .append("\n")
                            .append("A.")
                            .append(option.get(0))
                            .append("\t\t")
                            .append("B.")
                            .append(option.get(1))
                            .append("\t\t")
                            .append("C.")
                            .append(option.get(2))
                            .append("\t\t")
                            .append("D.")
                            .append(option.get(3))
                            .append("\n");
                }
                baseViewHolder.setText(R.id.item_multiolechoice_text, sb3);
                break;
            case 6:
            case 8:
                StringBuilder sb4 = new StringBuilder();
                sb4.append(mSmallNum++ + "." + item.body.question)
                        .append("\n\n")
                        .append(sIntroduced)
                        .append(sA);
                baseViewHolder.setText(R.id.item_multiolechoice_text, sb4);
                break;
            case 7:
                baseViewHolder.setText(R.id.item_cloze_text,mSmallNum++ + "." + item.body.question);

                String[] str2 = sA.split(",");
                LinearLayout item_cloze_answer = (LinearLayout) baseViewHolder.convertView.findViewById(R.id.item_cloze_answer);
                List<CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean.BodyBean.ChildBean> child2 = item.body.child;
                // Cleared first because the view may be recycled and would otherwise keep the
                // choice rows added by an earlier bind.
                item_cloze_answer.removeAllViews();
                for(int i = 0; i < child2.size(); i++){//添加控件，显示选项
                    LinearLayout linearLayout= (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.cloze_choice,null,false);
                    TextView tv= (TextView) linearLayout.findViewById(R.id.cloze_choice_text);
                    tv.setText(i+1+".\t");
                    List<String> option2 = child2.get(i).option;
                    LinearLayout choice= (LinearLayout) linearLayout.findViewById(R.id.choice);
                    // Relies on the first four children of the choice layout being CheckBoxes in A
                    // to D order.
                    CheckBox A= (CheckBox) choice.getChildAt(0);
                    CheckBox B= (CheckBox) choice.getChildAt(1);
                    CheckBox C= (CheckBox) choice.getChildAt(2);
                    CheckBox D= (CheckBox) choice.getChildAt(3);
                    A.setText("\tA."+option2.get(0));
                    B.setText("\tB."+option2.get(1));
                    C.setText("\tC."+option2.get(2));
                    D.setText("\tD."+option2.get(3));
                    if(str2!=null && str2.length!=0){
                        String answer="";
                        if(i<str2.length) answer=str2[i];
                        if(mSwitchAc==0) answer = child2.get(i).answer;
                        // Only the exact letters A to D tick a box; any other answer leaves all
                        // four unchecked, as freshly inflated.
                        switch(answer){
                            case "A":A.setChecked(true);break;
                            case "B":B.setChecked(true);break;
                            case "C":C.setChecked(true);break;
                            case "D":D.setChecked(true);break;
                        }
                    }

                    item_cloze_answer.addView(linearLayout);
                }
                break;
        }
        boolean isShowResources;
        // Resources show unless resourceIds is null, empty or "-1"; when shown, resourceJson is
        // read for its title.
        if (TextUtils.isEmpty(item.resourceIds) || TextUtils.equals("-1", item.resourceIds)) {
            isShowResources=false;
        } else {
            isShowResources=true;
        }
        baseViewHolder.setVisible(R.id.ll_resouce, isShowResources);
        if (isShowResources){
            ResourceJsonBean jsonBean = item.resourceJson;
            TextView tv_resource= (TextView) baseViewHolder.convertView.findViewById(R.id.tv_resource);
            tv_resource.setText(jsonBean.title);
            tv_resource.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(onGetResListener!=null){
                        onGetResListener.onClickShowRes(position);
                    }
                }
            });
        }
    }

    /**
     * Fills the section title from mNum and mCount: a whole score of 2.0 with 5 questions prints
     * "共5*2=10分"; a score of 2.5 with 4 questions prints "共4*2.5=10.0分".
     */
    private void initQueTypeTitle(BaseViewHolder baseViewHolder, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean item) {
        baseViewHolder.setVisible(R.id.item_type, true);
        if(StringUtil.isDoubleWhole(item.score)){
            baseViewHolder.setText(R.id.item_type,
                    StringUtil.int2Str(mNum)
                            + "、"
                            + StringUtil.getTypeName(item.questionType)
                            + "(每题"
                            + (int)item.score
                            + "分，共" + String.valueOf(mCount.get(mNum - 1))
                            + "*" + (int)item.score + "=" + (mCount.get(mNum - 1) * (int)item.score) + "分)");
        }else {
            baseViewHolder.setText(R.id.item_type,
                    StringUtil.int2Str(mNum)
                            + "、"
                            + StringUtil.getTypeName(item.questionType)
                            + "(每题"
                            + item.score
                            + "分，共" + String.valueOf(mCount.get(mNum - 1))
                            + "*" + item.score + "=" + (mCount.get(mNum - 1) * item.score) + "分)");
        }

        // A title row has no divider above it.
        baseViewHolder.setVisible(R.id.divider, false);

        // The increment is overwritten by the recount at the next bind.
        mNum++;
    }

    private OnScoreListener onScoreListener;
    private OnGetResListener onGetResListener;
    private OnNotionListener onNotionListener;

    /**
     * Null is ignored, so once a listener is set it cannot be cleared through these setters.
     */
    public void setOnScoreListener(OnScoreListener l) {
        if (l != null) {
            onScoreListener = l;
        }
    }

    public void setOnGetResListener(OnGetResListener l) {
        if (l != null) {
            onGetResListener = l;
        }
    }
    public void setOnNotionListener(OnNotionListener l) {
        if (l != null) {
            onNotionListener = l;
        }
    }
    /**
     * Restores the KeyListener saved at the first bind and stores the new watcher under the keyed
     * tag, so the next bind of this view can remove it.
     */
    private void setTextChangedListener(final EditText score, final int position){
        if (Constants.judgestate != 4) {
            score.setKeyListener((KeyListener) score.getTag());
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (onScoreListener != null) {
                        // Fires on every text change, each keystroke included, passing the raw
                        // text and the bound row.
                        onScoreListener.onScore(score, position, String.valueOf(s));
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            score.setTag(R.id.item_score, watcher);
            score.addTextChangedListener(watcher);
        }
    }

    public interface OnGetResListener {
        void onClickShowRes(int position);
    }
    public interface OnNotionListener {
        void onNotion(int position);
    }

    public interface OnScoreListener {
        void onScore(EditText score, int position, String s);
    }
    /**
     * The analysis area shows only when judgestate is 4. For types 5 and 7 the key joins each
     * child's answer with a trailing separator, so A and C give "A\t|\tC\t|\t"; type 1 prints "错误"
     * for "08F" and "正确" for anything else.
     */
    private void setAnalysisListener(BaseViewHolder baseViewHolder,final int position,int itemType, CheckTestBean.BodyBeanX.ContentBean.ResultBean.ListHcBean item){
        baseViewHolder.setVisible(R.id.rl_analysis,Constants.judgestate==4);
        if (Constants.judgestate==4){
            String tAnswer="";
            if (baseViewHolder.getItemViewType()==5||baseViewHolder.getItemViewType()==7){
                for (int i = 0; i <item.body.child.size() ; i++) {
                    tAnswer=tAnswer+item.body.child.get(i).answer+"\t"+"|"+"\t";
                }
            }else {
                if (baseViewHolder.getItemViewType() != 1) {
                    tAnswer = item.body.answer;
                } else {
                    if (TextUtils.equals("08F", item.body.answer)) {
                        tAnswer = "错误";
                    } else {
                        tAnswer = "正确";
                    }
                }
            }
            baseViewHolder.setText(R.id.tv_ans,"正确答案："+tAnswer);
            // Only the row equal to mAnalysisposition shows its analysis, so at most one is open
            // at a time.
            baseViewHolder.setVisible(R.id.ll_analysis,position==mAnalysisposition?true:false);
             if (position==mAnalysisposition)
               baseViewHolder.setText(R.id.tv_analysis,"解\t\t析："+item.body.analysis);
            baseViewHolder.convertView.findViewById(R.id.tv_ckjx).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A full rebind is needed so that the row opened before also hides its
                    // analysis.
                    mAnalysisposition=position;
                    // Both counters are reset before the full rebind so that numbering restarts at
                    // 1. Each bind also works them out again from its position.
                    mNum=1;
                    mSmallNum=1;
                    notifyDataSetChanged();
                }
            });
        }
    }
}
