/*
 * Pairs a subject's name and id with a list of TempBean, and keeps the expanded state that the
 * expandable list reads through isExpanded and sets through setExpanded.
 */
package torbeto.com.mentor.p.bean;

import com.zaihuishou.expandablerecycleradapter.model.ExpandableListItem;

import java.util.ArrayList;

/**
 * One subject of a study level with its versions, in TempBeanList.get(0).
 */
public class SubjectandVersionBean implements ExpandableListItem {
    public String subjectName;
    public String subjectId;
    public ArrayList<TempBean> TempBeanList;
    /**
     * Starts false, so each subject shows collapsed until setExpanded(true) is called.
     */
    private boolean mExpanded;

    /**
     * Keeps the given list itself, not a copy.
     */
    public SubjectandVersionBean(String subjectName, String subjectId, ArrayList<TempBean> TempBeanList) {
        this.subjectName = subjectName;
        this.subjectId = subjectId;
        this.TempBeanList = TempBeanList;
    }

    @Override
    public boolean isExpanded() {
        return mExpanded;
    }

    @Override
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
    }
}
