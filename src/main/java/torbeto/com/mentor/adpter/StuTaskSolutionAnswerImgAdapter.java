/*
 * Lists answer images, loading each bean's local path with Glide, and marks at most one row as
 * selected by showing its frame image. The selected index lives in seleted and changes only
 * through setSeleted, which redraws every row. A click only reports the bound position to the
 * registered listener, so the caller decides whether to call setSeleted. The adapter keeps the
 * caller's list object itself, so the caller must notify the adapter after changing that list.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.StuTaskDetailSolutionImgBean;

public class StuTaskSolutionAnswerImgAdapter extends RecyclerView.Adapter<StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder> {
    private Context context;
    private List<StuTaskDetailSolutionImgBean> mData;
    /**
     * -1 matches no adapter position, so at first no row shows the frame.
     */
    private int seleted = -1;
    private StuTaskSolutionAnswerImgAdapter.OnItemClickListener mListener;


    public StuTaskSolutionAnswerImgAdapter(List<StuTaskDetailSolutionImgBean> data, Context context) {
        this.context = context;
        this.mData = data;
    }

    /**
     * Any int is accepted, and a value outside 0..size-1 leaves every row unselected.
     * notifyDataSetChanged rebinds all rows, so the previously selected row also loses its frame.
     */
    public void setSeleted(int seleted) {
        this.seleted = seleted;
        notifyDataSetChanged();
    }

    class AnswerImgViewHolder extends RecyclerView.ViewHolder {
        ImageView anwerImg;
        ImageView frameImg;

        public AnswerImgViewHolder(View itemView) {
            super(itemView);
            anwerImg = (ImageView) itemView.findViewById(R.id.stutasksolutionimg_rv_item_img);
            frameImg = (ImageView) itemView.findViewById(R.id.stutasksolutionimg_rv_item_frame);
        }
    }

    @NonNull
    @Override
    public StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.stutasksolution_answerimg_rv_item, parent, false);
        StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder viewHolder =
                new StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final @NonNull StuTaskSolutionAnswerImgAdapter.AnswerImgViewHolder holder, final int position) {
        // If the image fails to load, Glide shows the loadimgerror drawable in its place.
        Glide.with(context).load(mData.get(position).getImgLocalPath()).error(R.drawable.loadimgerror).into(holder.anwerImg);
        // Both branches set the selected state and the frame visibility, because a recycled holder
        // may still carry the other state.
        if (seleted == position) {
            holder.itemView.setSelected(true);

            holder.frameImg.setVisibility(View.VISIBLE);

        } else {
            holder.itemView.setSelected(false);
            holder.frameImg.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind and captures this bind's position. Clicks do
        // nothing while no listener is registered.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mListener != null) {
                    mListener.onItemClick(position);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(StuTaskSolutionAnswerImgAdapter.OnItemClickListener listener) {
        this.mListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
