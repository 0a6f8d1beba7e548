package torbeto.com.mentor.p.bean;

/**
 * Reply of the textbook-versions-by-subject call (eaSubject/getAllStudyLevel with subjectId).
 */
public class Subject_banben_bean {
}
