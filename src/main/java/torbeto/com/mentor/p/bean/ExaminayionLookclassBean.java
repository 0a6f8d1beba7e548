package torbeto.com.mentor.p.bean;

/**
 * Reply of findTeachPhoneStudentExamComparedClass: the student's scores beside the class average.
 */
public class ExaminayionLookclassBean extends ExaminayionLookBean {
}
