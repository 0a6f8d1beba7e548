/*
 * Holds a headers-and-body message whose parameters name a class and a send record, and whose
 * content is a flat list of per-student rows. Each row repeats the send record, teacher, subject
 * and class fields alongside its own student fields, so one row can be read without the others.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SendRecordStudentBean {
    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {
        public String action;
        public ParamtersBean paramters;
        public String ID;
        public String encryptType;
        public String status;
        public String date;
        public String bodyType;

        public static class ParamtersBean {
            public String classId;
            public String sendRecordId;
            public Object appKey;
            public String serviceId;
            public String platformKey;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public List<ListBean> list;

            public static class ListBean {
                /**
                 * flag and sendType are ints and read 0 when unset, while state, type and fileSize
                 * are strings that must be parsed before they can be compared as numbers.
                 */
                public int flag;
                public String resourceNames;
                public String sendRecordId;
                public String teacherId;
                public String teacherName;
                public String subjectName;
                public String resourceIds;
                public int sendType;
                public String fileSize;
                public String type;
                public String catalogDetailId;
                public String className;
                public String sourceId;
                public String id;
                public String sourceType;
                public String remark;
                public String studentName;
                public String format;
                public String subjectId;
                public String studentId;
                public String state;
                public String classId;
            }
        }
    }
}
