/*
 * Models a paged list response as public fields with no methods: headers with request metadata and
 * a parameter block, and a body whose content holds an int status and a result page. The nested
 * classes are static, so each can be created on its own without an enclosing instance. Anything
 * absent stays null, or 0 and false for the primitive fields.
 */
package torbeto.com.mentor.p.bean;

import java.util.List;

public class ResB {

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

            /**
             * appKey and platformKey are typed Object, so they accept any value type and must be
             * cast before they can be used as text.
             */
            public Object appKey;
            public String gradeId;
            public String subjectId;
            public String serviceId;
            public Object platformKey;
            public String teacherId;
        }
    }

    public static class BodyBean {

        public ContentBean content;

        public static class ContentBean {

            public int status;
            public ResultBean result;

            public static class ResultBean {

                public String html;
                public int pageNo;
                public int pageSize;
                public int maxResults;
                public int count;
                /**
                 * count is an int but listCount is a string, so the two totals are read in
                 * different ways. Neither is checked against the size of list.
                 */
                public String listCount;
                public List<ListBean> list;

                public static class ListBean {

                    public String mr8;
                    public String createUser;
                    public String title;
                    public String subjNames;
                    public String description;
                    public String state;
                    public String mr1;
                    public String mr4;
                    public String objId;
                    public String createDate;
                    public boolean isNewRecord;
                    public boolean select;
                    public String updateDate;
                    public String areaCodes;
                    public String areaNames;
                    public String id;
                    public String keywords;
                    public String userId;
                    public static class Mr9Bean {
                        public String gradeId;
                        public String gradeName;
                    }
                }
            }
        }
    }
}
