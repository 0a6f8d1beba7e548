/*
 * Lists type names as options. Each row's text is set first, then SelectUtil.showSingleSelected
 * styles that same text view from the row's layout position under the key "xueduan".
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

public class TARGradeTypeAdapter extends BaseQuickAdapter<TAGradeBean.BodyBean.ContentBean.TypeBean> {

    public TARGradeTypeAdapter(int layoutResId, List<TAGradeBean.BodyBean.ContentBean.TypeBean> data) {
        super(layoutResId,data);
    }


    @Override
    protected void convert(BaseViewHolder baseViewHolder, TAGradeBean.BodyBean.ContentBean.TypeBean typeBean) {
        baseViewHolder.setText(R.id.tv_action_release_select,typeBean.name);
        View convertView = baseViewHolder.getConvertView();
        TextView tv_item_group= (TextView) convertView.findViewById(R.id.tv_action_release_select);
        // The same call as in the course list, except for the key string; the course list passes
        // "xueke" instead.
        SelectUtil.showSingleSelected(baseViewHolder.getLayoutPosition(),tv_item_group,"xueduan");
    }

}
