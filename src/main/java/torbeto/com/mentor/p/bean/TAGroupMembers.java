/*
 * Holds the group-settings reply: body, then content with a message, the group's id and name, and
 * its member list.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 群组设置: a group's name and its members.
 */
public class TAGroupMembers {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            public String groupId;
            public String groupName;
            public List<MemberListBean> memberList;

            public static class MemberListBean {
                public String teacherId;
                public String teacherName;
                /**
                 * leaderFlag is a String here, while TActionDetailInfoBean's member entries hold
                 * leaderFlag as an int.
                 */
                public String leaderFlag;
            }
        }
    }
}
