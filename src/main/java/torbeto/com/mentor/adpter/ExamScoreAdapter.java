package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ExamScoreListBean;

/**
 * One row per student of an exam's score list: number, score, class rank and its change, grade
 * rank and its change (+ when the student rose since the class's previous exam).
 */
public class ExamScoreAdapter extends BaseQuickAdapter<ExamScoreListBean.DataBean> {

    public ExamScoreAdapter(int layoutResId, List<ExamScoreListBean.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExamScoreListBean.DataBean item) {
        helper.setText(R.id.tv_student_num, item.studentNum)
                .setText(R.id.tv_student_score, String.valueOf(item.studentScore))
                .setText(R.id.tv_class_rank, String.valueOf(item.classRank))
                .setText(R.id.tv_class_rank_change, change(item.classRankChange))
                .setText(R.id.tv_grade_rank, String.valueOf(item.gradeRank))
                .setText(R.id.tv_grade_rank_change, change(item.gradeRankChange));
    }

    private static String change(int places) {
        return places > 0 ? "+" + places : String.valueOf(places);
    }
}
