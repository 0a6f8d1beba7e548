/*
 * Shows a student's answer images in a list, each with a mark badge, and reports taps by position.
 * With type 1, each image is fetched as a bitmap from its URL and shown. It is then written as a
 * JPEG into an MdjTeach folder on external storage, and that path is stored back into the bean.
 * With any other type, the image is loaded from the stored local path. getSolutionImgBeans hands
 * back the same list, so a caller can pick up the local paths after a type 1 pass.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.forward.androids.utils.LogUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StuTaskDetailSolutionImgBean;

public class StuTaskDetailsSolutionAdapter2 extends RecyclerView.Adapter<StuTaskDetailsSolutionAdapter2.AnswImgViewHolder> {

    private ArrayList<StuTaskDetailSolutionImgBean> mData;

    private Context context;


    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    private OnItemClickListener mListener;

    public StuTaskDetailsSolutionAdapter2(Context context,ArrayList<StuTaskDetailSolutionImgBean> retList,int type) {
        this.mData = retList;
        this.context = context;
        // type 1 means fetch from the URL and save; any other value means load the saved local
        // file.
        this.type = type;
    }
    @Override
    @NonNull
    public StuTaskDetailsSolutionAdapter2.AnswImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.stutaskdetial_ques_solution_item
                ,parent, false);
        StuTaskDetailsSolutionAdapter2.AnswImgViewHolder viewHolder = new AnswImgViewHolder(view);
        return viewHolder;
    }
    private int type;
    @Override
    public void onBindViewHolder(@NonNull final AnswImgViewHolder holder, final int position) {
       // Holders are kept out of recycling, so the SimpleTarget callback, which writes straight
       // into holder.answerImg, lands on the row it was started for.
       holder.setIsRecyclable(false);
       if(type == 1)
       {
           // Every type 1 bind fetches and saves again, making a new file each time, since no
           // existing local path is checked.
           Glide.with(context).load(mData.get(position).getImgUrl()).asBitmap().error(R.drawable.loadimgerror).into(new SimpleTarget<Bitmap>() {
               @Override
               public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                   //将下载完成的图片复制并保存
                  holder.answerImg.setImageBitmap(resource);
                  // The position captured at bind time picks which bean receives the saved path.
                  SavaImage(resource, Environment.getExternalStorageDirectory().getPath()+"/MdjTeach",position);
               }
           });
       }else {
           //前面已经下载了直接加载
           Glide.with(context).load(mData.get(position).getImgLocalPath()).error(R.drawable.loadimgerror).into(holder.answerImg);
       }

        // isMark true shows the badge and false hides it, which also clears a badge shown for an
        // earlier bind.
        if(mData.get(position).isMark())
        {
            holder.isMarkTv.setVisibility(View.VISIBLE);
        }else {
            holder.isMarkTv.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mListener!=null) {
                    // Reports the position captured at bind time.
                    mListener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }



    /**
     * AnswImgViewHolder
     */
    class AnswImgViewHolder  extends RecyclerView.ViewHolder{

        ImageView answerImg;
        TextView isMarkTv;

        public AnswImgViewHolder(View itemView) {
            super(itemView);
            answerImg = itemView.findViewById(R.id.stutaskdetail_solution_img);
            isMarkTv = itemView.findViewById(R.id.stutaskdetail_solution_checked_img);

        }

    }

    /**
     * 保存图片并修改数据的本地路径
     * @param bitmap
     * @param path
     * @param position
     */

    private void SavaImage(Bitmap bitmap, String path, int position) {
        File file = new File(path);
        // mkdir creates only the last folder, so the storage root above it must already exist.
        if(!file.exists())
            file.mkdir();

        // Named from the current time in milliseconds, so 1500 gives "1500.jpg".
        File fileName = new File(file, System.currentTimeMillis() + ".jpg");
        FileOutputStream fileOutputStream = null;
        try {
            fileOutputStream = new FileOutputStream(fileName);
            // Bitmap.CompressFormat CompressFormat.JPEG 指定压缩后的格式，80 压缩后的图片质量.原始图片为 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, fileOutputStream);
            // The local path is set only after compress returns, so if opening or writing the file
            // throws, the bean keeps its old path.
            mData.get(position).setImgLocalPath(fileName.getAbsolutePath());
            LogUtil.e(fileName.getAbsolutePath()+"==");
            fileOutputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the adapter's own list, not a copy, including any local paths SavaImage wrote.
     */
    public ArrayList<StuTaskDetailSolutionImgBean> getSolutionImgBeans() {
        return mData;
    }

    //回调接口 数据的监听
    public interface OnItemClickListener{
        /**
         * item项点击事件
         * @param position
         */
        void onItemClick(int position);
    }

}
