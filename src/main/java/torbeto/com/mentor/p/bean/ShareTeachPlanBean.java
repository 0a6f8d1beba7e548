package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of pl_findCollectSharePlan: the plans the teacher collected or was shared.
 */
public class ShareTeachPlanBean {

    public BodyTeachClassBea body;

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public List<SharePLlistTeachClassBea> sharePLlist;

            public static class SharePLlistTeachClassBea {

                /** The entry's own id (deleting it drops the plan from this list only). */
                public String id;
                public String planId;
                public String name;
                /** "1" shared by a colleague, "2" collected. */
                public String type;
                /** The plan's author. */
                public String tname;
            }
        }
    }
}
