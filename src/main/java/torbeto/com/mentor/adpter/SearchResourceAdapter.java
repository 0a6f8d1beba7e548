/*
 * Feeds a ListView with plain text rows, one per string of the list it was given. That list must
 * not be null, since getCount reads its size. The list is held as given, so a caller that changes
 * it refreshes the view itself.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import torbeto.com.mentor.R;

/**
 * The left-hand list of the search screen's filter popups: one name a row (study levels, or
 * volumes), row 0 being "全部".
 */
public class SearchResourceAdapter extends BaseAdapter {
    private ArrayList<String> list;
    private Context mContext;

    public SearchResourceAdapter(ArrayList<String> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;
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
        // A recycled row is reused and only its text is replaced.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_search_left, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_search_left_text)).setText(list.get(position));
        return convertView;
    }
}
