/*
 * Drives a two-level list in which tapping a child moves a single selection mark to it and hands
 * the choice to the subclass. The subclass supplies each group's child list, both labels, and the
 * selected flag stored on each child bean. This base class keeps only the positions of the marked
 * child, paints rows from the flag and calls picked. getGroupView adds no click listener and hides
 * the arrow icon, so groups act as headers.
 */
package torbeto.com.mentor.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import torbeto.com.mentor.R;

/**
 * A panel of the lesson-plan library: groups and their children, one child selected at a time.
 * The stage panel (TeachPlanSchoolExpandableAdapter) and the chapter panel
 * (TeachPlanGradeExpandableAdapter) say what a group's children are, how they are named and
 * marked, and what picking one posts.
 */
public abstract class TeachPlanExpandableAdapter<G, C> extends BaseExpandableListAdapter {

    protected Context mContext;
    /**
     * Public and not final; a null passed to the constructor becomes an empty list, so
     * getGroupCount returns 0.
     */
    public List<G> mlist;
    /** The selected child's group and child positions; -1 when none. */
    public int preParentPosition = -1, preitemPosition = -1;

    protected TeachPlanExpandableAdapter(Context context, List<G> list) {
        mContext = context;
        mlist = list == null ? new ArrayList<G>() : list;
    }

    protected abstract List<C> children(G group);

    protected abstract String groupName(G group);

    protected abstract String childName(C child);

    protected abstract boolean isSelected(C child);

    protected abstract void setSelected(C child, boolean selected);

    /** Tells the library screen that this child of this group was picked. */
    protected abstract void picked(G group, C child);

    @Override
    public int getGroupCount() {
        return mlist.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each count asks the subclass for the child list again, so it follows changes to the
        // beans on the next redraw.
        return children(mlist.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mlist.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return children(mlist.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions and repeat across groups, which is why hasStableIds returns
        // false.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teachplanlib_selectsubject, parent, false);
            // Hidden only when first inflated; recycled group views also come from this method, so
            // the arrow stays hidden.
            convertView.findViewById(R.id.iv_item_arrow).setVisibility(View.GONE);
        }
        ((TextView) convertView.findViewById(R.id.tv_item_subject)).setText(groupName(mlist.get(groupPosition)));
        return convertView;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_teachplanlib_selectversion, parent, false);
        }
        final G group = mlist.get(groupPosition);
        final C child = children(group).get(childPosition);
        TextView tv = (TextView) convertView.findViewById(R.id.tv_item_version);
        tv.setText(childName(child));
        // The color comes from the bean's flag, not from the stored positions.
        tv.setTextColor(mContext.getResources().getColor(isSelected(child) ? R.color.colorPrimary : R.color.balck));
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both positions are -1 until the first pick. After that they must still index the
                // current mlist, because the previous child is found and unmarked by position.
                if (preParentPosition != -1 && preitemPosition != -1) {
                    setSelected(children(mlist.get(preParentPosition)).get(preitemPosition), false);
                }
                setSelected(child, true);
                preParentPosition = groupPosition;
                preitemPosition = childPosition;
                // The mark moves and the list repaints before picked passes on the choice.
                notifyDataSetChanged();
                picked(group, child);
            }
        });
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
