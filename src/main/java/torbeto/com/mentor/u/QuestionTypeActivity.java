/*
 * Lets a teacher set up a block of questions by picking one of four question types, a question
 * count and a per-question score, while a summary line shows the running total as they edit. The
 * count can be typed or stepped with the minus and plus controls. Both controls change the public
 * num field and write it back into the count box, which fires the count watcher, re-parses the box
 * and redraws the total. The two text watchers each read both boxes, so an edit to either one
 * refreshes the same summary. The confirm tap checks, in order, that a type is chosen, the count
 * is from 1 to 150 and the score is at least 1, toasting the first failure. If all checks pass it
 * starts QuestionEditActivity with number, score and type as trimmed string extras.
 */
package torbeto.com.mentor.u;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import torbeto.com.mentor.R;

public class QuestionTypeActivity extends Activity {

    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;//返回键
    @BindView(R.id.head_title_TextView)
    TextView mTv_Title;//标题
    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout mRl_Right;//右侧按钮
    @BindView(R.id.question_type_danxuan)
    TextView mTv_Danxuan;
    @BindView(R.id.question_type_duoxuan)
    TextView mTv_Duoxuan;
    @BindView(R.id.question_type_panduan)
    TextView mTv_Panduan;
    @BindView(R.id.question_type_jianda)
    TextView mTv_Jianda;
    @BindView(R.id.question_type_name)
    TextView mTv_Name;
    @BindView(R.id.question_type_red)
    TextView mTv_Red;
    @BindView(R.id.question_type_num)
    EditText mEt_Num;
    @BindView(R.id.question_type_add)
    TextView mTv_Add;
    @BindView(R.id.question_type_value)
    EditText mEt_Value;
    @BindView(R.id.question_type_sum)
    TextView mTv_Sum;
    @BindView(R.id.question_type_sure)
    Button mBtn_sure;

    /**
     * Step counter for the minus and plus controls. The count watcher overwrites it with each
     * parsed count, and the minus guard keeps it from going below 0.
     */
    public int num;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_type);
        ButterKnife.bind(this);

        // Nothing has been typed yet at this point, so num starts from whatever text the layout
        // gives the box, or 0 if it is empty.
        if (mEt_Num.getText().toString().isEmpty()) {
            num = 0;
        }else {
            num = Integer.parseInt(mEt_Num.getText().toString());
        }
        mTv_Title.setText("题型");
        mRl_Right.setVisibility(View.GONE);

        // The watchers are attached after this first read, so the summary line keeps its layout
        // text until the first edit to either box.
        initScore();
    }

    /**
     * 监听EditText改变，计算出总分
     */
    private void initScore() {
        //监听题目数量改变，取出题目数量、分值
        mEt_Num.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // An empty box counts as 0 in both parses below, so clearing a box shows a zero
                // total rather than a stale one.
                String numStr = mEt_Num.getText().toString().trim();
                int quesScore, quesTotalScore;
                int quesSize;

                if (mEt_Value.getText().toString().trim().isEmpty()) {
                    quesScore = 0;
                } else {
                    quesScore = Integer.parseInt(mEt_Value.getText().toString().trim());
                }

                if (TextUtils.isEmpty(numStr)) {
                    quesSize = 0;
                } else {
                    quesSize = Integer.parseInt(numStr);
                }
                // Keep the stepping counter in line with a typed count.
                num = quesSize;
                // Example: count "5" and score "4" give 20, shown as "(5道小题, 共20分)".
                quesTotalScore = quesScore * quesSize;

                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                mTv_Sum.setText(psStr);
            }
        });

        //监听题目分值改变，取出题目分值
        mEt_Value.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Mirrors the count watcher but is triggered by score edits, and leaves num alone
                // because the count has not changed.
                String valueStr = mEt_Value.getText().toString().trim();
                int quesSize;
                int quesScore;
                int quesTotalScore;

                if (mEt_Num.getText().toString().trim().isEmpty()) {
                    quesSize = 0;
                } else {
                    quesSize = Integer.parseInt(mEt_Num.getText().toString().trim());
                }

                if (TextUtils.isEmpty(valueStr)) {
                    quesScore = 0;
                } else {
                    quesScore = Integer.parseInt(valueStr);
                }
                // Example: count "3" and score "" give quesScore 0, so the total shows 0.
                quesTotalScore = quesScore * quesSize;

                String psStr = "(" + quesSize + "道小题, 共" + quesTotalScore + "分)";
                mTv_Sum.setText(psStr);
            }
        });
    }

    /**
     * All eight clickable ids funnel into this one method, and the binding class attaches a
     * listener for each of them.
     */
    @OnClick({R.id.head_Back, R.id.question_type_danxuan, R.id.question_type_duoxuan,
            R.id.question_type_panduan, R.id.question_type_jianda, R.id.question_type_red,
            R.id.question_type_add, R.id.question_type_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            //单选题
            case R.id.question_type_danxuan:
                // The type buttons only set this label. The confirm check reads the label being
                // non-empty as proof that a type was picked.
                mTv_Name.setText("单选题");
                break;
            //多选题
            case R.id.question_type_duoxuan:
                mTv_Name.setText("多选题");
                break;
            //判断题
            case R.id.question_type_panduan:
                mTv_Name.setText("判断题");
                break;
            //综合题
            case R.id.question_type_jianda:
                mTv_Name.setText("综合题");
                break;
            //数量减法器
            case R.id.question_type_red:
                // Minus does nothing at 0. Otherwise setText fires the count watcher, which
                // re-parses the box into num and redraws the total.
                if (num >= 1) {
                    num = num - 1;
                    mEt_Num.setText(String.valueOf(num));
                }
                break;
            //数量加法器
            case R.id.question_type_add:
                // Plus has no upper bound here; the 150 limit is enforced only when confirming.
                num = num + 1;
                mEt_Num.setText(String.valueOf(num));
                break;
            //确定按钮
            case R.id.question_type_sure:
                // Checks run outermost first, so only the first failing rule is toasted. Example:
                // type chosen, count "200", score "3" gives the 150-maximum toast.
                if (mTv_Name.getText().toString().trim().length() > 0) {
                    if (!mEt_Num.getText().toString().trim().isEmpty() &&
                            Integer.valueOf(mEt_Num.getText().toString().trim()) > 0) {
                        if (Integer.valueOf(mEt_Num.getText().toString().trim()) <= 150) {
                            if (!mEt_Value.getText().toString().trim().isEmpty() &&
                                    Integer.valueOf(mEt_Value.getText().toString().trim()) > 0) {
                                // Count, score and type travel as strings, so the receiving screen
                                // must parse number and score itself.
                                Intent intent = new Intent(QuestionTypeActivity.this, QuestionEditActivity.class);
                                intent.putExtra("number", mEt_Num.getText().toString().trim());
                                intent.putExtra("score", mEt_Value.getText().toString().trim());
                                intent.putExtra("type", mTv_Name.getText().toString().trim());
                                startActivity(intent);
                            } else {
                                Toast.makeText(this, "题目分数最少1分", Toast.LENGTH_SHORT).show();
                            }
                        } else {
                            Toast.makeText(this, "题目数量最多150道", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        Toast.makeText(this, "题目数量最少一道", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "请选择题目类型", Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                break;
        }
    }
}
