package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * Reply of findTeachPhoneStudent: the students of one class; ret 1 on success.
 */
public class StudentConditionBean {

    public int ret;
    public String message;
    public List<ItemsStudentConditionBean> items;

    public static class ItemsStudentConditionBean {
        public String studentNum;
        public String studentName;
        /** "男" or "女". */
        public String studentSex;
    }
}
