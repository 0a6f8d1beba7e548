/*
 * Binds send-record entries into rows that show the class names, the date part of the creation
 * time and the resource names, each with its own tap action. Tapping the resource text opens a
 * video or image viewer for the record's resources. Tapping the class text opens the study view
 * for those classes. Tapping the expand area shows or hides a detail section inside the same row,
 * and every handler reads from the entry bound to that row.
 */
package torbeto.com.mentor.adpter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.SendRecordBean;
import torbeto.com.mentor.u.ImagsDeatilActivity;
import torbeto.com.mentor.u.LookStudyActivity;
import torbeto.com.mentor.u.VideoPlayerActivity;
import torbeto.com.mentor.utils.SPUtils;

public class SendrecordClassAdapter extends BaseQuickAdapter<SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean>{


    public SendrecordClassAdapter(List<SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean> data) {
        super(R.layout.sendrecord_item_laayout, data);
    }

    @Override
    public int getItemCount() {
        // The row count is the size of the data list alone.
        return mData.size();
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final SendRecordBean.BodyBean.ContentBeanX.ContentBean.ListBean listBean) {
        final TextView classTextView = baseViewHolder.itemView.findViewById(R.id.sendrecord_item_class_TextView);
        LinearLayout openLinearLayout = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_LinearLayout);
        classTextView.setText(listBean.classNames);
        // Keeps the text before the first space, so a value "A B" gives "A"; a value with no space
        // is kept whole.
        String time = listBean.createdate.split(" ")[0];
        TextView text_resource = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_TextView_);
        text_resource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent ;
                // Types "1", "2", "8" and "9" open the video player, and every other type opens
                // the image detail screen.
                if (listBean.type.equals("1") || listBean.type.equals("8") || listBean.type.equals("9") || listBean.type.equals("2"))
                {
                    intent = new Intent(mContext,VideoPlayerActivity.class);
                }else {
                    intent = new Intent(mContext,ImagsDeatilActivity.class);
                }
                intent.putExtra("id",listBean.resourceIds);
                // Sends a single space as collectId and the stored "uid" preference, empty by
                // default, as userId, alongside the resource ids.
                intent.putExtra("collectId"," ");
                intent.putExtra("userId",SPUtils.get(mContext,"uid","").toString());
                mContext.startActivity(intent);
            }
        });
        baseViewHolder.setText(R.id.sendrecord_item_time_TextView, time).setText(R.id.sendrecord_open_TextView_,listBean.resourceNames);
        classTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext,LookStudyActivity.class);
                intent.putExtra("classIds",listBean.classIds);
                intent.putExtra("id",listBean.id);
                // Passes the text now shown, which convert set from classNames.
                intent.putExtra("class",classTextView.getText());
                mContext.startActivity(intent);
            }
        });
        openLinearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Found at tap time through the holder, so it acts on the row the holder currently
                // shows.
                LinearLayout open_LinearLayout = baseViewHolder.itemView.findViewById(R.id.sendrecord_open_);
                // isShown is false if this view or any parent is hidden, and in that case the tap
                // makes the section visible.
                if (open_LinearLayout.isShown())
                {
                    open_LinearLayout.setVisibility(View.GONE);
                }else {
                    open_LinearLayout.setVisibility(View.VISIBLE);
                }
            }
        });

    }
}
