/*
 * Maps the login answer as body.content, whose state string says whether data holds the profile;
 * every field is public and there is no logic.
 */
package torbeto.com.mentor.p.bean;

/**
 * The gateway's answer to app_teaLogin: the teacher's profile when state is "200".
 */
public class LoginBean {
    public BodyBean body;

    public static class BodyBean {
        public ContentBean content;

        public static class ContentBean {
            /**
             * Kept as text, so success is matched against the string "200", not against a number.
             */
            public String state;
            public DataBean data;

            /**
             * The school, the area and the city each arrive as a code together with a display
             * name.
             */
            public static class DataBean {
                public String uid;
                public String username;
                public String realName;
                public String studyLevel;
                public String schoolId;
                public String schoolCode;
                public String schoolName;
                public String areaCode;
                public String areaName;
                public String cityCode;
                public String cityName;
                public String vaultURL;
            }
        }
    }
}
