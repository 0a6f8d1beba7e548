/*
 * Holds one question read from its JSON text, with getters only; a cloze puts its parts in child,
 * each with its own text, answer and options.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * A question's body: its text, answer, options, and the sub-questions of a cloze.
 */
public class QuestionBodyBean {

    private String question;
    private String answer;
    /**
     * Options at this level are plain Objects, so a reader must check each one's type; a child's
     * options are Strings.
     */
    private List<Object> option;
    private List<ChildBean> child;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }

    public List<Object> getOption() {
        return option;
    }

    public List<ChildBean> getChild() {
        return child;
    }

    public static class ChildBean {

        private String question;
        private String answer;
        private List<String> option;

        public String getQuestion() {
            return question;
        }

        public String getAnswer() {
            return answer;
        }

        public List<String> getOption() {
            return option;
        }
    }
}
