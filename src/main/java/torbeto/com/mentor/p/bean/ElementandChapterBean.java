package torbeto.com.mentor.p.bean;

import java.util.ArrayList;

/**
 * One element (章) of a volume with its chapters, in TempBean1List.get(0).
 */
public class ElementandChapterBean {
    public ArrayList<TempBean1> TempBean1List;
    public String elementId;
    public String elementName;
    public String pId;

    public ElementandChapterBean(ArrayList<TempBean1> TempBean1List, String elementId, String elementName, String pId) {
        this.TempBean1List = TempBean1List;
        this.elementId = elementId;
        this.elementName = elementName;
        this.pId = pId;
    }
}
