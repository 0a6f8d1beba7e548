/*
 * Shows one row per screen-list entry, putting only the entry's file name into the row's text
 * view; the row layout comes from the caller.
 */
package torbeto.com.mentor.adpter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.ScreenListBean;

public class ClassRecordKTSLAdapter extends BaseQuickAdapter<ScreenListBean.BodyBean.ContentBean> {

    public ClassRecordKTSLAdapter(int layoutResId, List<ScreenListBean.BodyBean.ContentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, ScreenListBean.BodyBean.ContentBean item) {
        baseViewHolder.setText(R.id.item_ktsl_video,item.getFilename());
    }
}
