package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply listing the students of a class given a mission, each with their marking state.
 */
public class ReadMissionBean {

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

            private List<ResultBean> result;

            public List<ResultBean> getResult() {
                return result;
            }

            public static class ResultBean {
                private String stuId;
                private String stuName;
                /** 0 while the student has handed nothing in. */
                private int judgestate;

                public String getStuId() {
                    return stuId;
                }

                public String getStuName() {
                    return stuName;
                }

                public int getJudgestate() {
                    return judgestate;
                }
            }
        }
    }
}
