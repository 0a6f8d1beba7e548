/*
 * Holds one plan at body, then content, then plan, beside a message. contentHtml carries the
 * plan's body as HTML, and tname and subject label who wrote it and for which subject.
 */
package torbeto.com.mentor.p.bean;

/**
 * Reply of pl_findPlanDetail: one lesson plan.
 */
public class TeachPlanCheckBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public String message;
            public PlanBean plan;

            public static class PlanBean {
                public String id;
                public String name;
                public String tname;
                public String subject;
                /**
                 * create_date keeps its underscore, unlike createDate in the other beans; keep
                 * this spelling as is.
                 */
                public String create_date;
                public String contentHtml;
                /** Attachment file names, comma-separated. */
                public String fileName;
            }
        }
    }
}
