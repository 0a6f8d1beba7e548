/*
 * Public-field holder for a comment list reply, read as body.content.comments; VideoPlayerPrsenter
 * hands content to the view only after the gateway state check.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply listing a resource's comments.
 */
public class CommentsBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public List<CommentsBeanData> comments;

            /**
             * Each row keeps its own id plus the resource id and user id it belongs to.
             */
            public static class CommentsBeanData {
                public String id;
                public String resource_id;
                public String frontuser_id;
                public String user_name;
                public String reply_user_name;
                public String content;
                /** yyyy-MM-dd HH:mm:ss */
                public String createtime;
            }
        }
    }
}
