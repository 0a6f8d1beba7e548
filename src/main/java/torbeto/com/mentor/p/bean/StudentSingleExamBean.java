package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of findTeachPhoneStudentSingleSubjectExam: one student's exams in one course, the latest
 * first. A negative score marks an exam the student missed.
 */
public class StudentSingleExamBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String examInfoTitle;
        private String examDate;
        private double studentScore;
        private double classAvgScore;
        private double gradeAvgScore;
        /** The score against the class average: 3 from 120%, 2 from 100%, 1 from 80%, else 0. */
        private int studentScoreAndAvgRateLevel;

        public String getExamInfoTitle() {
            return examInfoTitle;
        }

        public String getExamDate() {
            return examDate;
        }

        public double getStudentScore() {
            return studentScore;
        }

        public double getClassAvgScore() {
            return classAvgScore;
        }

        public double getGradeAvgScore() {
            return gradeAvgScore;
        }

        public int getStudentScoreAndAvgRateLevel() {
            return studentScoreAndAvgRateLevel;
        }
    }
}
