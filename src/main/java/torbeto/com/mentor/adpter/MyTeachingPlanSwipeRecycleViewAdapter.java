/*
 * Binds teaching plans to swipeable rows with delete, public and share actions, keeping at most
 * one row open. Opening or starting to open a row closes every row tracked in mOpenedSil first; a
 * closed row is dropped from it. Action taps are registered as item-child clicks for the host to
 * handle. fillData shows name, subject, the date part of create_date and a public toggle label.
 */
package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.MyTeachPlanBean;
import torbeto.com.mentor.utils.L;

public class MyTeachingPlanSwipeRecycleViewAdapter extends BGARecyclerViewAdapter<MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea> {
    private List<BGASwipeItemLayout> mOpenedSil = new ArrayList<>(); // 当前已打开的侧滑项

    public MyTeachingPlanSwipeRecycleViewAdapter(RecyclerView rvRecycleview) {
        super(rvRecycleview, R.layout.item_swip);

    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper viewHolderHelper) {
        // Set once per view holder rather than per bind, so the delegate stays attached as the
        // holder is recycled.
        BGASwipeItemLayout swipeItemLayout = (BGASwipeItemLayout) viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                closeOpenedSwipeItemLayoutWithAnim(); // 打开新的一项时先关闭之前已打开的
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // 开始打开时，关闭已经打开的
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });

        viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_public);
        viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_share);
    }

    /**
     * 关闭已经打开的侧滑项
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // Cleared after the loop so none of the rows just closed stays listed.
        mOpenedSil.clear();
    }

    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, MyTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.MyPLlistTeachClassBea myPLlistTeachClassBea) {
        // The first 10 characters, e.g. "yyyy-MM-dd" from a longer timestamp; a shorter
        // create_date makes substring throw.
        String date = myPLlistTeachClassBea.create_date.substring(0, 10);
        viewHolderHelper.setText(R.id.tv_item_name, "名称 : " + myPLlistTeachClassBea.name)
                .setText(R.id.tv_item_subject, "科目 : " + myPLlistTeachClassBea.subject)
                .setText(R.id.tv_item_time, "完成时间 : " + date)
                .setText(R.id.tv_item_swipe_public, myPLlistTeachClassBea.publicFlg.equals("1") ? "取消公开" : "公开");
        L.e ( "=================================" + myPLlistTeachClassBea.publicFlg );
    }
}
