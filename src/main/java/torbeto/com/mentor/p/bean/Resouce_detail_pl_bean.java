/*
 * Reaches the comments through getBody, getContent and getComments; each comment gives its id, the
 * commenter's name and the text, with no setters.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of the gateway call res_findUserComments: a resource's comments.
 */
public class Resouce_detail_pl_bean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * Null if the reply omits the list, so a caller checks before iterating.
             */
            private List<CommentsBean> comments;

            public List<CommentsBean> getComments() {
                return comments;
            }

            public static class CommentsBean {

                private String id;
                private String user_name;
                private String content;

                /**
                 * Here getContent returns the comment's text, not a ContentBean as the outer
                 * getContent does.
                 */
                public String getContent() {
                    return content;
                }

                public String getId() {
                    return id;
                }

                public String getUser_name() {
                    return user_name;
                }
            }
        }
    }
}
