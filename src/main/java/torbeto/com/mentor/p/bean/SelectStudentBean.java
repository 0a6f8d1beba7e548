/*
 * Fields are public, so status, message and each student's className are read directly; setters
 * exist only for stuId and stuName.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of eaStudentClassAPIController/findClass: the students of one class.
 */
public class SelectStudentBean {
    public int status;
    public String message;
    public List<DataBean> data;

    /**
     * Besides id and name, each student also carries className.
     */
    public static class DataBean {
        public String stuId;
        public String stuName;
        public String className;

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }
    }
}
