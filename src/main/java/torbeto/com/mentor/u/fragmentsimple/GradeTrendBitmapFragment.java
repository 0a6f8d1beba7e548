/*
 * Loads one student's grade trend for a single course and shows it in a line chart, with the
 * titles of up to two compared exams; a tap on the enlarge label opens a larger view of the same
 * data. initEventAndData reads the teaching info from the arguments, builds the request options
 * and hands them to the presenter. The presenter calls back getExamSingleGradeChartSuccess with a
 * JSON string. That string is parsed into examinayionLookBean, which onClick also reads. Views are
 * bound in onCreateView and cleared in onDestroyView, so the callback returns early once the chart
 * view is gone.
 */
package torbeto.com.mentor.u.fragmentsimple;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ExaminayionLookgradeBean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.fragmentc.ExamSingleGradeConstract;
import torbeto.com.mentor.p.fragmentp.ExamSingleGradeChartPresenter;
import torbeto.com.mentor.u.GradeTreandBitmapBigActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.view.ExaminationLineView_grade;

public class GradeTrendBitmapFragment extends BaseFragment<ExamSingleGradeChartPresenter> implements ExamSingleGradeConstract.Ui {
    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView_grade zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;

    private String mType;
    private TeachingInfo.DataBean mDataBean;
    private RetrofitHelper mRetrofitHelper;
    private ExaminayionLookgradeBean lookgradeBean;
    /**
     * Last parsed chart response: null until the first successful callback, or when parsing yields
     * null; onClick only opens the enlarged view while it is set.
     */
    private ExaminayionLookgradeBean examinayionLookBean;
    private Unbinder mUnbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend_grade;
    }

    @Override
    protected void initEventAndData() {
        Bundle b = getArguments();
        // Expects the fragment to have been given an arguments bundle: getArguments() returns null
        // otherwise, and this line would throw.
        mType = b.getString("type");
        mDataBean = (TeachingInfo.DataBean) b.getSerializable("TeachingInfo.DataBean");
        mRetrofitHelper = new RetrofitHelper();
        initGradeTrendBitmapRquest();
    }

    private void initGradeTrendBitmapRquest() {
        // With no teaching info no request is sent, so the chart stays empty and the enlarge tap
        // does nothing.
        if (mDataBean != null) {
            Map<String, String> options = new HashMap<>();
            options.put("studentNum", mDataBean.stuNum);
            options.put("schoolId", mDataBean.schoolId);
            options.put("gradeName", mDataBean.gradeName);
            options.put("classId", mDataBean.classId);
            options.put("courseId", mDataBean.courseId);
            options.put("courseName", mDataBean.courseName);
            options.put("className", mDataBean.className);
            options.put("TeachMobileTerminalDisplay", "3");
            // The result arrives later through getExamSingleGradeChartSuccess.
            mPresenter.linkExamSingleGradeChart(options);
        }
    }

    @OnClick(R.id.clickenlargetend_pass)
    public void onClick() {
        if (examinayionLookBean != null) {
            // 点击放大
            Intent intent_enlarge = new Intent(getContext(), GradeTreandBitmapBigActivity.class);
            // The whole parsed bean is passed as an extra, which needs it to be Serializable or
            // Parcelable.
            intent_enlarge.putExtra("examinayionLookBean_grade", examinayionLookBean);
            startActivity(intent_enlarge);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding happens after the base class has inflated the root view; the Unbinder is kept so
        // onDestroyView can release the view references.
        mUnbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            // Unbinding sets the bound view fields to null, which is why the success callback
            // checks the chart view before using it.
            mUnbinder.unbind();
            mUnbinder = null;
        }
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void getExamSingleGradeChartSuccess(String s) {
        // The parsed bean is stored before the view check, so the enlarge data is kept even if the
        // view was destroyed while the request ran.
        examinayionLookBean = GsonUtils.json2Bean(s, ExaminayionLookgradeBean.class);
        if (zhulineTendPass == null) {
            return;
        }
        // 设置统计图数据
        zhulineTendPass.setExaminationsData(examinayionLookBean);
        // 设置比对考试名称
        if (examinayionLookBean != null) {
            // The first compared exam's title goes to the first label and the second to the
            // second; with one compared exam only the first label changes, and the second keeps
            // its layout text.
            if (examinayionLookBean.getCompared().size() > 0) {
                tendpasskaoshiyi.setText(examinayionLookBean.getCompared().get(0).getExamInfoTitle());
            }
            if (examinayionLookBean.getCompared().size() > 1) {
                tendpasskaoshier.setText("" + examinayionLookBean.getCompared().get(1).getExamInfoTitle());
            }
        }
    }
}
