package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of the component evaluation list call (appRequest, ComponentEvaluateService.link).
 */
public class ComponentEvaluateListBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;
    }

    public static class ContentBean {
        public String state;
        public List<ResultBean> result;
    }

    /** One evaluation plan of the teacher: a class's course, its period and how often it was evaluated. */
    public static class ResultBean {
        public String pjzId, pjName, gradeName, className, courseName, startTime, endTime, evalCount;
    }
}
