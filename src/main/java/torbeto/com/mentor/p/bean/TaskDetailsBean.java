package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * The task center's details of one mission: the mission (homework) and, per class it went to
 * (data), the counts of students, of answers submitted, and the wrong answers.
 */
public class TaskDetailsBean {

    private String status;
    private HomeworkBean homework;
    private List<DataBean> data;

    public String getStatus() {
        return status;
    }

    public HomeworkBean getHomework() {
        return homework;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class HomeworkBean {
        public String id, homeworkName, deadlineTime, charpterName, nodeName, contents, answers;
        public int hmtype, difficultyLevel, count;
        public List<String> quesImgs, answerImgs;
    }

    public static class DataBean {

        private SendClassBean sendClass;
        public int total, submit, unsubmit;
        public List<String> wrong;

        public SendClassBean getSendClass() {
            return sendClass;
        }

        public static class SendClassBean {

            private String classId;
            private String className;

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }
        }
    }
}
