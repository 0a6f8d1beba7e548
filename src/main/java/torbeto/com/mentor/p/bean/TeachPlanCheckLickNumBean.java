package torbeto.com.mentor.p.bean;

/**
 * Reply of pl_clickNum: the plan's click count after this opening.
 */
public class TeachPlanCheckLickNumBean {

    public BodyBean body;

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {
            public String message;
            public int clickNum;
        }
    }
}
