package torbeto.com.mentor.p.bean;

/**
 * Reply of the component evaluation list call (appRequest, ComponentEvaluateService.link).
 */
public class ComponentEvaluateListBean {
}
