package torbeto.com.mentor.p.bean;

/**
 * One uploaded attachment: the name the server stored it under.
 */
public class MissionAttachBean {
    public String newfilename;
}
