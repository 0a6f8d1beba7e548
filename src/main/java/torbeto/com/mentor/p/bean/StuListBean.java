/*
 * Maps body.content, a list of students, each with an id, a name and an evaluation flag read
 * through getters.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/** The students of a lesson with their in-class state. */
public class StuListBean {
    public BodyBean body;

    public static class BodyBean {
        public List<ContentBean> content;

        public static class ContentBean {
            private String stu_id;
            private String stu_name;
            /** 0 excellent, 1 normal, 2 needs attention */
            private int eval_flag;

            public String getStu_id() {
                return stu_id;
            }

            public String getStu_name() {
                return stu_name;
            }

            /**
             * Returns 0 when the reply omits the flag, which reads the same as excellent.
             */
            public int getEval_flag() {
                return eval_flag;
            }
        }
    }
}
