/*
 * Serializable holder that pairs a group id with an int type, both set by its only constructor.
 */
package torbeto.com.mentor.p.bean;

import java.io.Serializable;

public class TeachergrouperInfoMotifyBean implements Serializable {
    public String groupId;
    public int type;

    public TeachergrouperInfoMotifyBean(String groupId, int type) {
        this.groupId = groupId;
        this.type = type;
    }
}
