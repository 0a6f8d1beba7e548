/*
 * Binds the public lesson-plan list into swipeable rows and keeps at most one row swiped open.
 * When any row opens or starts to open, every row recorded as open is first closed with animation.
 * mOpenedSil is that record, kept up to date by the swipe callbacks. Taps on the collect button go
 * to the adapter's item-child click listener, and fillData writes the texts and the star icon from
 * one bean.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TeachPlanLibBean;

/**
 * The public library's rows. Each swipes open to a collect button (ll_item_collect), which reads
 * "已收藏" once the teacher holds the plan (type 1).
 */
public class TeachPlanLibAdapter extends BGARecyclerViewAdapter<TeachPlanLibBean.BodyTeachClassBea.ContentTeachClassBea.PageTeachClassBea.ListTeachClassBea> {
    /**
     * The rows that are open now; emptied whenever they are closed together.
     */
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>();

    public TeachPlanLibAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_teachplanlib);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // The others close before this row is recorded, so the record ends up holding just
                // this row.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        // Registers the collect button, so its clicks reach the item-child click listener rather
        // than being handled here.
        viewHolderHelper.setItemChildClickListener(R.id.ll_item_collect);
    }

    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // Emptied here as well as in the closed callback, so the record is empty at once.
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, TeachPlanLibBean.BodyTeachClassBea.ContentTeachClassBea.PageTeachClassBea.ListTeachClassBea bean) {
        // Keeps the first ten characters of the publish time. A null value shows empty, and a
        // non-null string must hold at least ten characters.
        String date = bean.public_date == null ? "" : bean.public_date.substring(0, 10);
        viewHolderHelper.setText(R.id.tv_item_name, bean.name)
                .setText(R.id.tv_item_author, "作者 : " + (bean.teacher == null ? "" : bean.teacher.tname))
                .setText(R.id.tv_item_subject, "科目 : " + bean.subject)
                .setText(R.id.tv_item_time, "公开时间 : " + date)
                .setText(R.id.tv_item_click, "浏览 " + bean.click_num + "  收藏 " + bean.collect_num)
                .setText(R.id.tv_item_collect, bean.type == 1 ? "已收藏" : "收藏");
        viewHolderHelper.<android.widget.ImageView>getView(R.id.iv_item_collect)
                .setImageResource(bean.type == 1 ? R.drawable.xingxing12 : R.drawable.xingxing11);
    }
}
