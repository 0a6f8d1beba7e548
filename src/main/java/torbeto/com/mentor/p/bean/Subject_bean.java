package torbeto.com.mentor.p.bean;

/**
 * Reply of the subjects-by-study-level call (eaSubject/getAllStudyLevel with studyLevel).
 */
public class Subject_bean {
}
