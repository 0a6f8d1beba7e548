/*
 * Lists the attachments of one member's feedback and opens a file when its whole row is tapped.
 * The file type is judged from the last path segment of fileRealName. A jpg or png opens
 * BigImagDeatilActivty with a one-image list. A media extension opens VideoDialogActivity, and
 * anything else shows a toast. Both URLs join the base path with that segment, and both screens
 * start from the static TeachActionContentActivity.activity.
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
import torbeto.com.mentor.p.bean.TAFeedbackDetailBean;
import torbeto.com.mentor.u.BigImagDeatilActivty;
import torbeto.com.mentor.u.TeachActionContentActivity;
import torbeto.com.mentor.u.VideoDialogActivity;
import torbeto.com.mentor.utils.ToastUtil;

/**
 * 附件适配器
 */
public class TActionMemberFujianAdapter extends BaseQuickAdapter<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> {
    private String base = "http://203.0.113.10:8888/resource/prepareLesson/activity/file/";

    public TActionMemberFujianAdapter(int layoutResId, List<TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final TAFeedbackDetailBean.BodyBean.ContentBean.MapListBean.TeachingFileBean teachingFileBean) {
        // The label shows only the text after the last slash, and a name without a slash is shown
        // whole.
        baseViewHolder.setText(R.id.tv_action_fujian, teachingFileBean.fileRealName
                .substring(teachingFileBean.fileRealName.lastIndexOf("/") + 1));

        baseViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same segment becomes the URL tail, so each file is addressed by its bare
                // name under the base path.
                String url = teachingFileBean.fileRealName.substring(teachingFileBean.fileRealName.lastIndexOf("/") + 1);
                if (!TextUtils.isEmpty(url)) {
                    //1.判断文件后缀名是否是图片
                    //2.是： 赋值集合 大图显示
                    //3.否：是视频则播放，其他文件提示用电脑查看
                    if (url.toLowerCase().endsWith("jpg") || url.toLowerCase().endsWith("png")) {
                        // The image viewer takes a list extra, so the single image is wrapped in a
                        // one-element list.
                        List<String> list = new ArrayList<String>();
                        list.add(base + url);
                        showBigImg((ArrayList<String>) list);
                    } else if (url.toLowerCase().matches(".*\\.(mp4|mp3|flv|rmvb|rm)")) {
                        //播放视频
                        playVideo(base + url);
                    } else {
                        ToastUtil.shortShow("请使用电脑查看");
                    }
                }
            }
        });
    }


    private void showBigImg(ArrayList<String> imageList) {
        Intent intent = new Intent(TeachActionContentActivity.activity, BigImagDeatilActivty.class);
        intent.putStringArrayListExtra("readfileList", imageList);
        TeachActionContentActivity.activity.startActivity(intent);
    }

    private void playVideo(String videoUrl) {
        Intent intent = new Intent(TeachActionContentActivity.activity, VideoDialogActivity.class);
        intent.putExtra("url", videoUrl);
        TeachActionContentActivity.activity.startActivity(intent);
    }
}
