/* Stand-in for ExpandableRecyclerAdapter's AbstractExpandableAdapterItem: only the members this app's SubjectItem calls or implements. */
package com.zaihuishou.expandablerecycleradapter.viewholder;

import android.view.View;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

public abstract class AbstractExpandableAdapterItem {
    private ExpandableListItem mItem;

    public abstract int getLayoutResId();

    public abstract void onBindViews(View root);

    public abstract void onSetViews();

    public abstract void onExpansionToggled(boolean expanded);

    /** Binds the row to its model, which must be an ExpandableListItem for getExpandableListItem(). */
    public void onUpdateViews(Object model, int position) {
        mItem = model instanceof ExpandableListItem ? (ExpandableListItem) model : null;
    }

    public ExpandableListItem getExpandableListItem() {
        return mItem;
    }

    /** Flips the model's expanded state and tells onExpansionToggled. */
    public void doExpandOrUnexpand() {
        if (mItem == null) return;
        mItem.setExpanded(!mItem.isExpanded());
        onExpansionToggled(mItem.isExpanded());
    }
}
