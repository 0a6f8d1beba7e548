/* Stand-in for BGAAdapter's BGAOnRVItemLongClickListener: a long click on a row of a BGARecyclerViewAdapter. */
package cn.bingoogolapple.androidcommon.adapter;

import android.view.View;
import android.view.ViewGroup;

public interface BGAOnRVItemLongClickListener {
    boolean onRVItemLongClick(ViewGroup parent, View itemView, int position);
}
