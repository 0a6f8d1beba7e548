/*
 * Nests the plans as body.content.myPLlist, each entry giving a plan's id, name, subject, creation
 * date and public flag, all as public Strings.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of pl_findMyPlan: the teacher's own lesson plans.
 */
public class MyTeachPlanBean {

    public BodyTeachClassBea body;

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public List<MyPLlistTeachClassBea> myPLlist;

            public static class MyPLlistTeachClassBea {

                public String id;
                public String name;
                public String subject;
                /**
                 * Keeps the reply's text; nothing here parses it as a date.
                 */
                public String create_date;
                /** "1" public, "0" not. */
                public String publicFlg;
            }
        }
    }
}
