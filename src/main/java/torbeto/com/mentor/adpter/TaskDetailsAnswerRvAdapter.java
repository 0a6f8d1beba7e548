/*
 * Shows answer images from a list of URL strings, loading each with Glide and reporting taps by
 * position. The listener is read at bind time, so setOnItemClickListener must be called before
 * rows are bound for their images to respond to taps.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import torbeto.com.mentor.R;

public class TaskDetailsAnswerRvAdapter extends RecyclerView.Adapter<TaskDetailsAnswerRvAdapter.AnswerRvViewHolder> {

    /**
     * The caller's list is kept as passed, and getItemCount reads its size, so any change to the
     * list needs a RecyclerView notify call.
     */
    private ArrayList<String> datas;
    private Context mContext;
    private LayoutInflater inflater;
    public TaskDetailsAnswerRvAdapter.ItemClickListener mListener;

    public TaskDetailsAnswerRvAdapter(Context mContext, ArrayList<String> datas) {
        this.mContext = mContext;
        this.datas = datas;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public AnswerRvViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.taskdetails_answerrv_item, parent, false);
        TaskDetailsAnswerRvAdapter.AnswerRvViewHolder answerRvViewHolder = new TaskDetailsAnswerRvAdapter.AnswerRvViewHolder(view);
        return answerRvViewHolder;
    }


    @Override
    public void onBindViewHolder(TaskDetailsAnswerRvAdapter.AnswerRvViewHolder holder, final int position) {

        // Loads the URL at this position, and a failed load shows loadimgerror.
        Glide.with(mContext).load(datas.get(position)).
                error(R.drawable.loadimgerror).into(holder.imageView);

        // With no listener, no click handler is attached. With one, a tap reports the position
        // captured when the row was bound.
        if (mListener != null) {
            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mListener.onItemClick(position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public void setOnItemClickListener(TaskDetailsAnswerRvAdapter.ItemClickListener listener) {
        this.mListener = listener;
    }

    /**
     * Receives the adapter position of the tapped image.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    class AnswerRvViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public AnswerRvViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.taskdetails_answerrv_item_img);
        }
    }

}
