package torbeto.com.mentor.p.bean;

/**
 * Reply of the grade and class exam comparison calls (findTeachPhoneStudentExamComparedGrade,
 * findTeachPhoneStudentExamComparedClass).
 */
public class ExaminayionLookBean {
}
