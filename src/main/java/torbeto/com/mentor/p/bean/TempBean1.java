/*
 * Groups a list of ChapterBean entries under an element id, a name and a pid, all set by the
 * constructor.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class TempBean1 {
    public List<ChapterBean> chapterBeanList;
    public String elementId;
    public String elementName;
    public String pid;

    public TempBean1(List<ChapterBean> chapterBeanList, String elementId, String elementName, String pid) {
        this.chapterBeanList = chapterBeanList;
        this.elementId = elementId;
        this.elementName = elementName;
        this.pid = pid;
    }

    /**
     * Returns only elementName, so any text display of this object shows that name, or null when
     * it is unset.
     */
    @Override
    public String toString() {
        return elementName;
    }
}
