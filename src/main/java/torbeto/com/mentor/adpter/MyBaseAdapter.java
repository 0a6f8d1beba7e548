/*
 * Base for list adapters over a List: a null list counts as zero rows, getItem indexes the list
 * directly, item ids equal positions, and subclasses supply getView. The list is held by
 * reference, so changes to it show after notifyDataSetChanged.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class MyBaseAdapter<T> extends BaseAdapter {

	public List<T> mAdapterDatas;
	public Context mContext;


	public MyBaseAdapter(Context context, List<T> datas){
		mContext = context;
		mAdapterDatas = datas;
	}


	@Override
	public int getCount() {
		return mAdapterDatas==null ? 0: mAdapterDatas.size();
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount there is no null guard, so this throws when the list is null.
		return mAdapterDatas.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public abstract View getView(int i, View convertView, ViewGroup viewGroup);
}
