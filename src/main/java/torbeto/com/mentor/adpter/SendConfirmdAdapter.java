/*
 * Shows the chosen students as a read-only list, writing each student's name into one text view of
 * the confirm item layout, with no click handling or state of its own.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectStudentBean;

public class SendConfirmdAdapter extends BaseQuickAdapter<SelectStudentBean.DataBean>{


    public SendConfirmdAdapter(List<SelectStudentBean.DataBean> data) {
        super(R.layout.send_confirm_student_item, data);
    }


    @Override
    protected void convert(final BaseViewHolder baseViewHolder, SelectStudentBean.DataBean s) {
        baseViewHolder.setText(R.id.select_confirm_TextView,s.stuName);
    }
}
