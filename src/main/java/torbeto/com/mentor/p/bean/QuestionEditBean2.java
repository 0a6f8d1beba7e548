package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * One question type of a test: its name, the score of each item, and each item's answer.
 */
public class QuestionEditBean2 {

    private String quesType;
    private int quesScore;
    private List<String> answerList;

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    public int getQuesScore() {
        return quesScore;
    }

    public void setQuesScore(int quesScore) {
        this.quesScore = quesScore;
    }

    public List<String> getAnswerList() {
        return answerList;
    }

    public void setAnswerList(List<String> answerList) {
        this.answerList = answerList;
    }
}
