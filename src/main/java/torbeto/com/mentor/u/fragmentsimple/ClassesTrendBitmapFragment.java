/*
 * Shows a single class's exam trend chart. It reads a teaching-info bean from the fragment
 * arguments, sends its class and course fields to the injected presenter, and fills the chart and
 * two exam-title labels from the JSON reply. The parsed reply is kept in a field so that tapping
 * the enlarge label can pass it to a full-size chart activity. mPresenter must already be injected
 * through initInject before initClassesTrendBitmapRquest runs, because the request goes through
 * it.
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

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.http.RetrofitHelper;
import torbeto.com.mentor.p.bean.ExaminayionLookclassBean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.fragmentc.ExamSingleClassConstract;
import torbeto.com.mentor.p.fragmentp.ExamSingleClassChartPresenter;
import torbeto.com.mentor.u.ClassesTreandBitmapBigActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.view.ExaminationLineView_class;

/**
 * Acts as the presenter's UI callback, and the presenter delivers the chart JSON to
 * getExamSingleClassChartSuccess.
 */
public class ClassesTrendBitmapFragment extends BaseFragment<ExamSingleClassChartPresenter> implements ExamSingleClassConstract.Ui {
    /**
     * Line chart that draws the compared exams of the parsed reply.
     */
    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView_class zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    /**
     * Label that opens the enlarged chart, and it only gets a click listener after a reply parses
     * to a non-null bean.
     */
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;
    private String mType;
    private RetrofitHelper mRetrofitHelper;
    private TeachingInfo.DataBean mDataBean;
    private ExaminayionLookclassBean mExaminayionLookClassBean;
    /**
     * Last parsed chart reply. The click listener reads it when tapped, so a later reply replaces
     * what the enlarged view shows.
     */
    private ExaminayionLookclassBean examinayionLookBean;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend_class;
    }

    @Override
    protected void initEventAndData() {
        // The fragment must be created with an arguments Bundle, because getArguments() is
        // dereferenced without a check.
        Bundle arguments = getArguments();
        mType = arguments.getString("type");
        // If no bean is stored under this key, mDataBean is null and initClassesTrendBitmapRquest
        // sends no request, so the chart stays empty.
        mDataBean = (TeachingInfo.DataBean) arguments.getSerializable("TeachingInfo.DataBean");
        mRetrofitHelper = new RetrofitHelper();
        initClassesTrendBitmapRquest();

    }

    private void initClassesTrendBitmapRquest() {
        // Without a data bean there is nothing to query, and the whole request is skipped quietly.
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
            // The presenter answers asynchronously through getExamSingleClassChartSuccess with the
            // raw JSON string.
            mPresenter.linkExamSingleClassChart(options);
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The superclass inflates the layout, and binding on that view fills the @BindView fields
        // before any callback uses them.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, view);
        return view;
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
    public void getExamSingleClassChartSuccess(String result) {
        // The chart is handed the parsed bean first, and the label and click setup below run only
        // when that bean is non-null.
        examinayionLookBean = GsonUtils.json2Bean(result, ExaminayionLookclassBean.class);
        zhulineTendPass.setExaminationsData(examinayionLookBean);
        if (examinayionLookBean != null) {
            // The size checks keep a short list from failing. With one compared exam only the
            // first title is set, and the second label keeps its layout text.
            if (examinayionLookBean.getCompared().size() > 0) {
                tendpasskaoshiyi.setText(examinayionLookBean.getCompared().get(0).getExamInfoTitle());
            }
            if (examinayionLookBean.getCompared().size() > 1) {
                tendpasskaoshier.setText(examinayionLookBean.getCompared().get(1).getExamInfoTitle() + "");
            }
            // A new listener is set on each successful reply, so the enlarged view always gets the
            // latest bean.
            clickenlargetendPass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (examinayionLookBean != null) {
                        Intent intent_enlarge = new Intent(getContext(), ClassesTreandBitmapBigActivity.class);
                        // The bean travels as an Intent extra, so ExaminayionLookclassBean has to
                        // be Serializable or Parcelable.
                        intent_enlarge.putExtra("examinayionLookBean", examinayionLookBean);
                        startActivity(intent_enlarge);
                    }

                }
            });
        }

    }
}
