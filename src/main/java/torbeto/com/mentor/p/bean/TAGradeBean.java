/*
 * Has the same shape as the filter's stage and subject reply: body, then content, with type and
 * course lists of id/name pairs. Here it feeds the release of a new activity.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * 发布活动_学段(type)与学科(course)
 */
public class TAGradeBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            /**
             * No initializer is set, so type and course stay null until they are filled.
             */
            public List<TypeBean> type;
            public List<CourseBean> course;

            public static class TypeBean {
                public String id;
                public String name;
            }

            public static class CourseBean {
                public String id;
                public String name;
            }
        }
    }
}
