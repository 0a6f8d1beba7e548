/*
 * Shows each student's name on a background chosen by studentSex: the yuan_bule drawable for 男 and
 * yuan_red for any other value.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StudentConditionBean;

public class StudentConditionAdapter extends BaseQuickAdapter<StudentConditionBean.ItemsStudentConditionBean> {


    public StudentConditionAdapter(List<StudentConditionBean.ItemsStudentConditionBean> studentInfoList) {
        super(R.layout.item_studentcondition, studentInfoList);


    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, StudentConditionBean.ItemsStudentConditionBean bean) {
        // equals is called on studentSex itself, so a bean with a null studentSex throws here.
        // Every value other than 男, including an empty string, gets the red background.
        if (bean.studentSex.equals("男")) {
            baseViewHolder.setBackgroundRes(R.id.tv_name, R.drawable.yuan_bule);
        } else {
            baseViewHolder.setBackgroundRes(R.id.tv_name, R.drawable.yuan_red);
        }
        baseViewHolder.setText(R.id.tv_name, bean.studentName);

    }


}
