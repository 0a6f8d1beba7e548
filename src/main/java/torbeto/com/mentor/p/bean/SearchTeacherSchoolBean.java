/*
 * Holds a headers-and-body message whose parameters carry an area code and whose content is a
 * message plus a list of school entries, built from static nested classes with public fields.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SearchTeacherSchoolBean {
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
            public Object appKey;
            public String areaCode;
            public String serviceId;
            public String platformKey;
        }
    }

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public String message;
            public List<SchoolListTeachClassBea> schoolList;

            public static class SchoolListTeachClassBea {

                public String name;
                /**
                 * eaArea is an Object, so it takes any value type and must be cast before use, and
                 * isNewRecord reads false when unset. schoolCode and school_code, and likewise id
                 * and schoolId, are separate fields that can hold different values.
                 */
                public Object eaArea;
                public String school_name;
                public String schoolCode;
                public String school_code;
                public String id;
                public String schoolId;
                public boolean isNewRecord;
            }
        }
    }
}
