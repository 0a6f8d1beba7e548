package torbeto.com.mentor.p.bean;

/** A student's evaluation for one lesson: the teacher's words and the in-class state. */
public class EvaluationBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String state;
            public String content;
            /** 0 excellent, 1 normal, 2 needs attention */
            public int eval_flag;
        }
    }
}
