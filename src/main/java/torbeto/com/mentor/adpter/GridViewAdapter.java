package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The cells of one row of the search screen's filter popups. Each item is "first/second/id": the
 * cell shows the second part ("全部" cells show "全部") and carries the whole string as its tag,
 * which a tap hands to SearchResourceActivity.set_bottom_text1.
 */
public class GridViewAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> list;

    public GridViewAdapter(Context mContext, ArrayList<String> list) {
        this.mContext = mContext;
        this.list = list == null ? new ArrayList<String>() : list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(torbeto.com.mentor.R.layout.gridview_item, parent, false);
        }
        TextView t = (TextView) convertView.findViewById(torbeto.com.mentor.R.id.gridview_item_button);
        String s = list.get(position);
        String[] parts = s.split("/");
        t.setText(parts[0].equals("全部") ? "全部" : parts[1]);
        t.setTag(s);
        return convertView;
    }
}
