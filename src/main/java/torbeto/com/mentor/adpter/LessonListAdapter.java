/*
 * Binds weekly timetable cells. Null entries are allowed and show as blank cells with no
 * background.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.LessonListBean;

public class LessonListAdapter extends BaseQuickAdapter<LessonListBean.BodyBean.ContentBean.WeekDayBean> {
    public LessonListAdapter(int layoutResId, List<LessonListBean.BodyBean.ContentBean.WeekDayBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LessonListBean.BodyBean.ContentBean.WeekDayBean weekDayBean) {

        if (weekDayBean!=null){
            baseViewHolder.setText(R.id.item_lessonlist_subject,weekDayBean.subject);

            // startTime must contain a space and a colon. "X 08:30:00" splits into
            // ["X","08:30:00"], and cutting at the last colon yields "08:30".
            String[] split = weekDayBean.startTime.split(" ");
            String time = split[1].substring(0, split[1].lastIndexOf(":"));
            baseViewHolder.setText(R.id.item_lessonlist_time,time);
            baseViewHolder.setBackgroundRes(R.id.item_lessonlist_bg, R.drawable.big_c);

        }else {
            // Recycled views may still show another lesson, so blank cells clear both texts, and
            // background 0 removes the drawable.
            baseViewHolder.setText(R.id.item_lessonlist_subject,"");
            baseViewHolder.setText(R.id.item_lessonlist_time,"");
            baseViewHolder.setBackgroundRes(R.id.item_lessonlist_bg, 0);

        }


    }
}
