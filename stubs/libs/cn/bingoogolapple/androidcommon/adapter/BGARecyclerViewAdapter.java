/* Stand-in for BGAAdapter's BGARecyclerViewAdapter: only the members this app calls (one-argument setItemChildListener, setData). */
package cn.bingoogolapple.androidcommon.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class BGARecyclerViewAdapter<M> extends RecyclerView.Adapter<BGARecyclerViewAdapter.Holder> {
    protected Context mContext;
    private List<M> mDatas = new ArrayList<>();
    final RecyclerView mRecyclerView;
    private final int mItemLayoutId;
    BGAOnRVItemClickListener mItemClick;
    BGAOnRVItemLongClickListener mItemLongClick;
    BGAOnItemChildClickListener mChildClick;
    BGAOnItemChildLongClickListener mChildLongClick;

    static final class Holder extends RecyclerView.ViewHolder {
        final BGAViewHolderHelper helper;

        Holder(View itemView, BGAViewHolderHelper helper) {
            super(itemView);
            this.helper = helper;
        }
    }

    public BGARecyclerViewAdapter(RecyclerView recyclerView, int itemLayoutId) {
        mRecyclerView = recyclerView;
        mContext = recyclerView.getContext();
        mItemLayoutId = itemLayoutId;
    }

    /** Called once for each new row, to register its child views with the helper. */
    public void setItemChildListener(BGAViewHolderHelper helper) {
    }

    protected abstract void fillData(BGAViewHolderHelper helper, int position, M model);

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mItemLayoutId, parent, false);
        final BGAViewHolderHelper helper = new BGAViewHolderHelper(this, view);
        final Holder holder = new Holder(view, helper);
        helper.mHolder = holder;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClick != null) mItemClick.onRVItemClick(mRecyclerView, v, holder.getAdapterPosition());
            }
        });
        view.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return mItemLongClick != null && mItemLongClick.onRVItemLongClick(mRecyclerView, v, holder.getAdapterPosition());
            }
        });
        setItemChildListener(helper);
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        fillData(holder.helper, position, mDatas.get(position));
    }

    public List<M> getData() {
        return mDatas;
    }

    /** Shows this list itself (not a copy); null shows nothing. */
    public void setData(List<M> data) {
        // A null list swaps in a fresh empty list here, whereas BGAAdapter's setData clears the
        // list it already holds, so in this stub a list taken earlier from getData keeps its rows.
        mDatas = data == null ? new ArrayList<M>() : data;
        notifyDataSetChanged();
    }

    public void addMoreData(List<M> data) {
        if (data == null || data.isEmpty()) return;
        int start = mDatas.size();
        mDatas.addAll(data);
        notifyItemRangeInserted(start, data.size());
    }

    public void setOnRVItemClickListener(BGAOnRVItemClickListener l) {
        mItemClick = l;
    }

    public void setOnRVItemLongClickListener(BGAOnRVItemLongClickListener l) {
        mItemLongClick = l;
    }

    public void setOnItemChildClickListener(BGAOnItemChildClickListener l) {
        mChildClick = l;
    }

    public void setOnItemChildLongClickListener(BGAOnItemChildLongClickListener l) {
        mChildLongClick = l;
    }
}
