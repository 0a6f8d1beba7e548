/*
 * Binds a list of image addresses, one cell each, and loads every address into the cell's image
 * view through GlideImageLoader.
 */
package torbeto.com.mentor.adpter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.componet.GlideImageLoader;

/**
 * The thumbnails of an image or document resource's pages, one address each.
 */
public class VideoImgDetailAdapter extends BaseQuickAdapter<String> {

    public VideoImgDetailAdapter(List<String> data) {
        super(R.layout.item_video_img_detail, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String url) {
        GlideImageLoader.load(mContext, url, (ImageView) helper.getView(R.id.item_video_img));
    }
}
