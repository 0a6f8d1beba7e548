/*
 * Holds a headers-and-body message whose content is a message string and a list of areas, each
 * area being a code and a name. All nested classes are static and all fields are public.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class SearchTeacherAreaBean {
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
            public String serviceId;
            public String platformKey;
        }
    }

    public static class BodyTeachClassBea {

        public ContentTeachClassBea content;

        public static class ContentTeachClassBea {

            public String message;
            /**
             * Null when not set. Each entry pairs a code with a name, and nothing here keeps the
             * codes unique.
             */
            public List<AreaListTeachClassBea> areaList;

            public static class AreaListTeachClassBea {

                public String code;
                public String name;
            }
        }
    }
}
