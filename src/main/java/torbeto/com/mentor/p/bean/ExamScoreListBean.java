package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of findScoreList: the exam's grade, class, course and name, the class's figures (rates in
 * percent), and one row per student; a rank change is how many places the student rose since the
 * class's previous exam.
 */
public class ExamScoreListBean {

    public String gradeName;
    public String className;
    public String courseName;
    public String examName;
    public int count;
    public double maxScore;
    public double minScore;
    public double passRate;
    public double excellentRate;
    public List<DataBean> data;

    public static class DataBean {

        public String studentNum;
        public double studentScore;
        public int classRank;
        public int gradeRank;
        public int classRankChange;
        public int gradeRankChange;
    }
}
