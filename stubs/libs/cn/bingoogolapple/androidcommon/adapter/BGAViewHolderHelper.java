/* Stand-in for BGAAdapter's BGAViewHolderHelper: only the members this app calls. */
package cn.bingoogolapple.androidcommon.adapter;

import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

public class BGAViewHolderHelper implements View.OnClickListener, View.OnLongClickListener {
    private final BGARecyclerViewAdapter<?> mAdapter;
    private final View mConvertView;
    private final SparseArray<View> mViews = new SparseArray<>();
    RecyclerView.ViewHolder mHolder;

    BGAViewHolderHelper(BGARecyclerViewAdapter<?> adapter, View convertView) {
        mAdapter = adapter;
        mConvertView = convertView;
    }

    public View getConvertView() {
        return mConvertView;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View v = mViews.get(viewId);
        if (v == null) {
            v = mConvertView.findViewById(viewId);
            mViews.put(viewId, v);
        }
        return (T) v;
    }

    public BGAViewHolderHelper setText(int viewId, CharSequence text) {
        ((TextView) getView(viewId)).setText(text);
        return this;
    }

    public BGAViewHolderHelper setTextColor(int viewId, int color) {
        ((TextView) getView(viewId)).setTextColor(color);
        return this;
    }

    /** Clicks on this child go to the adapter's BGAOnItemChildClickListener. */
    public void setItemChildClickListener(int viewId) {
        getView(viewId).setOnClickListener(this);
    }

    /** Long clicks on this child go to the adapter's BGAOnItemChildLongClickListener. */
    public void setItemChildLongClickListener(int viewId) {
        getView(viewId).setOnLongClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (mAdapter.mChildClick != null) {
            mAdapter.mChildClick.onItemChildClick(mAdapter.mRecyclerView, v, mHolder.getAdapterPosition());
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return mAdapter.mChildLongClick != null
                && mAdapter.mChildLongClick.onItemChildLongClick(mAdapter.mRecyclerView, v, mHolder.getAdapterPosition());
    }
}
