/*
 * Loads and shows an exam-score trend chart for one class and course. It reads the class data from
 * the fragment arguments and sends a request through the presenter. The presenter reports back
 * through examiationsLineRequestSuccess or linkFail. A successful reply is parsed into the chart
 * and into two exam-name labels. The parsed bean is kept, so the enlarge click can open
 * Tend_passChartActivity with it; recall lets other code run the request again.
 */
package torbeto.com.mentor.u.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.HashMap;
import java.util.Map;

import torbeto.com.mentor.R;
import torbeto.com.mentor.base.BaseFragment;
import torbeto.com.mentor.p.bean.ExaminationLineBean;
import torbeto.com.mentor.p.bean.TeachingInfo;
import torbeto.com.mentor.p.constract.fragmentc.TrendConstract;
import torbeto.com.mentor.p.fragmentp.TreandFragmentPresenter;
import torbeto.com.mentor.u.Tend_passChartActivity;
import torbeto.com.mentor.utils.GsonUtils;
import torbeto.com.mentor.view.ExaminationLineView;

/***
 * 趋势界面
 */
public class TrendFragment extends BaseFragment<TreandFragmentPresenter> implements TrendConstract.Ui {


    @BindView(R.id.zhuline_tend_pass)
    ExaminationLineView zhulineTendPass;
    @BindView(R.id.tendpasskaoshiyi)
    TextView tendpasskaoshiyi;
    @BindView(R.id.tendpasskaoshier)
    TextView tendpasskaoshier;
    @BindView(R.id.clickenlargetend_pass)
    TextView clickenlargetendPass;
    /**
     * Set from the arguments in initData, or from outside through setmData. initRequest reads four
     * fields from it.
     */
    private TeachingInfo.DataBean mData;
    /**
     * Null until a reply passes every check in examiationsLineRequestSuccess; onClick does nothing
     * while it is null.
     */
    ExaminationLineBean mExaminationLineBean;

    public TeachingInfo.DataBean getmData() {
        return mData;
    }

    public void setmData(TeachingInfo.DataBean mData) {
        this.mData = mData;

    }

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment__trend;
    }

    @Override
    protected void initEventAndData() {
        initData();
        initRequest();
    }

    private void initData() {
        // Reads the Serializable stored under the key "TeachingInfo.DataBean", which the creator
        // of this fragment must have put into its arguments.
        mData = (TeachingInfo.DataBean) getArguments().getSerializable("TeachingInfo.DataBean");
    }


    /***
     * 用来外界调用加载数据
     */
    public void recall() {
        // Runs the request again only when class data is present.
        if (mData != null)
            initRequest();
    }

    private void initRequest() {
        // Sends the school, grade, class and course ids from mData together with a fixed display
        // flag.
        Map<String, String> options = new HashMap<>();
        options.put("schoolId", mData.schoolId);
        options.put("gradeName", mData.gradeName);
        options.put("classId", mData.classId);
        options.put("courseId", mData.courseId);
        options.put("TeachMobileTerminalDisplay", "3");
        mPresenter.examiationsLineRequest(options);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hidLoading() {

    }

    @Override
    public void examiationsLineRequestSuccess(String info) {

        Log.i("brouse", info + "bbb");
        // Each check is a substring test on the raw reply text. Parsing happens only if the text
        // has no no-data message, has no "ret":0, and has the exact success message.
        if (!info.contains("\"message\":\"没有对应的数据\"")) {
            if (!info.contains("\"ret\":0")) {//加载成功
                if (info.contains("\"message\":\"手机端教师均分趋势图获取成功！\"")) {
                    ExaminationLineBean examinationLineBean = GsonUtils.json2Bean(info, ExaminationLineBean.class);
                    zhulineTendPass.setExaminationsData(examinationLineBean);
                    mExaminationLineBean = examinationLineBean;
                    // With one exam, the first label gets its name and the second label is
                    // cleared. With two or more, the second label gets the second name. With none,
                    // both labels keep their earlier text.
                    if (mExaminationLineBean.getData().size() > 0) {
                        tendpasskaoshiyi.setText("" + mExaminationLineBean.getData().get(0).getExamName());
                        tendpasskaoshier.setText("");
                    }
                    if (mExaminationLineBean.getData().size() > 1) {
                        tendpasskaoshier.setText("" + mExaminationLineBean.getData().get(1).getExamName());
                    }

                }
            }
        }
    }

    @Override
    public void linkFail() {
        Log.i("brouse", "lalla");
    }


    @OnClick(R.id.clickenlargetend_pass)
    public void onClick() {
        if (mExaminationLineBean != null) {
            Intent intent_enlarge = new Intent(getContext(), Tend_passChartActivity.class);
            // The whole parsed bean is passed as the "linebean" extra, so the enlarged chart shows
            // the same data.
            intent_enlarge.putExtra("linebean", mExaminationLineBean);
            startActivity(intent_enlarge);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds this fragment's fields and the click handler to the root view made by the base
        // class.
        ButterKnife.bind(this, rootView);
        return rootView;
    }
}
