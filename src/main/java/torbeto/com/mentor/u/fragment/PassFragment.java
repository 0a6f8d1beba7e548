/*
 * Draws the pass rate trend of a class against its grade. initEventAndData finds the chart and
 * text views, takes the class data from the arguments and calls recall, which asks
 * TreandFragmentPresenter for the trend; the presenter answers in examiationsLineRequestSuccess or
 * linkFail. Sending and drawing are split into request and show, both protected, so a subclass can
 * send other options or show another rate through the same path.
 */
package torbeto.com.mentor.u.fragment;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.bean.TendChart_bean;
import torbeto.com.mentor.p.constract.fragmentc.TrendConstract;
import torbeto.com.mentor.p.fragmentp.TreandFragmentPresenter;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.view.ExaminationLineView;

/***
 * 及格率趋势: the class's (blue) and the grade's (orange) pass rate in each exam the class sat,
 * with the figures below the chart.
 */
public class PassFragment extends BaseFragment<TreandFragmentPresenter> implements TrendConstract.Ui {

    protected ExaminationLineView chart;
    protected TextView values;
    /**
     * Identifies the school, grade, class and course; without it recall sends nothing. The
     * argument read in initEventAndData overrides any value given earlier through setmData.
     */
    private TeachingInfo.DataBean mData;

    public void setmData(TeachingInfo.DataBean mData) {
        this.mData = mData;
    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rate_trend;
    }

    @Override
    protected void initEventAndData() {
        chart = (ExaminationLineView) getView().findViewById(R.id.rate_chart);
        values = (TextView) getView().findViewById(R.id.rate_values);
        mData = (TeachingInfo.DataBean) getArguments().getSerializable("TeachingInfo.DataBean");
        recall();
    }

    /***
     * 用来外界调用加载数据
     */
    public void recall() {
        // With no data, recall does nothing, so it can be called before the class is known.
        if (mData != null) {
            Map<String, String> options = new HashMap<>();
            options.put("schoolId", mData.schoolId);
            options.put("gradeName", mData.gradeName);
            options.put("classId", mData.classId);
            options.put("courseId", mData.courseId);
            options.put("TeachMobileTerminalDisplay", "3");
            request(options);
        }
    }

    protected void request(Map<String, String> options) {
        mPresenter.tendChartRequest(options);
    }

    @Override
    public void examiationsLineRequestSuccess(String info) {
        TendChart_bean bean = GsonUtils.json2Bean(info, TendChart_bean.class);
        List<String> exams = new ArrayList<>();
        // A reply that does not parse or has no data gives zero exams, so empty lines go to the
        // chart and the text says there is no data.
        int n = bean == null || bean.getData() == null ? 0 : bean.getData().size();
        double[] single = new double[n];
        double[] all = new double[n];
        for (int i = 0; i < n; i++) {
            TendChart_bean.DataEntity d = bean.getData().get(i);
            exams.add(d.getExamName());
            // The class's and the grade's pass y values go to the same index as the exam name, so
            // both lines and the names stay aligned.
            single[i] = d.getClassSingle().getPass().getY();
            all[i] = d.getClassAll().getPass().getY();
        }
        show(exams, single, all, "及格率");
    }

    protected void show(List<String> exams, double[] single, double[] all, String rate) {
        chart.setLines(exams, single, all);
        // describe gets the unit and the two labels, which here are 本班及格率 and 年级及格率.
        values.setText(exams.isEmpty() ? "没有对应的数据" : chart.describe("%", "本班" + rate, "年级" + rate));
    }

    @Override
    public void linkFail() {
        // A failed request only replaces the figures text; the chart keeps what it drew before.
        values.setText("网络异常");
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }
}
