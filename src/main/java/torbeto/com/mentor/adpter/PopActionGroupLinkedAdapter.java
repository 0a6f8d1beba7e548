/*
 * Binds one row of a popup list whose items may be area, school or teacher beans from three search
 * results, and writes each item's display name into tv_item_group. For area and school rows, the
 * row's layout position, the TextView and a key ("area" or "school") go to
 * SelectUtil.showSingleSelected. Teacher rows go through SelectUtil.showMultSelected with no key.
 * The adapter keeps no selection state of its own.
 */
package torbeto.com.mentor.adpter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SearchTeacherAreaBean;
import torbeto.com.mentor.p.bean.SearchTeacherSchoolBean;
import torbeto.com.mentor.p.bean.SearchTeacherBean;
import torbeto.com.mentor.utils.SelectUtil;

public class PopActionGroupLinkedAdapter extends BaseQuickAdapter {

    /**
     * Takes an untyped list; each element is expected to be one of the three nested bean types
     * checked in convert.
     */
    public PopActionGroupLinkedAdapter(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {

        // An item matching none of the three types binds nothing, so a recycled row keeps the text
        // it last showed.
        if (o instanceof SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea) {
            SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea areaBean = (SearchTeacherAreaBean.BodyTeachClassBea.ContentTeachClassBea.AreaListTeachClassBea) o;
            baseViewHolder.setText(R.id.tv_item_group,areaBean.name);

            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);

            // The layout position is read at bind time and passed to SelectUtil as the row's
            // identity, together with the already-filled TextView.
            int layoutPosition = baseViewHolder.getLayoutPosition();
            SelectUtil.showSingleSelected(layoutPosition,tv_item_group,"area");

        } else if (o instanceof SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea) {
            SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea schoolBean = (SearchTeacherSchoolBean.BodyTeachClassBea.ContentTeachClassBea.SchoolListTeachClassBea) o;
            baseViewHolder.setText(R.id.tv_item_group,schoolBean.school_name);
            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);

            int layoutPosition = baseViewHolder.getLayoutPosition();
            SelectUtil.showSingleSelected(layoutPosition,tv_item_group,"school");




        }else if(o instanceof SearchTeacherBean.BodyTeachClassBea.ContentTeachClassBea.TeacherListTeachClassBea){
            SearchTeacherBean.BodyTeachClassBea.ContentTeachClassBea.TeacherListTeachClassBea teacherBean = (SearchTeacherBean.BodyTeachClassBea.ContentTeachClassBea.TeacherListTeachClassBea) o;
            baseViewHolder.setText(R.id.tv_item_group,teacherBean.name);
            TextView tv_item_group = (TextView) baseViewHolder.getConvertView().findViewById(R.id.tv_item_group);
            int layoutPosition = baseViewHolder.getLayoutPosition();
            SelectUtil.showMultSelected(layoutPosition,tv_item_group);

        }

    }
}
