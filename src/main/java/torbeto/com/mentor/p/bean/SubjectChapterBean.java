/*
 * Models one node of the chapter tree that is both filled from data and changed by the screen.
 * Setters set its id, parent id, level and names, and the view flags for expanded, first, last and
 * selected. Children sit in childBeans, which gives a recursive tree. pName, type, subjectName,
 * classIds, frist, last and isSelect have setters but no getters.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * One node of the chapter tree as the pickers show it: status "1" grade, "2" subject, "3" chapter,
 * "4" node; whether it is expanded or selected; its children.
 */
public class SubjectChapterBean {

    /**
     * Public and set through setSelect, but no getter exists, so readers use the field directly.
     */
    public boolean isSelect;
    /**
     * Read by isExpading and set by setExpading; false when the node is created.
     */
    private boolean expading;
    private boolean frist;
    private boolean last;
    private String status;
    private String id;
    private String pId;
    private String pName;
    private String type;
    private String subjectName;
    private String name;
    private String classIds;
    /**
     * Null until setChildBeans is called, so code that walks the tree checks it before iterating.
     */
    private List<SubjectChapterBean> childBeans;

    public boolean isExpading() {
        return expading;
    }

    public void setExpading(boolean expading) {
        this.expading = expading;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setFrist(boolean frist) {
        this.frist = frist;
    }

    public void setLast(boolean last) {
        this.last = last;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getpId() {
        return pId;
    }

    public void setpId(String pId) {
        this.pId = pId;
    }

    public void setpName(String pName) {
        this.pName = pName;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassIds(String classIds) {
        this.classIds = classIds;
    }

    public List<SubjectChapterBean> getChildBeans() {
        return childBeans;
    }

    /**
     * Stores the given list itself, so later changes to that list show in the tree.
     */
    public void setChildBeans(List<SubjectChapterBean> childBeans) {
        this.childBeans = childBeans;
    }
}
