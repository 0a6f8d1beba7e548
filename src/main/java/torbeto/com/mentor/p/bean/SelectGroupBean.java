/*
 * Holds a headers-and-body message whose parameters carry a teacher id. Its content reports a
 * message, an int msgNum and two lists of groups, memberGroupList and leaderGroupList. Each list
 * entry pairs one group record with a list named min of member records. The member side and the
 * leader side use separate classes that match field for field, so code that handles both must
 * treat them as distinct types. All classes are static and all fields are public.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SelectGroupBean {
    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

    public static class HeadersTeachClassBea {

        public String action;
        public ParamtersTeachClassBea paramters;
        public String ID;
        public String encryptType;
        public String status;
        public String date;
        public String bodyType;

        public static class ParamtersTeachClassBea {

            public Object appKey;
            public String teacherId;
            public String serviceId;
            public String platformKey;
        }
    }

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            /**
             * msgNum is an int, so it reads 0 both when the value is zero and when it was never
             * set.
             */
            public int msgNum;
            public String message;
            public List<MemberGroupListTeachClassBea> memberGroupList;
            public List<LeaderGroupListTeachClassBea> leaderGroupList;

            public static class MemberGroupListTeachClassBea {

                /**
                 * One group record. groupLeaderId and leaderName sit on the group itself, while
                 * leaderFlag appears on each member record in min.
                 */
                public GroupTeachClassBeaX group;
                public List<MinTeachClassBeaX> min;

                public static class GroupTeachClassBeaX {

                    public String updateBy;
                    public String updateDate;
                    public String createBy;
                    public String createDate;
                    public String remarks;
                    public String delFlag;
                    public String groupName;
                    public String groupLeaderId;
                    public String groupId;
                    public String id;
                    public String leaderName;
                }

                /**
                 * Member records identify a person by teacherId, userId and teacherName. Every
                 * field, leaderFlag and acceptType included, is a string, and no fixed set of
                 * values is defined for any of them here.
                 */
                public static class MinTeachClassBeaX {

                    public String updateBy;
                    public String teacherName;
                    public String updateDate;
                    public String delFlag;
                    public String createBy;
                    public String leaderFlag;
                    public String teacherId;
                    public String userId;
                    public String acceptType;
                    public String createDate;
                    public String groupId;
                    public String id;
                    public String remarks;
                }
            }

            public static class LeaderGroupListTeachClassBea {

                /**
                 * Has the same shape as the member-side entry, one group plus its min list, but is
                 * built from the classes without the X suffix.
                 */
                public GroupTeachClassBea group;
                public List<MinTeachClassBea> min;

                public static class GroupTeachClassBea {

                    public String updateBy;
                    public String updateDate;
                    public String createBy;
                    public String createDate;
                    public String remarks;
                    public String delFlag;
                    public String groupName;
                    public String groupLeaderId;
                    public String groupId;
                    public String id;
                    public String leaderName;
                }

                public static class MinTeachClassBea {

                    public String updateBy;
                    public String teacherName;
                    public String updateDate;
                    public String delFlag;
                    public String createBy;
                    public String leaderFlag;
                    public String teacherId;
                    public String userId;
                    public String acceptType;
                    public String createDate;
                    public String groupId;
                    public String id;
                    public String remarks;
                }
            }
        }
    }
}
