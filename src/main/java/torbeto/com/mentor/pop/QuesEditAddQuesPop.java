/*
 * A focusable popup that collects a question type, a count and a score, then appends one
 * QuestionEditBean2 to the caller's list. Tapping one of the four type views copies its text into
 * mType and the name label. 确定 parses both fields and checks them in order. On success it fills
 * the bean with one preset answer per item, adds it, calls adapter.added() and the ChangeListener,
 * and dismisses. lightOff dims the activity window, and the dismiss listener restores it.
 */
package torbeto.com.mentor.pop;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.QuestionEditAdapter2;
import torbeto.com.mentor.p.bean.QuestionEditBean2;

/**
 * Adds a question type to the test: its type, item count and score per item. The items of all
 * types together stay at most 150 (sum: the items there are already).
 */
public class QuesEditAddQuesPop extends PopupWindow {

    private final Activity mActivity;
    private ChangeListener mChangeListener;
    /**
     * Starts empty, so 确定 refuses until a type view has been tapped.
     */
    private String mType = "";

    public QuesEditAddQuesPop(Activity activity, final List<QuestionEditBean2> list, final QuestionEditAdapter2 adapter, final int sum) {
        super(LayoutInflater.from(activity).inflate(R.layout.pop_ques_edit_add, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mActivity = activity;
        View v = getContentView();
        final TextView name = (TextView) v.findViewById(R.id.pop_ques_add_name);
        final EditText num = (EditText) v.findViewById(R.id.pop_ques_add_num);
        final EditText score = (EditText) v.findViewById(R.id.pop_ques_add_score);
        View.OnClickListener pick = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mType = ((TextView) view).getText().toString();
                name.setText(mType);
            }
        };
        for (int id : new int[]{R.id.pop_ques_add_danxuan, R.id.pop_ques_add_duoxuan, R.id.pop_ques_add_panduan, R.id.pop_ques_add_zonghe}) {
            v.findViewById(id).setOnClickListener(pick);
        }
        v.findViewById(R.id.pop_ques_add_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A blank field counts as 0; non-numeric or oversized text makes Integer.parseInt
                // throw NumberFormatException, which is not caught here.
                int n = num.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(num.getText().toString().trim());
                int s = score.getText().toString().trim().isEmpty() ? 0 : Integer.parseInt(score.getText().toString().trim());
                // The checks run in this order and only the first failure is shown. Example: with
                // sum 140, 12 items fail the limit (152 > 150), while 10 items give exactly 150
                // and pass.
                if (mType.isEmpty()) {
                    Toast.makeText(mActivity, "请选择题目类型", Toast.LENGTH_SHORT).show();
                } else if (n <= 0) {
                    Toast.makeText(mActivity, "题目数量最少一道", Toast.LENGTH_SHORT).show();
                } else if (n + sum > 150) {
                    Toast.makeText(mActivity, "题目数量最多150道", Toast.LENGTH_SHORT).show();
                } else if (s <= 0) {
                    Toast.makeText(mActivity, "题目分数最少1分", Toast.LENGTH_SHORT).show();
                } else {
                    QuestionEditBean2 bean = new QuestionEditBean2();
                    bean.setQuesType(mType);
                    bean.setQuesScore(s);
                    List<String> answers = new ArrayList<>();
                    // The preset answer depends on the type text: 单选题 gets "A", 多选题 "ABCD", 判断题
                    // "08T", and any other type an empty string, repeated n times.
                    String first = "单选题".equals(mType) ? "A" : "多选题".equals(mType) ? "ABCD" : "判断题".equals(mType) ? "08T" : "";
                    for (int i = 0; i < n; i++) {
                        answers.add(first);
                    }
                    bean.setAnswerList(answers);
                    // The caller's list is changed in place. sum is fixed when the popup is built,
                    // so it does not include items that this popup added itself.
                    list.add(bean);
                    adapter.added();
                    if (mChangeListener != null) {
                        mChangeListener.change(list);
                    }
                    dismiss();
                }
            }
        });
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restoring alpha on every dismiss, whether by 确定 or by a touch outside, undoes
                // lightOff.
                setAlpha(1f);
            }
        });
    }

    /** Dims the screen behind the popup until it is dismissed. */
    public void lightOff() {
        setAlpha(0.5f);
    }

    private void setAlpha(float alpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void setChangeListener(ChangeListener listener) {
        mChangeListener = listener;
    }

    public interface ChangeListener {
        void change(List<QuestionEditBean2> questionEditBean2s);
    }
}
