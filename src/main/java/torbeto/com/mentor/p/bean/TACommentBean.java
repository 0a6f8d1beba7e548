package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply listing a teaching action's comments.
 */
public class TACommentBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            /** How many comments the action has in all. */
            public int count;
            public List<ListBean> list;

            public static class ListBean {
                public String id;
                /** The author's uid. */
                public String createBy;
                public String createbyName;
                public String returnbyName;
                public String commentContent;
                /** yyyy-MM-dd HH:mm:ss */
                public String createDate;
            }
        }
    }
}
