/*
 * Binds a popup row from either a course-type bean or a course bean, writing the bean's name into
 * tv_pop_action_linked.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TACourseBean;

public class PopActionLinkedAdapter extends BaseQuickAdapter {

    public PopActionLinkedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        if (o instanceof  TACourseBean.BodyBean.ContentBean.TypeBean){
            TACourseBean.BodyBean.ContentBean.TypeBean typeBean = (TACourseBean.BodyBean.ContentBean.TypeBean) o;
            baseViewHolder.setText(R.id.tv_pop_action_linked,typeBean.name);
        }else {
            TACourseBean.BodyBean.ContentBean.CourseBean courseBean = (TACourseBean.BodyBean.ContentBean.CourseBean) o;
            baseViewHolder.setText(R.id.tv_pop_action_linked,courseBean.name);
        }

    }
}
