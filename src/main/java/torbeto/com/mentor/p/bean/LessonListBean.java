package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * The week's lessons of a class: one row per period, each row holding the lesson of every weekday
 * (Monday first; null where there is none).
 */
public class LessonListBean {
    public BodyBean body;

    public static class BodyBean {
        public List<ContentBean> content;

        public static class ContentBean {
            public String section;
            public List<WeekDayBean> weekDay;

            public static class WeekDayBean {
                public String id;
                public String subject;
                /** "yyyy-MM-dd HH:mm:ss" */
                public String startTime;
            }
        }
    }
}
