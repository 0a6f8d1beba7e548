/*
 * Holds a message, a string status and a list of records. Each record has string fields and an
 * isNewRecord flag that reads false when unset.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SelectTeacherGroupsBean {
    public String message;
    public String status;
    public List<DataBean> data;

    public static class DataBean {

        public String classify;
        public String schoolId;
        public String id;
        public boolean isNewRecord;
        public String updateDate;
        public String memberLeaderId;
        public String createDate;
        public String name;
    }
}
