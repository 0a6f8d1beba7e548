/*
 * Holds a teacher's name and id, both set by the constructor, in a Serializable holder with
 * public, still mutable fields.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;

public class TeacherGrouperInfoBean implements Serializable {
    public String teacherName;
    public String teacherId;


    public TeacherGrouperInfoBean(String teacherName,String teacherId) {
        this.teacherName = teacherName;
        this.teacherId=teacherId;

    }
}
