/*
 * Holds a response with an int ret code, a message and a list of class records. Each record names
 * a class, course, school and grade, plus a student name and number.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;
import java.util.List;

public class TeachingInfo implements Serializable {

    public int ret;
    public String message;
    public List<DataBean> data;

    public static class DataBean implements Serializable{

        public String classId;
        public String className;
        public String courseId;
        public String courseName;
        public String schoolId;
        public String gradeName;
        public String stuName;
        public String stuNum;


    }

}
