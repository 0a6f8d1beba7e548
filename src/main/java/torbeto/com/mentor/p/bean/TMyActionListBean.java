/*
 * Has the same shape as the joined-actions list, but covers actions the user started, so entries
 * carry no creator name.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 我发起的活动
 */
public class TMyActionListBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            /**
             * The reply gives count apart from list, and nothing here ties count to the list's
             * size.
             */
            public int count;
            public List<ListBean> list;

            public static class ListBean {
                public String id;
                public String activityName;
                public String groupName;
                public String createDate;
                public int memberNum;
                public int submitNum;
            }
        }
    }
}
