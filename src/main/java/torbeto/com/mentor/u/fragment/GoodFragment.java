/*
 * request sends the options to the presenter's youliangChartRequest. The success callback flattens
 * the reply into exam names plus two parallel arrays for the inherited show.
 */
package torbeto.com.mentor.u.fragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import torbeto.com.mentor.p.bean.YouliangCharBean;
import torbeto.com.mentor.utils.GsonUtils;

/***
 * 优秀率趋势: the class's and the grade's excellent rate (the first score band, 优秀) in each exam
 * the class sat.
 */
public class GoodFragment extends PassFragment {

    @Override
    protected void initInject() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected void request(Map<String, String> options) {
        mPresenter.youliangChartRequest(options);
    }

    @Override
    public void examiationsLineRequestSuccess(String info) {
        YouliangCharBean bean = GsonUtils.json2Bean(info, YouliangCharBean.class);
        List<String> exams = new ArrayList<>();
        // A failed parse or missing data gives n = 0, so show gets empty arrays rather than null.
        // With three exams, n = 3 and index i fills slot i of both arrays.
        int n = bean == null || bean.getData() == null ? 0 : bean.getData().size();
        double[] single = new double[n];
        double[] all = new double[n];
        for (int i = 0; i < n; i++) {
            YouliangCharBean.DataEntity d = bean.getData().get(i);
            exams.add(d.getExamName());
            // Only the first point's y of each series is used.
            single[i] = d.getClassSingle().getData().get(0).getY();
            all[i] = d.getClassAll().getData().get(0).getY();
        }
        show(exams, single, all, "优秀率");
    }
}
