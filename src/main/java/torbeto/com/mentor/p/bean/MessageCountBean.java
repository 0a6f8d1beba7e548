/*
 * Carries body.content with a message, the unread count msgNum and msgList, which has one entry
 * per pending group invitation.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 群组邀请消息: the unread count (pl_getMsgNum) and the pending invitations.
 */
public class MessageCountBean {
    public BodyTeachClassBea body;

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public String message;
            /**
             * An int, so it stays 0 when the reply leaves it out.
             */
            public int msgNum;
            public List<MsgListTeachClassBea> msgList;

            /**
             * Each invitation names its group by id and name, and its leader by name only.
             */
            public static class MsgListTeachClassBea {

                public String id;
                public String group_id;
                public String group_name;
                public String leader_name;
                public String create_date;
            }
        }
    }
}
