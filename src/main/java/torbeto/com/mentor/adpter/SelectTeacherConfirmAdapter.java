/*
 * Shows each chosen teacher's teacherName in a text cell of the confirm layout, with no click
 * handling; the list is bound as given.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectTeacherCrewBean;

/**
 * The chosen teachers, one name a cell, read-only.
 */
public class SelectTeacherConfirmAdapter extends BaseQuickAdapter<SelectTeacherCrewBean.DataBean> {

    public SelectTeacherConfirmAdapter(List<SelectTeacherCrewBean.DataBean> data) {
        super(R.layout.send_confirm_student_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SelectTeacherCrewBean.DataBean s) {
        // Only the name is drawn; the bean's other fields are not read.
        baseViewHolder.setText(R.id.select_confirm_TextView, s.teacherName);
    }
}
