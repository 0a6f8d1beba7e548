package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of findScoreList: the exam's grade, class, course and name, and one row per student.
 */
public class ExamScoreListBean {

    public String gradeName;
    public String className;
    public String courseName;
    public String examName;
    public List<DataBean> data;

    public static class DataBean {

        public String studentNum;
        public double studentScore;
        public int classRank;
        public int gradeRank;
    }
}
