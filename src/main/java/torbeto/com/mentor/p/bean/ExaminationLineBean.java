package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of findTeachAvgTrendChart: the class's and the grade's average in each exam the class
 * sat, oldest first.
 */
public class ExaminationLineBean implements Serializable {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean implements Serializable {
        private String examName;
        private double classAvg;
        private double gradeAvg;

        public String getExamName() {
            return examName;
        }

        public double getClassAvg() {
            return classAvg;
        }

        public double getGradeAvg() {
            return gradeAvg;
        }
    }
}
