package torbeto.com.mentor.p.bean;

/**
 * 发布活动: what the release steps fill in, shared by the steps of one release.
 */
public class TNewActionBean {
    private static TNewActionBean instance;

    public String name;
    public String groupId;
    public String xueduan;
    public String xueke;
    public String content;

    public static TNewActionBean getInstance() {
        if (instance == null) {
            instance = new TNewActionBean();
        }
        return instance;
    }

    /** A new release starts empty. */
    public static void clear() {
        instance = null;
    }
}
