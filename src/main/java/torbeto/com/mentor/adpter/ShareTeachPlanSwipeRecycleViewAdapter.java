/*
 * Shows shared teaching plans in swipe-to-reveal rows with delete and share buttons, and keeps at
 * most one row open. Every open or start-open event first closes the rows held in mOpenedSil, then
 * an opened row is added, so the list holds only that one row; a close event removes it. Button
 * taps go through the base adapter's child-click mechanism, so the owning screen handles delete
 * and share. Each row shows the plan name, a colored source label and the author.
 */
package torbeto.com.mentor.adpter;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;
import cn.bingoogolapple.swipeitemlayout.BGASwipeItemLayout;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ShareTeachPlanBean;

public class ShareTeachPlanSwipeRecycleViewAdapter extends BGARecyclerViewAdapter<ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea>
{
    //实现滑动多个item项的时候,保证其他的项能够自己回退收起;
    private List<BGASwipeItemLayout> mOpenedSil;

    /**
     * The open-row list starts empty for each adapter.
     */
    public ShareTeachPlanSwipeRecycleViewAdapter(RecyclerView rvRecycleview) {
        super(rvRecycleview, R.layout.item_shareteachplan_swip);
        mOpenedSil = new ArrayList<>();
    }

    @Override
    public void  setItemChildListener(BGAViewHolderHelper viewHolderHelper)
    {
        //实现滑动多个item项的时候,保证其他的项能够自己回退收起;
        BGASwipeItemLayout swipeItemLayout = viewHolderHelper.getView(R.id.sil_item_swipe_root);
        swipeItemLayout.setDelegate(new BGASwipeItemLayout.BGASwipeItemLayoutDelegate() {
            @Override
            public void onBGASwipeItemLayoutOpened(BGASwipeItemLayout swipeItemLayout) {
                // Closing the others before adding leaves this row as the list's only entry.
                closeOpenedSwipeItemLayoutWithAnim();
                mOpenedSil.add(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutClosed(BGASwipeItemLayout swipeItemLayout) {
                // Removing a row that is not in the list does nothing, as when
                // closeOpenedSwipeItemLayoutWithAnim has already cleared it.
                mOpenedSil.remove(swipeItemLayout);
            }

            @Override
            public void onBGASwipeItemLayoutStartOpen(BGASwipeItemLayout swipeItemLayout) {
                // Other rows start folding as soon as a drag begins, before this row is fully
                // open.
                closeOpenedSwipeItemLayoutWithAnim();
            }
        });
        //侧滑删除
        viewHolderHelper.setItemChildClickListener(R.id.tv_item_swipe_delete);
        //分享
        viewHolderHelper.setItemChildClickListener(R.id.tv_item_click_swipe_share);
    }

    /**
     * 关闭所有侧滑展开的项
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
        for (BGASwipeItemLayout sil : mOpenedSil) {
            sil.closeWithAnim();
        }
        // The list is emptied right after the close calls, without waiting for the closed
        // callbacks.
        mOpenedSil.clear();
    }




    @Override
    protected void fillData(BGAViewHolderHelper viewHolderHelper, int position, ShareTeachPlanBean.BodyTeachClassBea.ContentTeachClassBea.SharePLlistTeachClassBea sharePLlistTeachClassBea) {
            String from;
            // TextUtils.equals takes null without failing, so a null type falls to the orange
            // favorite label; only "1" gets the green shared label.
            if (TextUtils.equals(sharePLlistTeachClassBea.type, "1")) {
                viewHolderHelper.setTextColor(R.id.tv_item_from, Color.parseColor("#5FCD5F"));
                from=" 共享";
            } else {
                viewHolderHelper.setTextColor(R.id.tv_item_from, Color.parseColor("#FCA800"));
                from=" 收藏";
            }
            // from already starts with a space, so the source reads "来源 :  共享" with two spaces
            // after the colon.
            viewHolderHelper.setText(R.id.tv_item_name, "名称 : " + sharePLlistTeachClassBea.name)
                    .setText(R.id.tv_item_from,"来源 : " + from)
                    .setText(R.id.tv_item_author,"作者 : "+sharePLlistTeachClassBea.tname);
    }

}
