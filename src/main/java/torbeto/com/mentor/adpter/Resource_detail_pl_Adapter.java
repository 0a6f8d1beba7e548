/*
 * Feeds a ListView with the comments of a resource detail reply, one row per comment showing its
 * author name and text. The comment list is pulled out of the nested reply once, in the
 * constructor. No setter replaces it, so a new reply needs a new adapter.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;
import torbeto.com.mentor.p.bean.Resouce_detail_pl_bean;

/**
 * The older detail screen's comment list: one row per comment, in the reply's order, showing its
 * author and text.
 */
public class Resource_detail_pl_Adapter extends BaseAdapter {
    private Context mContext;
    private List<Resouce_detail_pl_bean.BodyBean.ContentBean.CommentsBean> list;

    public Resource_detail_pl_Adapter(Context mContext, Resouce_detail_pl_bean bean) {
        this.mContext = mContext;
        // Any missing link in the reply, from the bean down to its comments, gives an empty list,
        // so a failed or empty reply draws no rows instead of failing in getCount.
        list = bean == null || bean.getBody() == null || bean.getBody().getContent() == null
                || bean.getBody().getContent().getComments() == null
                ? new ArrayList<Resouce_detail_pl_bean.BodyBean.ContentBean.CommentsBean>()
                : bean.getBody().getContent().getComments();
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
        // A recycled row is refilled with both fields, so no earlier comment's text remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_resource_detail_pl, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.item_pl_name)).setText(list.get(position).getUser_name());
        ((TextView) convertView.findViewById(R.id.item_pl_content)).setText(list.get(position).getContent());
        return convertView;
    }
}
