/*
 * Holds a message, a string status and a list of teacher name and id pairs, all as public fields.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SelectTeacherCrewBean {
    public String message;
    public String status;
    public List<DataBean> data;

    public static class DataBean {

        public String teacherName;
        public String teacherId;
    }
}
