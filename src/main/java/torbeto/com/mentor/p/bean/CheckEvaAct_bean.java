/*
 * Holds the parsed evaluation lookup reply, read as body.content.result. ContentBean, ResultBean
 * and the two row types are declared directly under the outer class rather than inside one
 * another, but the JSON path still runs body, content, result, then the two lists. Fields are
 * private with getters only.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/** Reply of zhpj_chakanpinjia: the selection it answers for (dqChoose) and each student's result. */
public class CheckEvaAct_bean {
    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public static class BodyBean {
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }
    }

    public static class ContentBean {
        /**
         * state is kept as a String and is not interpreted here; the caller decides what counts as
         * success.
         */
        private String state;
        private ResultBean result;

        public String getState() {
            return state;
        }

        public ResultBean getResult() {
            return result;
        }
    }

    public static class ResultBean {
        private List<DqChooseBean> dqChoose;
        /**
         * dqChoose is a list even though it describes one selection. stuList has one row per
         * student, and either list is null when missing from the reply.
         */
        private List<StuListBean> stuList;

        public List<DqChooseBean> getDqChoose() {
            return dqChoose;
        }

        public List<StuListBean> getStuList() {
            return stuList;
        }
    }

    public static class DqChooseBean {
        private String grade_name;
        private String class_name;
        private String class_id;
        private String term;
        private String course_name;
        private String evaluate_name;

        public String getGrade_name() {
            return grade_name;
        }

        public String getClass_name() {
            return class_name;
        }

        public String getClass_id() {
            return class_id;
        }

        public String getTerm() {
            return term;
        }

        public String getCourse_name() {
            return course_name;
        }

        public String getEvaluate_name() {
            return evaluate_name;
        }
    }

    public static class StuListBean {
        private String stu_name;
        /**
         * level and score are both Strings, so they are shown as sent, and any arithmetic on them
         * needs parsing first.
         */
        private String level;
        private String score;

        public String getStu_name() {
            return stu_name;
        }

        public String getLevel() {
            return level;
        }

        public String getScore() {
            return score;
        }
    }
}
