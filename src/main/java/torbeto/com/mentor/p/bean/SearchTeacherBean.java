/*
 * Holds a headers-and-body message whose parameters carry a teacher name and a school id. Its
 * content is a message plus a list of teacher entries. All fields are public strings inside static
 * nested classes.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SearchTeacherBean {
    public HeadersTeachClassBea headers;
    public BodyTeachClassBea body;

    public static class HeadersTeachClassBea {

        public String action;
        public ParamtersTeachClassBea paramters;
        public String ID;
        public String encryptType;
        public String status;
        public String date;
        public String bodyType;

        public static class ParamtersTeachClassBea {

            public String platformKey;
            public String teacherName;
            public String schoolId;
            public String serviceId;
        }
    }

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public String message;
            /**
             * Null until set. Each entry holds seven string fields, and none of them is required,
             * so any may read back null.
             */
            public List<TeacherListTeachClassBea> teacherList;

            public static class TeacherListTeachClassBea {

                public String name;
                public String sname;
                public String j;
                public String gname;
                public String areaName;
                public String id;
                public String tname;
            }
        }
    }
}
