/*
 * Lets the user pick one class entry from a TeachingInfo passed in the starting Intent and returns
 * that pick to the caller with result code TEACHINGINFORESULT. initEventAndData reads the extra;
 * when it is present, afterGetTeaInfo fills the list with row mPo highlighted and showChoice
 * prints the current choice. A row tap or the back button then calls result, which adds the chosen
 * DataBean and its index to the same Intent and finishes. Without the extra, back only finishes
 * and no result is set.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.SimpleActivity;
import torbeto.com.mentor.p.bean.TeachingInfo;

public class ChoseClassActivity extends SimpleActivity {

    @BindView(R.id.head_title_RelativeLayout)
    RelativeLayout headTitleRelativeLayout;
    @BindView(R.id.head_title_TextView)
    TextView headTitleTextView;
    @BindView(R.id.chose_class_TextView)
    TextView choseClassTextView;
    @BindView(R.id.chose_class_RecyclerView)
    RecyclerView choseClassRecyclerView;
    private TeachingInfo mTeachingInfo;
    private Intent intent;
    /**
     * Index of the selected row, starting at 0 so the first entry is preselected; showChoice and
     * result read data.get(mPo), so they need a non-empty list.
     */
    public int mPo = 0;

    @Override
    protected int getLayout() {
        return R.layout.activity_chose_class;
    }

    @Override
    protected void initEventAndData() {
        headTitleRelativeLayout.setVisibility(View.GONE);
        headTitleTextView.setText("选择班级");
        intent = getIntent();
        // When the extra is absent the list is never built and mTeachingInfo stays null, which
        // onClick checks before calling result.
        mTeachingInfo = (TeachingInfo) intent.getSerializableExtra("TeachingInfo");
        if (mTeachingInfo != null) {
            afterGetTeaInfo();
        }
    }

    @OnClick(R.id.head_Back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                if (mTeachingInfo == null) {
                    finish();
                } else {
                    result();
                }

                break;
        }
    }

    private void afterGetTeaInfo() {
        choseClassRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        final BaseQuickAdapter<TeachingInfo.DataBean> adapter = new BaseQuickAdapter<TeachingInfo.DataBean>(R.layout.item_chose_class, mTeachingInfo.data) {
            @Override
            protected void convert(BaseViewHolder helper, TeachingInfo.DataBean item) {
                // Row selection is recomputed on each bind: with mPo = 2 the third row gets the xz
                // background and all three checkboxes checked, while every other row gets
                // dialog_toast_bg and unchecked boxes.
                int po = helper.getLayoutPosition();
                if (po == mPo) {
                    helper.setBackgroundRes(R.id.item_cc, R.drawable.xz);
                } else {
                    helper.setBackgroundRes(R.id.item_cc, R.drawable.dialog_toast_bg);
                }
                helper.setChecked(R.id.item_chose_class_cb1, po == mPo);
                helper.setChecked(R.id.item_chose_class_cb2, po == mPo);
                helper.setChecked(R.id.item_chose_class_cb3, po == mPo);
                helper.setText(R.id.item_chose_class_cb1, item.gradeName);
                helper.setText(R.id.item_chose_class_cb2, item.className);
                helper.setText(R.id.item_chose_class_cb3, item.courseName);
            }
        };
        choseClassRecyclerView.setAdapter(adapter);
        choseClassRecyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // notifyDataSetChanged rebinds the rows so the highlight moves to the tapped row
                // before result finishes the activity.
                mPo = i;
                adapter.notifyDataSetChanged();
                result();
            }
        });
        showChoice();
    }

    private void result() {
        TeachingInfo.DataBean dataBean = mTeachingInfo.data.get(mPo);
        // intent is the one from getIntent, so the returned Intent still carries the original
        // TeachingInfo extra alongside the two result extras.
        intent.putExtra("TeachingInfoResult", dataBean);
        intent.putExtra("TeachingInfoResultindex", mPo);
        setResult(TEACHINGINFORESULT, intent);
        finish();
    }

    private void showChoice() {
        TeachingInfo.DataBean dataBean = mTeachingInfo.data.get(mPo);
        String content = "您选择：" + dataBean.gradeName + ">>" + dataBean.className + ">>" + dataBean.courseName + "\n您任课的班级及科目列表如下：";
        choseClassTextView.setText(content);
    }

    /**
     * Result code 9 passed to setResult; callers compare it to recognise this screen's result.
     */
    public static int TEACHINGINFORESULT = 9;
}
