package torbeto.com.mentor.p.bean;

/**
 * One step's score of a subjective answer, and the most it may be.
 */
public class StuTaskSolutionSetScoreBean {

    private int score;
    private int totalScore;

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public int getTotalScore() {
        return totalScore;
    }

    public void setTotalScore(int totalScore) {
        this.totalScore = totalScore;
    }
}
