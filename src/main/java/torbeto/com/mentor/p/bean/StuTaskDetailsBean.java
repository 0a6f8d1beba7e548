/*
 * Maps the reply as body.content, then result for the student, then listHc, whose body holds the
 * answers. The outer levels use getters while the inner result and body use public fields, so both
 * styles of access meet on one path. Within each body, typeBodys groups the objective answers by
 * type. answerImgs, solutionFen and solutionFenList carry the subjective part.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * A student's answers to a mission (gateway studentQuesDetails): the objective answers by question
 * type, each right ("y") or wrong ("n"), and the subjective answer's pictures and scores.
 */
public class StuTaskDetailsBean {

    private BodyBeanX body;

    public BodyBeanX getBody() {
        return body;
    }

    public static class BodyBeanX {

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            public String status;
            public ResultBean result;

            public static class ResultBean {

                public String id;
                public String stuName;
                /**
                 * The total score is a String, so any arithmetic needs parsing first.
                 */
                public String score;
                public List<ListHcBean> listHc;

                public static class ListHcBean {

                    public BodyBean body;

                    public static class BodyBean {

                        public List<TypeBodysBean> typeBodys;
                        /**
                         * One string per answer picture.
                         */
                        public List<String> answerImgs;
                        public int solutionFen;
                        /**
                         * The step scores are Strings while the total solutionFen is an int, so
                         * checking that the steps add up means parsing each one.
                         */
                        public List<String> solutionFenList;

                        public static class TypeBodysBean {

                            private String typeName;
                            /**
                             * lxfen stays a String; nothing here parses it.
                             */
                            private String lxfen;
                            private List<QuestionsBean> questions;

                            public String getTypeName() {
                                return typeName;
                            }

                            public String getLxfen() {
                                return lxfen;
                            }

                            public List<QuestionsBean> getQuestions() {
                                return questions;
                            }

                            public static class QuestionsBean {

                                private String anw;

                                public String getAnw() {
                                    return anw;
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
