/*
 * Lists the groups the user leads, as body, then content, then leaderGroupList. Each entry wraps a
 * group identified by id and labelled by groupName.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 发布活动_我管理的群组
 */
public class TAGroupManagerBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public List<LeaderGroupListBean> leaderGroupList;

            public static class LeaderGroupListBean {
                /**
                 * The group sits one level inside each list entry, not on the entry itself.
                 */
                public GroupBean group;

                public static class GroupBean {
                    public String id;
                    public String groupName;
                }
            }
        }
    }
}
