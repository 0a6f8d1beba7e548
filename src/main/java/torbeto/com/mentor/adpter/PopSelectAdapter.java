/*
 * Binds each row of a selection popup to pop_select_item, showing the name of whichever level of
 * the grade tree the element belongs to: class, subject, unit or detail. The element type is
 * checked at bind time, so one adapter instance can show any of the four levels, even mixed in one
 * list.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SelectStuGradeBean;

public class PopSelectAdapter extends BaseQuickAdapter<Object> {

    /**
     * The row layout is fixed here; only the data list comes from the caller.
     */
    public PopSelectAdapter(List<Object> data) {
        super(R.layout.pop_select_item, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object s) {
        if (s instanceof SelectStuGradeBean.ChildrenClassBean){
            SelectStuGradeBean.ChildrenClassBean childrenClassBean = (SelectStuGradeBean.ChildrenClassBean) s;
            baseViewHolder.setText(R.id.pop_select_item_TextView,childrenClassBean.name);
        }else if (s instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean){
            SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean subjectBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean) s;
            baseViewHolder.setText(R.id.pop_select_item_TextView,subjectBean.name);
        }else if (s instanceof SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean){
            SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean childrenUnitBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean) s;
            baseViewHolder.setText(R.id.pop_select_item_TextView,childrenUnitBean.name);
        }else {
            SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean childrenDeatailBean = (SelectStuGradeBean.ChildrenClassBean.ChildrenSubjectBean.ChildrenUnitBean.ChildrenDeatailBean) s;
            baseViewHolder.setText(R.id.pop_select_item_TextView,childrenDeatailBean.name);
        }

    }
}
