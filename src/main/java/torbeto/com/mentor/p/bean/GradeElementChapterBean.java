/*
 * Wraps one list of ElementandChapterBean entries so that a volume's elements move between screens
 * as a single object.
 */
package torbeto.com.mentor.p.bean;

import java.util.ArrayList;

/**
 * The elements of one volume (册别).
 */
public class GradeElementChapterBean {
    public ArrayList<ElementandChapterBean> elementandChapterBeanArrayList;

    /**
     * Keeps the given list itself, not a copy.
     */
    public GradeElementChapterBean(ArrayList<ElementandChapterBean> elementandChapterBeanArrayList) {
        this.elementandChapterBeanArrayList = elementandChapterBeanArrayList;
    }
}
