/*
 * Public-field holder for a mission, read as body.content.result. Each listHc entry implements
 * MultiItemEntity from BaseRecyclerViewAdapterHelper, so a multi-type list adapter can pick a
 * layout for each question from its type.
 */
package torbeto.com.mentor.p.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/**
 * A mission as checked before sending (gateway hw_findHomeworkById): its fields, and for a test
 * one entry per question (listHc) with its type, body, score and the counts per type (counts).
 */
public class CheckTestBean {

    public BodyBeanX body;

    public static class BodyBeanX {

        public ContentBean content;

        public static class ContentBean {

            public String status;
            public ResultBean result;

            public static class ResultBean {

                public String id, homeworkName, gradeId, gradeName, charpterName, nodeName, deadlineTime, contents, resourceIds;
                /**
                 * These are plain ints and no meaning is assigned to them in this class. allScore
                 * is a double, so a fractional total is kept.
                 */
                public int hmtype, difficultyLevel, state;
                public double allScore;
                public List<MissionAttachBean> res;
                public List<Integer> counts;
                public List<ListHcBean> listHc;

                public static class ListHcBean implements MultiItemEntity {

                    public String questionType;
                    public String answer;
                    public double score;
                    public double qscore;
                    public String resourceIds;
                    public ResourceJsonBean resourceJson;
                    public BodyBean body;

                    @Override
                    public int getItemType() {
                        // questionType must hold a decimal integer such as "3", which becomes item
                        // type 3. A null or non-numeric value throws NumberFormatException when
                        // the adapter asks for the type.
                        return Integer.parseInt(questionType);
                    }

                    public static class BodyBean {

                        public String question, answer, analysis;
                        public boolean isexact;
                        public List<String> option;
                        /**
                         * child entries repeat question, answer and option for nested items, but
                         * carry no score or analysis.
                         */
                        public List<ChildBean> child;

                        public static class ChildBean {

                            public String question, answer;
                            public List<String> option;
                        }
                    }
                }
            }
        }
    }
}
