/*
 * Lists attachment names for an activity, accepting either of two file bean types, and opens an
 * attachment when its name is tapped. A TeachingFileBean gets a click handler on its name label.
 * If the item has a non-empty image list, the tap opens BigImagDeatilActivty. A media extension
 * starts VideoDialogActivity with a URL built from the base path and the file name, and anything
 * else shows a short toast. A TeachingFileListBean only has its name shown. Both screens are
 * started from the static TeachActionContentActivity.activity, which must be set before any tap.
 */
package torbeto.com.mentor.adpter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.TActionDetailInfoBean;
import torbeto.com.mentor.u.BigImagDeatilActivty;
import torbeto.com.mentor.u.TeachActionContentActivity;
import torbeto.com.mentor.u.VideoDialogActivity;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 用于展示附件适配器
 */
public class TActionFujianAdapter extends BaseQuickAdapter<Object> {
    private List<Object> data;
    /**
     * Prefix joined to fileName to form the media URL.
     */
    private String base = "http://203.0.113.10:8888/resource/prepareLesson/activity/file/";

    public TActionFujianAdapter(int layoutResId, List<Object> data) {
        super(layoutResId, data);
        this.data = data;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.MapListBean.TeachingFileBean) {
            final TActionDetailInfoBean.BodyBean.ContentBean.MapListBean.TeachingFileBean teachingFileBean = (TActionDetailInfoBean.BodyBean.ContentBean.MapListBean.TeachingFileBean) o;
            // Only the part after the last slash is shown, so "a/b/c.pdf" shows "c.pdf". With no
            // slash, lastIndexOf returns -1 and the whole name is kept.
            baseViewHolder.setText(R.id.tv_action_fujian, teachingFileBean.fileName.substring(teachingFileBean.fileName.lastIndexOf("/") + 1));
            baseViewHolder.itemView.findViewById(R.id.tv_action_fujian).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //判断缩略图url是否存在 存在则大图显示
                    ArrayList<String> imgList = (ArrayList<String>) teachingFileBean.imgList;
                    // The image list takes priority: if it has entries, the viewer opens and the
                    // file extension is never checked.
                    if (imgList != null && imgList.size() > 0) {
                        //加载图片
                        showBigImg(imgList);
                    } else {
                        //判断原文件是否为视频
                        String s = teachingFileBean.fileRealName.toLowerCase();
                        if (s.endsWith(".mp4") || s.endsWith(".mp3") || s.endsWith(".flv") || s.endsWith(".rmvb") || s.endsWith(".rm")) {
                            //播放视频
                            String url = base + teachingFileBean.fileName;
                            if (!TextUtils.isEmpty(url)) {
                                playVideo(url);
                            }
                        } else {
                            ToastUtil.shortShow("请使用电脑查看");
                        }
                    }
                }
            });
        } else if (o instanceof TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) {
            TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean actionNewFileBean = (TActionDetailInfoBean.BodyBean.ContentBean.TeachingFileListBean) o;
            if (actionNewFileBean != null) {
                baseViewHolder.setText(R.id.tv_action_fujian, actionNewFileBean.fileName.substring(actionNewFileBean.fileName.lastIndexOf("/") + 1));
            }
        }
    }

    /**
     * The URL travels under the "url" extra.
     */
    private void playVideo(String videoUrl) {
        Intent intent = new Intent(TeachActionContentActivity.activity, VideoDialogActivity.class);
        intent.putExtra("url", videoUrl);
        TeachActionContentActivity.activity.startActivity(intent);
    }

    /**
     * The image URLs travel under the "readfileList" extra.
     */
    private void showBigImg(ArrayList<String> imageList) {
        Intent intent = new Intent(TeachActionContentActivity.activity, BigImagDeatilActivty.class);
        intent.putStringArrayListExtra("readfileList", imageList);
        TeachActionContentActivity.activity.startActivity(intent);
    }
}
