/*
 * Lets the user pick classes for the grade passed in and returns their names, sharing the class
 * list and each picked class's students through App. initEventAndData reads the grade name
 * ("data") and id ("id") from the Intent and requests that grade's classes for the stored uid. The
 * success callback shows the classes in a three-column grid. Selecting a class requests its
 * students and remembers its position, so the student reply lands in the matching slot of
 * selectClassStuBeans; deselecting clears that slot. The right title checks that something is
 * selected, stores both lists in App and finishes with the comma-joined names.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.App.App;
import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.SelectClassPresenter;
import torbeto.com.mentor.p.bean.SelectClassBean;
import torbeto.com.mentor.p.bean.SelectClassStuBean;
import torbeto.com.mentor.p.constract.SelectClassConstract;
import torbeto.com.mentor.pop.PopLodingWindow;
import torbeto.com.mentor.sectioned.SelectClassAdapter;
import torbeto.com.mentor.utils.SPUtils;

public class SelectClassActivity extends BaseActivity<SelectClassPresenter> implements SelectClassConstract.Ui {
    @BindView(R.id.head_Back)
    LinearLayout mLl_Back;
    @BindView(R.id.head_title_TextView)
    TextView mTv_Name;
    @BindView(R.id.head_right_ImageView)
    ImageView mImg_Right;
    @BindView(R.id.head_right_title_TextView)
    TextView mTv_Right;
    @BindView(R.id.select_class_rv)
    RecyclerView mRv_Class;
    @BindView(R.id.select_class_tv)
    TextView mTv_grade;
    public String grade = "";
    public String id = "";
    public SelectClassAdapter adapter;
    /**
     * Comma-terminated names and ids of the selected classes, rebuilt on each tap of the right
     * title.
     */
    public StringBuffer selected_data, selected_id;
    public List<SelectClassBean.DataBean> dataBeans;
    public List<SelectClassStuBean> list=new ArrayList<>();
    /**
     * Position of the class most recently selected; it stays -1 until a selection is made, which
     * the student callback checks.
     */
    public int select_position=-1;
    /**
     * One slot per class position. A slot holds that class's student reply, or null when the class
     * is unselected or no reply has arrived.
     */
    public SelectClassStuBean[] selectClassStuBeans;


    @Override
    protected void initInject() {
        getActivityComponent().inject(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.activity_select_class;
    }

    @Override
    protected void initEventAndData() {
        grade = getIntent().getStringExtra("data");
        id = getIntent().getStringExtra("id");

        mTv_Name.setText("选择班级");
        mTv_grade.setText(grade);
        mImg_Right.setVisibility(View.GONE);
        mTv_Right.setVisibility(View.VISIBLE);
        mTv_Right.setText("完成");
        mTv_Right.setTextSize(18);
        // Created once and cleared at the start of each tap on the right title.
        selected_data = new StringBuffer();
        selected_id = new StringBuffer();
        // The uid stored under "uid", empty if absent, together with the grade id from the Intent
        // selects which classes are requested.
        mUid = (String) SPUtils.get(this, "uid", "");
        mPresenter.selectClassRequest(mUid, id);
    }

    @OnClick({R.id.head_Back, R.id.head_right_title_TextView})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_Back:
                finish();
                break;
            case R.id.head_right_title_TextView:
                selected_data.setLength(0);
                selected_id.setLength(0);
                // A null dataBeans, before the class list arrives, is treated as empty so nothing
                // counts as selected.
                for (SelectClassBean.DataBean dataBean : dataBeans != null ? dataBeans : new ArrayList<SelectClassBean.DataBean>()) {
                    if (dataBean.isSelect) {
                        selected_data.append(dataBean.className).append(",");
                        selected_id.append(dataBean.classId).append(",");
                    }
                }

                // Because && stops at an empty selected_data, selectClassStuBeans is only read
                // once the class list has arrived and created it.
                if (selected_data.toString().length()>0&&selectClassStuBeans.length>0){
                    // Both lists go through App under these keys rather than through the Intent.
                    App.put("selectClassStuBeans", selectClassStuBeans);
                    App.put("dataBeans", dataBeans);
                    Intent intent = new Intent();
                    // Drops the trailing comma, so "A,B," becomes "A,B".
                    intent.putExtra("data", selected_data.toString().substring(0, selected_data.toString().length() - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                }else {
                    Toast.makeText(SelectClassActivity.this,"请选择发布班级",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Override
    public void selectClassRequestSuccess(SelectClassBean selectClassBean) {
        // Sized to the class count, so a class's position in dataBeans indexes its student slot.
        selectClassStuBeans=new SelectClassStuBean[selectClassBean.data.size()];
        dataBeans = new ArrayList<>();
        dataBeans.addAll(selectClassBean.data);
        // The adapter gets dataBeans itself, and the right title reads isSelect from these same
        // objects.
        adapter = new SelectClassAdapter(dataBeans);
        GridLayoutManager manager = new GridLayoutManager(this, 3);
        mRv_Class.setLayoutManager(manager);
        mRv_Class.setAdapter(adapter);
        adapter.setOnItemClickListener(new SelectClassAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(String classId,int position, boolean isSelect) {
                // Selecting stores the position before the reply arrives; deselecting empties the
                // slot at once.
                if (isSelect) {
                    mPresenter.selectClassStuRequest(classId);
                    select_position=position;
                } else {
                    selectClassStuBeans[position] = null;
                }

            }
        });
    }

    @Override
    public void selectClassStuRequestSuccess(SelectClassStuBean selectClassStuBean) {
        // Ignores a student reply that arrives before any class was selected or after it was deselected.
        if (select_position>=0&&dataBeans.get(select_position).isSelect){
            selectClassStuBeans[select_position]=selectClassStuBean;
        }
    }

    @Override
    public void showLoading() {
        PopLodingWindow.getInstance(this).setVisibleDec("正在加载。。。").showPop();
    }

    @Override
    public void hidLoading() {
        PopLodingWindow.getmPopLodingWindow().dismissPop();
    }
}
