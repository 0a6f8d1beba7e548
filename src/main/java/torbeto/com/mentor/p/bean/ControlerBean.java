package torbeto.com.mentor.p.bean;

/**
 * Posted by the cascading picker: the level picked (1 class, 2 subject, 3 unit, 4 detail) and the
 * chosen path's ids joined by commas.
 */
public class ControlerBean {
    public int po;
    public String tree;
}
