/*
 * Holds one class's students as pairs of id and name.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

/**
 * The students of one class (listStudentByClassAPP.do).
 */
public class SelectClassStuBean {

    /**
     * status has no getter, so only data can be read through this class.
     */
    private String status;
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String stuId;
        private String stuName;

        public String getStuId() {
            return stuId;
        }

        public String getStuName() {
            return stuName;
        }
    }
}
