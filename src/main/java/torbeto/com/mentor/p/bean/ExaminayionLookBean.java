package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of the grade and class exam comparison calls (findTeachPhoneStudentExamComparedGrade,
 * findTeachPhoneStudentExamComparedClass): one student's score in each exam, oldest first, beside
 * the grade's or the class's average.
 */
public class ExaminayionLookBean implements Serializable {

    private List<ComparedBean> compared;

    public List<ComparedBean> getCompared() {
        return compared;
    }

    public static class ComparedBean implements Serializable {
        private String examInfoTitle;
        private double studentScore;
        private double avgScore;

        public String getExamInfoTitle() {
            return examInfoTitle;
        }

        public double getStudentScore() {
            return studentScore;
        }

        public double getAvgScore() {
            return avgScore;
        }
    }
}
