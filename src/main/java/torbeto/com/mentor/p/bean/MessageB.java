package torbeto.com.mentor.p.bean;

/**
 * The notices of the home tab.
 */
public class MessageB {

    public static class MsglistBean {
        public String msTitle;

        public MsglistBean(String msTitle) {
            this.msTitle = msTitle;
        }
    }
}
