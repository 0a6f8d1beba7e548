/*
 * Holds a headers-and-body message whose parameters carry a school id and whose content is a
 * message plus a list named schoolList.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SearchTeacherTeachersBean {
    public HeadersBean headers;
    public BodyBean body;

    public static class HeadersBean {
        public String date;
        public ParamtersBean paramters;
        public String ID;
        public String encryptType;
        public String action;
        public String bodyType;
        public String status;

        public static class ParamtersBean {
            public Object appKey;
            public String schoolId;
            public String platformKey;
            public String serviceId;
        }
    }

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            public String message;
            public List<SchoolListBean> schoolList;

            /**
             * Although the list is named schoolList, each entry has the same seven string fields
             * as the teacher entries in SearchTeacherBean. The two classes are separate types, so
             * a value of one cannot be assigned to the other.
             */
            public static class SchoolListBean {
                public String j;
                public String name;
                public String sname;
                public String tname;
                public String gname;
                public String areaName;
                public String id;
            }
        }
    }
}
