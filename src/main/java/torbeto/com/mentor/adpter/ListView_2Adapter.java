/*
 * Builds one list row per child of the volume chapter at index i in the bean, each with the
 * child's name and a GridView of choices. The grid list is an "all" entry for the child plus one
 * entry per grandchild, each encoded as "parent/name/id" and handed to GridViewAdapter. Rows whose
 * position is in the static Constants.check_close_list2 start with the grid hidden. A grid click
 * highlights that cell, resets the cell kept in the static Constants.t_gridview_check2, and passes
 * the cell's tag to the hosting SearchResourceActivity, so mContext must be that activity or the
 * cast throws.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

import torbeto.com.mentor.App.Constants;
import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.Xueduan_2_bean;
import torbeto.com.mentor.u.SearchResourceActivity;

public class ListView_2Adapter extends BaseAdapter {
	private Xueduan_2_bean xueduan_2_bean;

	private int i;
	private Context mContext;
	private ArrayList<ArrayList<HashMap<String, Object>>> mList;

	public ListView_2Adapter(Xueduan_2_bean xue_d_b, int i, Context mContext) {
		this.xueduan_2_bean = xue_d_b;
		this.mContext = mContext;
		this.i = i;

	}

	@Override
	public int getCount() {
		// Row count is the number of children of chapter i; unlike getView there is no null check
		// on the bean here.
		return xueduan_2_bean.getVolumeChapter().get(i).getChildren().size();
	}

	@Override
	public Object getItem(int position) {
		// Returns null, so row data can only be reached through the bean, not through the adapter.
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	/**
	 * Replaced with a new list on each getView call before it is given to that row's
	 * GridViewAdapter, so rows never share a grid list.
	 */
	private ArrayList<String> list_grid;

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = new ViewHolder();
		// A new row is inflated on every call and convertView is ignored, so the holder is only a
		// local grouping of the three views.
		View view = LayoutInflater.from(mContext).inflate(R.layout.listview_item, null, false);
		holder.imageView = (ImageView) view.findViewById(R.id.listview_item_imageview);
		holder.gridView = (GridView) view.findViewById(R.id.listview_item_gridview);
		holder.textview = (TextView) view.findViewById(R.id.text_sub);
		// Linear scan of the shared collapse list; a matching position hides the grid and switches
		// the arrow background.
		for (int i = 0; i < Constants.check_close_list2.size(); i++) {
			if (Constants.check_close_list2.get(i) == position) {
				holder.gridView.setVisibility(View.GONE);
				holder.imageView.setBackgroundResource(R.drawable.xialashang1_w);
			}
		}
		if (xueduan_2_bean != null) {
			if (holder.imageView != null && holder.gridView != null) {
                list_grid = new ArrayList<>();
				// Any lookup failure is printed and swallowed, and the grid still gets whatever
				// entries were added so far. Example: a child named "U1" with id "7" and one
				// grandchild "L1" with id "9" gives "全部/U1/7" and "U1/L1/9".
				try {
					holder.textview.setText(xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getName());
					list_grid.add("全部/" + xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getName() + "/" + xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getId());
					for (int ii = 0; ii < xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getChildren().size(); ii++) {
						list_grid.add(xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getName() + "/" + xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getChildren().get(ii).getName() + "/" + xueduan_2_bean.getVolumeChapter().get(i).getChildren().get(position).getChildren().get(ii).getId());
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			final GridViewAdapter gridViewAdapter = new GridViewAdapter(mContext,list_grid);
			holder.gridView.setAdapter(gridViewAdapter);
			holder.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
				@Override
				public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
					TextView t = (TextView) view.findViewById(R.id.gridview_item_button);
					// The previous cell takes the clicked cell's current colors before the clicked
					// cell turns head_backgorund, so one cell stays highlighted across all rows
					// because the field is static.
					if (Constants.t_gridview_check2 != null) {
						Constants.t_gridview_check2.setTextColor(t.getTextColors());
					}
					t.setTextColor(t.getResources().getColor(R.color.head_backgorund));
					Constants.t_gridview_check2 = t;
					((SearchResourceActivity) mContext).set_bottom_text1(t.getTag().toString());
				}
			});
		}
		return view;
	}

    private class ViewHolder {
        TextView textview;
        ImageView imageView;
        GridView gridView;
    }
}
