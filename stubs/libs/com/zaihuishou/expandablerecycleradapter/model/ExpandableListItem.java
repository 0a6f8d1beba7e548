/* Stand-in for ExpandableRecyclerAdapter's ExpandableListItem: the model of a row that can be expanded. */
package com.zaihuishou.expandablerecycleradapter.model;

public interface ExpandableListItem {
    boolean isExpanded();

    void setExpanded(boolean expanded);
}
