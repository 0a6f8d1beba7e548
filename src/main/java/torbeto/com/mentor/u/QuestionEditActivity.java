/*
 * Lets the user set up the question types of a test. Each QuestionEditBean2 holds a type label, a
 * per-item score and an answer list whose length is the number of sub-questions. On start it
 * reuses the list stored in App under "quesList", or builds one entry from the number, score and
 * type intent extras, and hands the list to QuestionEditAdapter2 for display. Adapter callbacks
 * and the add popup report the changed list to changeList, which rewrites the summary line. The
 * right header button either leaves the adapter's edit mode or stores the list back under
 * "quesList" and opens CreateTestSubjectActivity.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.QuestionEditAdapter2;
import torbeto.com.mentor.p.bean.QuestionEditBean2;
import torbeto.com.mentor.pop.QuesEditAddQuesPop;

public class QuestionEditActivity extends Activity {


    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_Right;
    @BindView(R.id.head_right_title_TextView)
    TextView mTv_Right;
    @BindView(R.id.question_edit_rv)
    RecyclerView mRv_Data;

    @BindView(R.id.question_edit_ll_edit)
    LinearLayout mLl_Edit;
    @BindView(R.id.question_edit_ll_add)
    LinearLayout mLl_Add;
    @BindView(R.id.question_edit_sum)
    TextView mTv_sum;
    private QuestionEditAdapter2 adapter2;
    /**
     * Mirrors adapter2.isEdit and decides whether the right header button leaves edit mode or
     * saves and continues.
     */
    private boolean isEdit = false;

    /**
     * Replaced in initQuesListView by the stored list or a newly built one, which is then passed
     * to the adapter and the add popup; the add handler reads its size and answer counts.
     */
    private List<QuestionEditBean2> questionEditBean2s = new ArrayList<>();
    /**
     * Set only when no stored list exists, parsed from string intent extras.
     */
    private int number, score;
    private String type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_edit);
        ButterKnife.bind(this);
        mTv_Right.setText("完成");
        mTv_Right.setTextSize(18f);
        mTv_Title.setText("题型");
        // The header shows a text button in place of the image, and onViewClicked handles its
        // clicks.
        mImg_Right.setVisibility(View.GONE);
        mTv_Right.setVisibility(View.VISIBLE);
        initQuesListView();

    }

    private void initQuesListView() {
        // A list saved under "quesList" by the save branch of onViewClicked takes priority over
        // the intent extras; the unchecked cast assumes whatever was stored there is a List of
        // QuestionEditBean2.
        questionEditBean2s = (List<QuestionEditBean2>) App.get("quesList", false);
        if (questionEditBean2s == null) {
            questionEditBean2s = new ArrayList<>();
            // getStringExtra returns null for a missing extra, and Integer.parseInt throws
            // NumberFormatException on null or non-numeric text, so the caller must supply number
            // and score as decimal strings.
            number = Integer.parseInt(getIntent().getStringExtra("number"));
            score = Integer.parseInt(getIntent().getStringExtra("score"));
            type = getIntent().getStringExtra("type");
            QuestionEditBean2 bean = new QuestionEditBean2();
            bean.setQuesType(type);
            bean.setQuesScore(score);
            List<String> datas = new ArrayList<>();
            // Each case fills datas with number copies of one default answer string for that type,
            // e.g. number 5 under the first label gives five "A" entries; a null type makes the
            // String switch throw NullPointerException, and a label matching no case leaves the
            // answer list unset.
            switch (type) {
                case "单选题":
                    for (int i = 0; i < number; i++) {
                        datas.add("A");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "多选题":
                    for (int i = 0; i < number; i++) {
                        datas.add("ABCD");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "判断题":
                    for (int i = 0; i < number; i++) {
                        datas.add("08T");
                    }
                    bean.setAnswerList(datas);
                    break;
                case "综合题":
                    for (int i = 0; i < number; i++) {
                        datas.add("");
                    }
                    bean.setAnswerList(datas);
                    break;


            }
            // A list built here starts with exactly one type.
            questionEditBean2s.add(bean);
        }
        // Fills the summary line for the starting list.
        changeList(questionEditBean2s);

        adapter2 = new QuestionEditAdapter2(questionEditBean2s, this);
        mRv_Data.setLayoutManager(new LinearLayoutManager(this));
        mRv_Data.setAdapter(adapter2);
        // Deleting, adding or changing items in the adapter each hands back the adapter's current
        // list, and the summary is recomputed from it.
        adapter2.setDeleteListener(new QuestionEditAdapter2.DeleteListener() {
            @Override
            public void delete(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
        adapter2.setAddListener(new QuestionEditAdapter2.AddListener() {
            @Override
            public void add(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
        adapter2.setChagneListener(new QuestionEditAdapter2.ChagneListener() {
            @Override
            public void change(List<QuestionEditBean2> mData) {
                changeList(mData);
            }
        });
    }

    @OnClick({R.id.head_Back, R.id.head_right_title_TextView, R.id.question_edit_ll_edit, R.id.question_edit_ll_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.question_edit_ll_edit:
                // Puts the adapter in edit mode and rebinds all rows, switches the right button to
                // its save label, and sets isEdit so the next click on that button leaves edit
                // mode.
                adapter2.isEdit = true;
                adapter2.notifyDataSetChanged();
                mTv_Right.setText("保存");
                isEdit = true;
                break;
            case R.id.question_edit_ll_add:
                // At most four types may exist, so the add button does nothing once four are
                // present.
                if (questionEditBean2s.size() < 4) {
                    // sum ends as the total number of answers across all types, e.g. types with 5
                    // and 3 answers give 8, and is handed to the popup.
                    int sum = 0;
                    for (QuestionEditBean2 bean : questionEditBean2s) {
                        for (int i = 0; i < bean.getAnswerList().size(); i++) {
                            sum++;
                        }
                    }
                    QuesEditAddQuesPop quesEditAddQuesPop = new QuesEditAddQuesPop(this, questionEditBean2s, adapter2, sum);
                    // The popup is shown at the bottom of the screen, anchored on a newly inflated
                    // copy of this layout.
                    quesEditAddQuesPop.showAtLocation(getLayoutInflater()
                            .inflate(R.layout.activity_question_edit, null), Gravity.BOTTOM, 0, 0);
                    quesEditAddQuesPop.lightOff();
                    // Types added through the popup refresh the summary through the same
                    // changeList path as adapter edits.
                    quesEditAddQuesPop.setChangeListener(new QuesEditAddQuesPop.ChangeListener() {
                        @Override
                        public void change(List<QuestionEditBean2> questionEditBean2s) {
                            changeList(questionEditBean2s);
                        }
                    });
                }
                break;
            case R.id.head_right_title_TextView:

                // In edit mode this button leaves edit mode and restores the finish label;
                // otherwise it saves.
                if (isEdit) {
                    adapter2.isEdit = false;
                    adapter2.notifyDataSetChanged();
                    mTv_Right.setText("完成");
                    isEdit = false;
                } else {
                    // Saving needs at least one type. The list goes into App under the same key
                    // that initQuesListView reads, so a later start of this activity begins from
                    // it; then CreateTestSubjectActivity is started and this activity finishes.
                    if (adapter2.getQuesList().size()>0){
                        App.put("quesList", adapter2.getQuesList());
                        Intent intent = new Intent(this, CreateTestSubjectActivity.class);
                        startActivity(intent);
                        finish();
                    }else {
                        Toast.makeText(this, "请最少设置一道题型", Toast.LENGTH_SHORT).show();
                    }

                }
                break;
        }
    }

    /**
     * The sub-question count is the sum of the answer list sizes, and the full score adds size
     * times per-item score for each type; e.g. 5 answers at 2 points plus 3 answers at 4 points
     * gives 2 types, 8 sub-questions and 22 points, and an empty list gives all zeros.
     */
    public void changeList(List<QuestionEditBean2> questionEditBean2s) {
        int dati_num = 0, xiaoti_num, xiaoti_sum,dati_sum=0;
        for (int i = 0; i < questionEditBean2s.size(); i++) {
            xiaoti_num = questionEditBean2s.get(i).getAnswerList().size();
            xiaoti_sum = questionEditBean2s.get(i).getQuesScore();
            dati_num += xiaoti_num;
            dati_sum += xiaoti_num * xiaoti_sum;
        }

        mTv_sum.setText(String.valueOf("已设置" + questionEditBean2s.size() + "题型（" + dati_num + "道小题，满分" + dati_sum + "分）"));
    }

}
