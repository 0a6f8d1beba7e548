package torbeto.com.mentor.p.bean;

/**
 * Reply of findTeachPhoneStudentExamComparedGrade: the student's scores beside the grade average.
 */
public class ExaminayionLookgradeBean extends ExaminayionLookBean {
}
