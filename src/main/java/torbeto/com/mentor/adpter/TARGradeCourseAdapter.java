/*
 * Lists course names as options. After setting a row's text, the adapter passes the same text view
 * to SelectUtil.showSingleSelected with the row's layout position and the key "xueke", and that
 * call styles the view.
 */
package torbeto.com.mentor.adpter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TAGradeBean;
import torbeto.com.mentor.utils.SelectUtil;

public class TARGradeCourseAdapter extends BaseQuickAdapter<TAGradeBean.BodyBean.ContentBean.CourseBean> {

    public TARGradeCourseAdapter(int layoutResId, List<TAGradeBean.BodyBean.ContentBean.CourseBean> data) {
        super(layoutResId,data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAGradeBean.BodyBean.ContentBean.CourseBean courseBean) {
        baseViewHolder.setText(R.id.tv_action_release_select,courseBean.name);
        View convertView = baseViewHolder.getConvertView();
        // Looks up the same view that setText just filled, so that it can be handed to SelectUtil.
        TextView tv_item_group= (TextView) convertView.findViewById(R.id.tv_action_release_select);
        // The same call as in the type list, except for the key string; the type list passes
        // "xueduan" instead.
        SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(),tv_item_group,"xueke");
    }
}
