/*
 * Shows the students of one chosen grade, class and course in a five-column grid, and opens
 * ExaminationLookActivity for a tapped student. The selection arrives as a serializable
 * TeachingInfo.DataBean. Its ids are sent to the presenter, and the answer comes back through
 * updateUi to fill the grid. A tap copies that student's number and name into the same bean before
 * passing it on. Without the bean extra, nothing is requested and the grid stays empty.
 */
package torbeto.com.mentor.u;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.adpter.StudentConditionAdapter;
import torbeto.com.mentor.base.BaseActivity;
import torbeto.com.mentor.p.StudentConditionPresenter;
import torbeto.com.mentor.p.bean.StudentConditionBean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.StudentConditionConstract;
import torbeto.com.mentor.pop.PopLodingWindow;

public class StudentConditionActivity extends BaseActivity<StudentConditionPresenter> implements StudentConditionConstract.Ui {


  @BindView(R.id.tv_teachplanlib_return)
  TextView tvTeachplanlibReturn;
  @BindView(R.id.tv_class)
  TextView tvClass;
  @BindView(R.id.rv_student)
  RecyclerView rvStudent;
  /**
   * Selection passed in by the caller; each tap overwrites it with the chosen student.
   */
  private TeachingInfo.DataBean teachinfoBean;
  /**
   * Set only in updateUi; tap handling looks up entries in it by adapter position.
   */
  private List<StudentConditionBean.ItemsStudentConditionBean> studentInfoList;

  @Override
  protected void initInject() {
    getActivityComponent().inject(this);
  }

  @Override
  protected int getLayout() {
    return R.layout.activity_studentcondition;
  }


  @Override
  public void updateUi(StudentConditionBean studentConditionBean) {
    // Each arrival of results replaces the grid's adapter with a new one built on this list.
    studentInfoList = studentConditionBean.items;
    StudentConditionAdapter adapter = new StudentConditionAdapter(studentInfoList);
    rvStudent.setAdapter(adapter);
  }

  @Override
  protected void initEventAndData() {
    rvStudent.setLayoutManager(new GridLayoutManager(this, 5));
    teachinfoBean = (TeachingInfo.DataBean) getIntent().getSerializableExtra("TeachingInfo.DataBean");
    if (teachinfoBean != null) {
      String schoolId = teachinfoBean.schoolId;
      String gradeName = teachinfoBean.gradeName;
      String classId = teachinfoBean.classId;
      String courseId = teachinfoBean.courseId;
      tvClass.setText("您选择：" + teachinfoBean.gradeName + ">>" + teachinfoBean.className + ">>" + teachinfoBean.courseName);
      // Positions come from the adapter built on studentInfoList, so they index that list
      // directly.
      rvStudent.addOnItemTouchListener(new OnItemClickListener() {
        @Override
        public void SimpleOnItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
          // Overwrites any earlier student on the shared bean. The bean goes into the Bundle on
          // every tap, so the next screen sees the student just tapped.
          teachinfoBean.stuNum = studentInfoList.get(position).studentNum;
          teachinfoBean.stuName = studentInfoList.get(position).studentName;

          Bundle bundle = new Bundle();
          bundle.putSerializable("TeachingInfo.DataBean", teachinfoBean);
          Intent intent = new Intent(StudentConditionActivity.this, ExaminationLookActivity.class);
          intent.putExtras(bundle);
          startActivity(intent);
        }
      });
      mPresenter.requestStudentInfo(schoolId, gradeName, classId, courseId);
    }


  }

  @OnClick(R.id.tv_teachplanlib_return)
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_teachplanlib_return:
        finish();
        break;
    }
  }

  @Override
  public void showLoading() {
    // Shows the loading popup with the text 正在加载 ("loading"); hidLoading dismisses it.
    PopLodingWindow.getInstance(this).showPop();
    PopLodingWindow.getmPopLodingWindow().setVisibleDec("正在加载");
  }

  @Override
  public void hidLoading() {
    PopLodingWindow.getmPopLodingWindow().dismissPop();
  }

}
