package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of classSingleCourseEachExamList: one class's exams in one course, the latest first, each
 * with its data and its score-band pie (优秀, 良好, 及格, 不及格 in percent of the class).
 */
public class Exam_list_bean {

    private List<ExamListInfoBean> examListInfo;

    public List<ExamListInfoBean> getExamListInfo() {
        return examListInfo;
    }

    public static class ExamListInfoBean {
        private ExamDataBean examData;
        private List<PieListBean> pieList;

        public ExamDataBean getExamData() {
            return examData;
        }

        public List<PieListBean> getPieList() {
            return pieList;
        }
    }

    /**
     * One exam of the class; the averages are "" before any score is in. It carries the class and
     * course, so the screens it is handed to can ask for its scores.
     */
    public static class ExamDataBean implements Serializable {
        private String examId;
        private String examName;
        private String createDate;
        private String classAvgscore;
        private String gradeAvgscore;
        private String classId;
        private String className;
        private String gradeName;
        private String courseName;

        public String getExamId() {
            return examId;
        }

        public String getExamName() {
            return examName;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getClassAvgscore() {
            return classAvgscore;
        }

        public String getGradeAvgscore() {
            return gradeAvgscore;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        public String getGradeName() {
            return gradeName;
        }

        public String getCourseName() {
            return courseName;
        }
    }

    public static class PieListBean {
        private double yPer;

        public double getYPer() {
            return yPer;
        }
    }
}
