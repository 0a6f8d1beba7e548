package torbeto.com.mentor.adpter;

import android.support.v7.widget.RecyclerView;

import cn.bingoogolapple.androidcommon.adapter.BGARecyclerViewAdapter;
import cn.bingoogolapple.androidcommon.adapter.BGAViewHolderHelper;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.AllResource_bean;

/**
 * One row per public resource: its format's icon, name, school, author, upload day, size, views
 * (R.id.look, inside the clickable body) and collects. A tap on the body goes to the fragment's
 * onItemChildClick.
 */
public class AllResourceAdapter extends BGARecyclerViewAdapter<AllResource_bean.BodyBean.ContentBean.DataBean.ListBean> {

    public AllResourceAdapter(RecyclerView recyclerView) {
        super(recyclerView, R.layout.item_all_resource);
    }

    @Override
    public void setItemChildListener(BGAViewHolderHelper helper) {
        helper.setItemChildClickListener(R.id.item_resource_body);
    }

    /**
     * The public list's rows have no swipe menu, so no row is ever left open; the lists call this
     * when a drag starts.
     */
    public void closeOpenedSwipeItemLayoutWithAnim() {
    }

    @Override
    protected void fillData(BGAViewHolderHelper helper, int position, AllResource_bean.BodyBean.ContentBean.DataBean.ListBean bean) {
        // "country//province//city//school//author": the school is the fourth part.
        String[] area = bean.getAreaNames() == null ? new String[0] : bean.getAreaNames().split("//");
        String date = bean.getCreateDate() == null ? "" : bean.getCreateDate().split(" ")[0];
        helper.setText(R.id.item_resource_title, bean.getTitle())
                .setText(R.id.item_resource_school, area.length > 3 ? area[3] : "")
                .setText(R.id.item_resource_author, bean.getCreateUser())
                .setText(R.id.item_resource_time, date)
                .setText(R.id.item_resource_size, bean.getMr3())
                .setText(R.id.look, "" + (bean.getStatistic() == null ? 0 : bean.getStatistic().getBrowse()))
                .setText(R.id.item_resource_collect, "" + (bean.getStatistic() == null ? 0 : bean.getStatistic().getCollect()));
        helper.getView(R.id.item_resource_icon).setBackgroundResource(icon(bean.getObjId()));
    }

    private static int icon(String objId) {
        switch (objId == null ? "" : objId) {
            case "1":
                return R.drawable.shipin_;
            case "2":
                return R.drawable.yinpin;
            case "3":
                return R.drawable.tupian;
            case "4":
                return R.drawable.pdf;
            case "5":
                return R.drawable.ppt;
            case "6":
                return R.drawable.word;
            case "7":
                return R.drawable.excel;
            case "8":
            case "9":
                return R.drawable.shipin;
            default:
                return R.drawable.qita;
        }
    }
}
